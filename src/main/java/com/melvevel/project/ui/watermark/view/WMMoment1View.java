/*
 * Renders a moment watermark with a large time label, a smaller top time label, an optional colour
 * block, a location line and an optional logo. setWMData decides the block's visibility and colour
 * from the tag's back type and theme colour. It also fills both time labels from the list chosen
 * by the tag's date-format position. setWMTheme colours the three text views, scales their sizes,
 * sizes the block and loads the logo. The views bound in initViews must exist before either setter
 * runs.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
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

public class WMMoment1View extends BaseWaterMarkView {

    public TextView leftTimeText;
    public TextView topTimeText;

    public ImageView blockImage;
    public TextView locationText;
    public ImageView titleImage;


    public WMMoment1View(@NonNull Context context) {
        super(context);
    }

    public WMMoment1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_moment1;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_moment1_titleImg);
        leftTimeText = findViewById(R.id.wm_view_moment1_leftTimeText);
        blockImage = findViewById(R.id.wm_view_moment1_blockImg);
        topTimeText = findViewById(R.id.wm_view_moment1_topTimeText);
        locationText = findViewById(R.id.wm_view_moment1_locationText);
    }

    @Override
    public void setWMData() {

        int backType = WMThemeUtil.getBackType(tag);
        // Back type 0 hides the block; any other value shows it, with its background set from the
        // theme colour position. That position is separate from the text colour position used in
        // setWMTheme.
        if(backType == 0) {
            blockImage.setVisibility(GONE);
        } else {
            blockImage.setVisibility(VISIBLE);
            int textColorPosition = TextColorPrefs.getThemeColorPosition(tag);
            blockImage.setBackgroundResource(TextColorPrefs.colorResIds[textColorPosition]);
        }

        int dateFormatPosition = WMThemeUtil.getDateFormatPosition(tag);
        List<String> timeLabel = TimeFormat.getTimeLabels(dateFormatPosition);
        // These are fixed indices into the label list: entry 6 goes to the left text and entry 1
        // to the top text, so the list needs at least seven entries.
        String leftTime = timeLabel.get(6);
        String topTime = timeLabel.get(1);

        // The full location is read on every call, even when a chosen location replaces it below.
        String local = LocationManager2.getInstance().getFullLocation();

        leftTimeText.setText(leftTime);
        topTimeText.setText(topTime);

        if(TextUtils.isEmpty(currentLocation)) {
            locationText.setText(local);
        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMTheme() {
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        leftTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));


        float themeSize = WMViewSizeUtil.getScale(tag);

        setWMTextSize(leftTimeText, 30, themeSize);
        setWMTextSize(topTimeText, 16, themeSize);
        setWMTextSize(locationText, 16, themeSize);

        // The block is sized here, while setWMData only decides whether it shows and what colour
        // it has, so both calls are needed for a finished block.
        setWMLinearViewSize(blockImage, 22, 2, new int[]{0, 0, 6, 0}, themeSize);
        setWMTextViewMaxSize(locationText, 250, themeSize);

        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        if(logoShown) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0,0,0,0}, themeSize);

            String wmLogoPath = WaterMarkLogoUtil.getLogoPath(tag);
            ImageDisplayUtil.showUrl(wmLogoPath, titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }
    }

    @Override
    public void setWMLocation(String location) {
        currentLocation = location;
        locationText.setText(LocationManager2.getInstance().getCityPrefix() + location);
    }
}
