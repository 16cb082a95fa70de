/*
 * Renders a date-and-weekday watermark with an image beside the text. setWMData puts label 5 on
 * the top line and label 0 on the bottom, both from the list for the stored date-format position.
 * setWMTheme colours both lines and sizes them and the image by the stored scale.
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
import app.util.TimeFormat;

import java.util.List;

public class WMWeekView extends BaseWaterMarkView {

    public ImageView titleImg;
    public TextView topText;
    public TextView bottomText;

    public WMWeekView(@NonNull Context context) {
        super(context);
    }

    public WMWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_week;
    }

    @Override
    public void initViews() {
        titleImg = findViewById(R.id.wm_view_work_img);
        topText = findViewById(R.id.wm_view_work_topText);
        bottomText = findViewById(R.id.wm_view_work_bottomText);
    }

    @Override
    public void setWMData() {
        List<String> timeStr = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));
        String week = timeStr.get(0);
        String date = timeStr.get(5);

        topText.setText(date);
        bottomText.setText(week);
    }

    @Override
    public void setWMTheme() {
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        topText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        bottomText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        // Unlike the other views here, this image has no logo check: it is never hidden and never
        // loaded from a logo path, only sized at width 50 with -1 for height.
        setWMLinearViewSize(titleImg, 50, -1, new int[]{0, 0, 0, 0}, scale);
        setWMTextSize(topText, 30, scale);
        setWMTextSize(bottomText, 16, scale);
    }
}
