/*
 * Renders a two-line watermark, time above date, with an optional logo. setWMData reads both
 * strings from one TimeFormat label list chosen by the stored date-format position for tag.
 * setWMTheme gives both lines the same colour, passes base sizes 20 and 16 with the stored scale,
 * and shows or hides the logo.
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

import java.util.List;

public class WMTimeView extends BaseWaterMarkView {

    public ImageView titleImg;
    public TextView topTextView;
    public TextView bottomTextView;

    public WMTimeView(@NonNull Context context) {
        super(context);
    }

    public WMTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_time;
    }

    @Override
    public void initViews(){
        titleImg = findViewById(R.id.wm_view_time_titleImg);
        topTextView = findViewById(R.id.wm_view_time_top_textView);
        bottomTextView = findViewById(R.id.wm_view_time_bottom_textView);
    }

    @Override
    public void setWMData() {
        // Index 6 feeds the top line and index 3 the bottom, so both indices must exist for every
        // date-format position.
        List<String> timeStr = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));
        String time = timeStr.get(6);
        String date = timeStr.get(3);

        topTextView.setText(time);
        bottomTextView.setText(date);
    }

    @Override
    public void setWMTheme() {
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);

        topTextView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        bottomTextView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        float scale = WMViewSizeUtil.getScale(tag);
        setWMTextSize(topTextView,20,scale);
        setWMTextSize(bottomTextView,16,scale);

        // A hidden logo is GONE and takes no layout space. When shown, it is resized for the
        // current scale on every theme pass and then loaded from the stored path.
        if (WaterMarkLogoUtil.isLogoShown(tag)){
            titleImg.setVisibility(VISIBLE);
            setWMRelViewSize(titleImg,78,-1,new int[]{0, 0,0, 4},scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag),titleImg);
        }else {
            titleImg.setVisibility(GONE);
        }
    }
}
