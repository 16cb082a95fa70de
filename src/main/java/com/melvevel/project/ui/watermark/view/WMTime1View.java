/*
 * Renders a one-line time watermark with an optional logo. setWMData uses two stored choices for
 * tag: the date-format position selects the TimeFormat label list, and the time-show position
 * selects one entry in it. setWMTheme applies the stored colour and scale and shows or hides the
 * logo.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wmedit.camera.R;

import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

public class WMTime1View extends BaseWaterMarkView {

    public ImageView titleImg;
    public TextView textView;

    public WMTime1View(@NonNull Context context) {
        super(context);
    }

    public WMTime1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_time1;
    }

    @Override
    public void initViews() {
        titleImg = findViewById(R.id.item_wm_time1_titleImg);
        textView = findViewById(R.id.item_wm_time1_textView);
    }

    @Override
    public void setWMData() {
        int dateFormat = WMThemeUtil.getDateFormatPosition(tag);
        int timeShow = WMThemeUtil.getTimeShowPosition(tag);
        // The time-show position is used directly as a list index, so it must be below the list's
        // size for the chosen format.
        String time = TimeFormat.getTimeLabels(dateFormat).get(timeShow);
        textView.setText(time);
    }

    @Override
    public void setWMTheme() {
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        setWMTextSize(textView, 16, scale);

        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImg.setVisibility(VISIBLE);
            // The logo takes the same 78 width and -1 height as the red, time and weather views;
            // only the last margin value, 5 here, differs.
            setWMRelViewSize(titleImg, 78, -1, new int[]{0, 0, 0, 5}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(GONE);
        }
    }
}
