/*
 * Watermark with an optional logo, a line of baby text from BabyUtil, and a time label below it.
 * Unlike the address views it shows no location. It does not override setWMLocation, so the base
 * class's empty method applies.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wmedit.camera.R;

import app.compose.TextColorPrefs;
import app.util.TimeFormat;
import app.watermark.edit.BabyUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;

import java.util.List;

public class WMBabyView extends BaseWaterMarkView {
    public ImageView titleImg;
    public TextView topText;
    public TextView bottomText;


    public WMBabyView(@NonNull Context context) {
        super(context);
    }

    public WMBabyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_baby;
    }

    @Override
    public void initViews() {
        this.titleImg = findViewById(R.id.item_watermark_baby_titleImg);
        this.topText = findViewById(R.id.wm_view_baby_topText);
        this.bottomText = findViewById(R.id.wm_view_baby_bottomText);
    }

    @Override
    public void setWMData() {
        // The whole top line comes from BabyUtil.getAllBabiesText as a single string.
        String babyText = BabyUtil.getAllBabiesText();
        topText.setText(babyText);
        int timePosition = WMThemeUtil.getTimeShowPosition(tag);
        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        List<String> timeTexts = TimeFormat.getTimeLabels(dateFormatPosition);
        // timePosition must be a valid index into the label list for the chosen date format, or
        // get throws IndexOutOfBoundsException.
        String dateFormatText = timeTexts.get(timePosition);
        bottomText.setText(dateFormatText);
    }


    @Override
    public void setWMTheme() {
        int textColorPositon = TextColorPrefs.getTextColorPosition(tag);
        // The stored color position indexes colorResIds and must stay within it.
        topText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));
        bottomText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPositon]));

        float ratio = WMViewSizeUtil.getScale(tag);
        // Base sizes are 17dp for the top line and 15dp for the bottom line, so ratio 1.25 gives
        // 21.25dp and 18.75dp.
        setWMTextSize(topText, 17, ratio);
        setWMTextSize(bottomText, 15, ratio);
        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        if (logoShown) {
            titleImg.setVisibility(View.VISIBLE);
            // Logo width is 78dp and bottom margin 5dp, both times ratio, with the height from the
            // XML. titleImg's parent must be a RelativeLayout for the cast.
            setWMRelViewSize(titleImg, 78, -1, new int[]{0, 0, 0, 5}, ratio);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(View.GONE);
        }
    }

}
