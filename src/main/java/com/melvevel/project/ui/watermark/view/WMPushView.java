/*
 * Renders the simplest check-in watermark: a title logo, a header time label, the full location
 * and a bottom time text. setWMData fills the texts, and setWMTheme colours and sizes the location
 * and bottom texts and shows the logo when it is enabled. Both methods need initViews to have
 * bound the views first.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

/**
 * 打卡签到WaterMarkView水印控件
 */

public class WMPushView extends BaseWaterMarkView {

    public ImageView titleImage;//标题
    public TextView topTimeText;//打卡时间
    public TextView locationText;//定位
    public TextView bottomTimeText;//时间

    public WMPushView(@NonNull Context context) {
        super(context);
    }

    public WMPushView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_push;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_push_titleImg);
        topTimeText = findViewById(R.id.wm_view_push_topTimeText);
        locationText = findViewById(R.id.wm_view_push_locationText);
        bottomTimeText = findViewById(R.id.wm_view_push_bottomTimeText);

        TextView checkInTipsText = findViewById(R.id.wm_item_checkin_tipsText);
    }

    @Override
    public void setWMData() {
        // Entry 6 goes to the header and entry 1 to the bottom text; with no content3 switch here,
        // these are always the same two entries.
        List<String> timeList = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));
        String timeLabel = timeList.get(6);
        String timeStr = timeList.get(1);

        // Uses getFullLocation directly, and the shared currentLocation is not read here.
        String locationContent = LocationManager2.getInstance().getFullLocation();
        topTimeText.setText(timeLabel);
        locationText.setText(locationContent);
        bottomTimeText.setText(timeStr);
    }

    @Override
    public void setWMTheme() {
        // Only the location and bottom texts are coloured and resized, and topTimeText and the
        // logo size are left as the layout sets them.
        int textPosition = TextColorPrefs.getTextColorPosition(tag);
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        bottomTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        float scale = WMViewSizeUtil.getScale(tag);

        setWMTextSize(locationText, 16, scale);
        setWMTextSize(bottomTimeText, 16, scale);

        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

    }

}
