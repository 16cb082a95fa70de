/*
 * Handles clicks and auto-filled content for the engineering watermark's edit rows in a
 * BuildEditFragment. clickItem sends row 5 to the time list, row 7 to the host's location page and
 * row 9 to the lat/lng list. Every other row, 6 and 8 included, opens the text editor.
 * setBuildingData fills rows 5–9 with time, weather, location, altitude and lat/lng text. Unlike
 * WMCustomEditUtil, edited titles are written back for every row except 0.
 */
package com.melvevel.project.ui.watermark.util;

import android.view.View;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.TimeUtil;

public class WMEngineerEditUtil {

    /**
     * Row positions here are fixed: changing the row order in fragment.data would send clicks to
     * the wrong handler.
     */
    public static void clickItem(BuildEditFragment fragment, int position) {
        switch (position) {
            case 5:
                fragment.timeListViewShow();
                break;
            case 7:
                // With a host that is none of these three activities, clicking row 7 does nothing.
                if (fragment.getBaseActivity() instanceof CameraActivity) {
                    ((CameraActivity) fragment.getBaseActivity()).showLocationPage();
                } else if (fragment.getBaseActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) fragment.getBaseActivity()).showLocationPage();
                } else if (fragment.getBaseActivity() instanceof PictureFastEditActivity) {
                    ((PictureFastEditActivity) fragment.getBaseActivity()).showLocationPage();
                }
                break;
            case 9:
                fragment.latLngListViewShow();
                break;

            default:
                showEditDialog(fragment, position);
                break;
        }
    }

    /**
     * Both the original title and an editable title are handed to the editor; row 0 gets null as
     * the editable title.
     */
    public static void showEditDialog(BuildEditFragment fragment, int position) {
        String title = fragment.data.get(position).title;
        // 第一项的标题不可编辑
        if (position == 0) {
            title = null;
        }
        String content = fragment.data.get(position).content;

        EditContentView editContentView = fragment.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, fragment.data.get(position).title, title, content);
        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override
            public void onClick(int position,String title,String content) {
                // Closing (null content) only deselects the row and keeps its previous title and
                // content.
                if (content == null) {//关闭
                    fragment.data.get(position).isSelect = false;
                    fragment.initRecycleData();
                } else {//完成
                    // Row 0's title is never overwritten, matching the null editable title passed
                    // for it.
                    if (position != 0) {
                        fragment.data.get(position).title = title;
                    }
                    fragment.data.get(position).content = content;
                    fragment.data.get(position).isSelect = true;
                    fragment.initRecycleData();
                }
            }
        });
    }

    /**
     * Rows 0–4 and unknown positions are left untouched; for example, a bean with position 3 keeps
     * whatever content it already had.
     */
    public static void setBuildingData(BuildEditFragment fragment, BuildEditBean buildEditBean) {
        switch (buildEditBean.position) {
            case 5:
                // Uses the row's timePosition to index the time list built for the current date
                // format, as in WMCustomEditUtil.
                buildEditBean.content = (String) TimeUtil.getTimeList(fragment.getDateFormatPosition())
                        .get(fragment.data.get(buildEditBean.position).timePosition);
                break;
            case 6:
                buildEditBean.content = LocationUtil.getWeather();
                break;
            case 7:
                // A user-chosen location wins over the location service's AOI name.
                buildEditBean.content = fragment.selectLocation == null ? LocationUtil.instance().getAoiName() : fragment.selectLocation;
                break;
            case 8:
                buildEditBean.content = LocationUtil.instance().getAltitude();
                break;
            case 9:
                // With Chinese language the lat/lng row is clickable and shows the variant at
                // latlonPosition; otherwise it shows one fixed lat/lng string and is not
                // clickable.
                if (CountryUtil.isChinaLanguage()) {
                    buildEditBean.isClick = true;
                    buildEditBean.content = (String) LocationUtil.instance().getLatLngList().get(buildEditBean.latlonPosition);
                } else {
                    buildEditBean.isClick = false;
                    buildEditBean.content = LocationUtil.instance().getLatLng();
                }
                break;
        }
    }
}
