/*
 * Renders a watermark with a large time label, a date, a location line, a small image and an
 * optional logo, all keyed by the inherited tag. initViews binds the child views. setWMData fills
 * the text from TimeFormat labels, the stored content bean and LocationManager2. setWMTheme
 * applies the stored colour, scale and logo choice.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

public class WMRedView extends BaseWaterMarkView {

    public ImageView titleImg;
    public TextView topTimeText;
    public TextView dateText;
    public TextView locationText;
    public ImageView imageView;

    public WMRedView(@NonNull Context context) {
        super(context);
    }

    public WMRedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_red;
    }

    @Override
    public void initViews() {
        titleImg = findViewById(R.id.item_watermark_record10_titleImg);
        topTimeText = findViewById(R.id.item_watermark_record10_topTimeText);
        dateText = findViewById(R.id.item_watermark_record10_dateTextView);
        locationText = findViewById(R.id.item_watermark_record10_locationTextView);
        imageView = findViewById(R.id.item_watermark_record10_img);
    }

    @Override
    public void setWMData() {
        // The label list is read by position: index 6 feeds the top time and index 1 the date, so
        // the list for any date-format position needs at least seven entries.
        List<String> timeStr = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));

        WMContentBean bean = WatermarkContentDao.getByTag(tag);
        // A stored bean with non-empty content3 hides the top time with INVISIBLE, so its layout
        // space stays reserved; a missing bean or empty content3 shows it.
        if (bean != null && !TextUtils.isEmpty(bean.content3)) {
            topTimeText.setVisibility(INVISIBLE);
        } else {
            topTimeText.setVisibility(VISIBLE);
            topTimeText.setText(timeStr.get(6));
        }
        dateText.setText(timeStr.get(1));
        // An empty currentLocation means setWMLocation has not been called, so the full location
        // is shown without the city prefix.
        if (TextUtils.isEmpty(currentLocation)) {
            locationText.setText(LocationManager2.getInstance().getFullLocation());
        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String loc){
        // Saving loc makes later setWMData calls keep this location instead of the live one.
        currentLocation = loc;
        locationText.setText(LocationManager2.getInstance().getCityPrefix()+loc);
    }

    @Override
    public void setWMTheme() {
        // The colour position indexes TextColorPrefs.colorResIds, so it must lie within that
        // array.
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        dateText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        setWMTextSize(topTimeText,48,scale);
        setWMTextSize(dateText,16,scale);
        setWMTextSize(locationText,16,scale);
        setWMLinearViewSize(imageView,14,18,new int[]{0,0,0,0},scale);

        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImg.setVisibility(VISIBLE);
            setWMRelViewSize(titleImg, 78, -1, new int[]{0, 0, 0, -5}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(GONE);
        }
    }
}
