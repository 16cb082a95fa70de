/*
 * Handles taps and content for rows of the coordinates watermark edit list in
 * BuildEditFragment.data, where a row's position decides its kind: 0 custom text, 1 time, 2 place,
 * 3 latitude/longitude, 4 altitude, 5 weather, 6 IMEI, and 7 a row whose title is also passed for
 * editing. clickItem routes a tap to the inline EditContentView, a time or lat/lng list, or the
 * host activity's location page. setYuanDaoData fills a row's content from the tag's date format,
 * LocationUtil or the device. Edits change fragment.data in place and then call
 * fragment.initRecycleData to redraw.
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
import com.melvevel.project.util.PhoneUtil;
import com.melvevel.project.util.TimeFormatUtil;

/**
 * 坐标水印编辑逻辑
 */

public class WMCoordinatesEditUtil {

    /** 具体内容点击事件*/
    public static void clickItem(BuildEditFragment fragment, int position) {
        // Positions 4, 5 and 6 have no case, so tapping those rows does nothing here.
        switch (position){
            case 0:
            case 7:
                showEditDialog(fragment,position);
                break;
            case 1:
                //时间监听
                fragment.timeListViewShow();
                break;
            // The location page lives on the host activity, so the tap is forwarded by activity
            // type; any other host ignores it.
            case 2:
                //地点监听
                if(fragment.getBaseActivity() instanceof CameraActivity){
                    ((CameraActivity)fragment.getBaseActivity()).showLocationPage();
                } else if(fragment.getBaseActivity() instanceof PictureVideoEditActivity){
                    ((PictureVideoEditActivity)fragment.getBaseActivity()).showLocationPage();
                } else if(fragment.getBaseActivity() instanceof PictureFastEditActivity){
                    ((PictureFastEditActivity)fragment.getBaseActivity()).showLocationPage();
                }
                break;
            case 3:
                fragment.latLngListViewShow();
                break;
        }
    }


    public static void showEditDialog(BuildEditFragment fragment, int position){
        String titleHint = null;
        // Only row 7 passes its current title as the title hint; other rows pass null.
        if(position==7){
            titleHint = fragment.data.get(position).title;
        }
        String content = fragment.data.get(position).content;
        EditContentView editContentView = fragment.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, fragment.data.get(position).title, titleHint, content);
        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override public void onClick(int position, String title, String content) {
                // A null content from the edit view deselects the row and keeps its old text; any
                // other value, empty included, is stored and selects the row. The callback's own
                // position parameter shadows the outer one and picks the row.
                if (content == null) {
                    fragment.data.get(position).isSelect = false;
                    fragment.initRecycleData();
                } else {
                    if(position==7){
                        // Only row 7 takes the edited title; other rows keep theirs.
                        fragment.data.get(position).title = title;
                    }
                    fragment.data.get(position).content = content;
                    fragment.data.get(position).isSelect = true;
                    fragment.initRecycleData();
                }
            }
        });
    }

    /** 设置数据页面 */
    public static void setYuanDaoData(BuildEditFragment fragment, BuildEditBean buildEditBean) {
        // Row 0, and any position not listed such as 7, keeps its existing content.
        switch (buildEditBean.position){
            case 0:
                //自定义
                buildEditBean.content = buildEditBean.content;
                break;
            case 1:
                //时间
                buildEditBean.content = TimeFormatUtil.getYuanDaoTime(WMThemeUtil.getDateFormatPosition(fragment.mWaterMarkTag));
                break;
            case 2:
                //地点
                if(fragment.selectLocation==null){
                    buildEditBean.content = LocationUtil.instance().getAoiName();
                }else {
                    buildEditBean.content = fragment.selectLocation;
                }
                break;
            case 3:
                //经纬度
                if(CountryUtil.isChinaLanguage()){
                    buildEditBean.isClick = true;
                    buildEditBean.content = (String) LocationUtil.instance().getLatLngList().get(buildEditBean.latlonPosition);
                } else {
                    buildEditBean.isClick = false;
                    buildEditBean.content = LocationUtil.instance().getLatLng();
                }
                break;
            case 4:
                //海拔
                buildEditBean.content = LocationUtil.instance().getAltitude();
                break;
            case 5:
                //天气
                buildEditBean.content = LocationUtil.instance().getWeather();
                break;
            case 6:
                //IMEI
                buildEditBean.content = PhoneUtil.getDeviceIMEI();
                break;
        }
    }
}
