/*
 * Handles clicks and auto-filled content for the custom watermark's edit rows in a
 * BuildEditFragment. clickItem sends row positions 0–3 to a text editor, the time list, the host
 * activity's location page or the lat/lng list. showEditDialog opens the fragment's shared
 * EditContentView for one row and writes its result back into fragment.data before refreshing with
 * initRecycleData. setCustomData fills rows 1–5 with current time, location, lat/lng, altitude or
 * weather text.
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

public class WMCustomEditUtil {


    /**
     * Positions other than 0–3 do nothing here, even though setCustomData fills rows 4 and 5.
     */
    public static void clickItem(BuildEditFragment fragment, int position) {
        switch (position) {
            case 0:
                showEditDialog(fragment, position);
                break;
            case 1:
                fragment.timeListViewShow();
                break;
            case 2:
                // Only these three host activities open the location page; with any other host a
                // click on row 2 has no effect.
                if (fragment.getBaseActivity() instanceof CameraActivity) {
                    ((CameraActivity) fragment.getBaseActivity()).showLocationPage();
                } else if (fragment.getBaseActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) fragment.getBaseActivity()).showLocationPage();
                } else if (fragment.getBaseActivity() instanceof PictureFastEditActivity) {
                    ((PictureFastEditActivity) fragment.getBaseActivity()).showLocationPage();
                }

                break;
            case 3:
                fragment.latLngListViewShow();
                break;


        }
    }

    /**
     * Passes null where WMEngineerEditUtil passes an editable title, and the listener below
     * ignores the returned title, so only the row content can change.
     */
    public static void showEditDialog(BuildEditFragment fragment,int position) {
        String content = fragment.data.get(position).content;

        EditContentView editContentView = fragment.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, fragment.data.get(position).title, null, content);
        // The shared view gets a new listener on every call, so only the latest row's callback is
        // active; the callback's own position argument, not the outer one, picks the row it
        // updates.
        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override
            public void onClick(int position,String title, String content) {
                // A null content means the editor was closed: the row is deselected but its old
                // content is kept.
                if (content == null) {//关闭
                    fragment.data.get(position).isSelect = false;
                    fragment.initRecycleData();
                } else {//完成
                    fragment.data.get(position).content = content;
                    fragment.data.get(position).isSelect = true;
                    fragment.initRecycleData();
                }
            }
        });
    }

    /**
     * Switches on buildEditBean.position rather than a list index; position 0 and unknown
     * positions leave the bean unchanged.
     */
    public static void setCustomData(BuildEditFragment fragment, BuildEditBean buildEditBean) {
        switch (buildEditBean.position) {
            case 1:
                // Picks the entry at the row's timePosition from the time list for the fragment's
                // current date format, so changing either index changes the text shown.
                buildEditBean.content = (String) TimeUtil.getTimeList(fragment.getDateFormatPosition())
                        .get(fragment.data.get(buildEditBean.position).timePosition);
                break;
            case 2:
                // A location chosen by the user takes priority over the location service's AOI
                // name.
                buildEditBean.content = fragment.selectLocation == null ? LocationUtil.instance().getAoiName() : fragment.selectLocation;
                break;
            case 3:
                // With Chinese language the row is clickable and shows the lat/lng variant at
                // latlonPosition; otherwise it shows a single lat/lng string and cannot be
                // clicked.
                if (CountryUtil.isChinaLanguage()) {
                    buildEditBean.isClick = true;
                    buildEditBean.content = (String) LocationUtil.instance().getLatLngList().get(buildEditBean.latlonPosition);
                } else {
                    buildEditBean.isClick = false;
                    buildEditBean.content = LocationUtil.instance().getLatLng();
                }
                break;
            case 4:
                buildEditBean.content = LocationUtil.instance().getAltitude();
                break;
            case 5:
                buildEditBean.content = LocationUtil.getWeather();
                break;
        }
    }
}
