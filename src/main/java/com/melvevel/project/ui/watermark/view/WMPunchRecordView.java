/*
 * Renders a punch-record watermark: a title block with a top time, a second time line, the
 * address, and optional coordinates, weather, custom text and logo. setWMData and setWMTheme each
 * read this tag's stored record and branch on content3 in the same way, which keeps the top time's
 * text and its base size matched. Changing one branch means changing the other. initViews looks up
 * the views and sets the title once by language, and setWMLocation keeps the chosen address in
 * currentLocation for later setWMData calls.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.util.ImageDisplayUtil;
import app.util.LanguageUtil;
import app.util.TimeFormat;
import app.watermark.edit.Custom1SelectStore;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMWeatherSelectUtil;
import app.watermark.edit.LonLatSelectUtil;
import app.watermark.edit.WaterMarkLogoUtil;

import java.util.List;

public class WMPunchRecordView extends BaseWaterMarkView {


    public ImageView titleImage,  customYingHaoImage;


    public TextView topTitleText, topTimeText, timeText,  addressText, latLngText, weatherText,  customText;

    /**
     * topTimeLayout holds the top time block and is sized in setWMTheme; customLayout wraps the
     * custom line and controls its visibility.
     */
    public LinearLayout topTimeLayout, customLayout;


    public WMPunchRecordView(@NonNull Context context) {
        super(context);
    }

    public WMPunchRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_punchrecord;
    }

    @Override
    public void initViews() {
        // logo
        titleImage = findViewById(R.id.wm_view_punchrecord_titleImg);
        topTimeLayout = findViewById(R.id.wm_view_punchrecord_topTimeLinear);
        topTitleText = findViewById(R.id.wm_view_punchrecord_topTitleText);
        // The title text is set only here, by UI language: Chinese gets the punch record string
        // and any other language gets the mark string. setWMData and setWMTheme never change this
        // text.
        if (LanguageUtil.isChinese()) {
            topTitleText.setText(BaseApplication.getStringById(R.string.Punch_record));
        } else {
            topTitleText.setText(BaseApplication.getStringById(R.string.mark));

        }

        topTimeText = findViewById(R.id.wm_view_punchrecord_topTimeText);
        timeText = findViewById(R.id.wm_view_punchrecord_timeText);
        //  地址
        addressText = findViewById(R.id.wm_view_punchrecord_adressText);
        // 经纬度
        latLngText = findViewById(R.id.wm_view_punchrecord_latLngText);
        // 天气
        weatherText = findViewById(R.id.wm_view_punchrecord_weatherText);


        //   自定义
        customLayout = findViewById(R.id.wm_view_punchrecord_customLinear);
        customYingHaoImage = findViewById(R.id.wm_view_punchrecord_customYingHaoImg);
        customText = findViewById(R.id.wm_view_punchrecord_customText);

    }

    @Override
    public void setWMData() {

        // The labels always come from format index 0, not from this tag's date format setting.
        // Indices 3, 5 and 6 are read, so the list needs at least seven entries.
        List<String> timeList = TimeFormat.getTimeLabels(0);

        String timeStr = timeList.get(3);

        String timeStr1 = timeList.get(5);

        String timeStr2 = timeList.get(6);


        // 水印自定义内容
        WMContentBean wmContentBean = WatermarkContentDao.getByTag(tag);
        // Without content3, the top shows label 6 and the second line joins labels 3 and 5 with a
        // space. For example, "P", "Q" and "R" at 3, 5 and 6 give top "R" and line "P Q". With
        // content3, the top shows label 5 and the line shows only label 3.
        if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
            topTimeText.setText(timeStr2);
            timeText.setText(timeStr + " " + timeStr1);
        } else {
            topTimeText.setText(timeStr1);
            timeText.setText(timeStr);
        }

        //  经纬度
        if (LonLatSelectUtil.hasLonLatContent(tag)) {
            latLngText.setVisibility(View.VISIBLE);

            int lonLatPosition =LonLatSelectUtil.getLonLatPosition(tag);
            String coordinate = LocationManager2.getInstance().getCoordinateList().get(lonLatPosition);

            latLngText.setText(coordinate);
        } else {
            latLngText.setVisibility(View.GONE);
        }


        // 天气
        if (WMWeatherSelectUtil.isWeatherSelected(tag)) {
            weatherText.setVisibility(View.VISIBLE);
            // The instance returned here is not used; the weather text comes from the static
            // getWeatherText.
            LocationManager2.getInstance();
            String weatherTextStr =  LocationManager2.getWeatherText();
            weatherText.setText(weatherTextStr);
        } else {
            weatherText.setVisibility(View.GONE);
        }

        // 自定义
        if (Custom1SelectStore.isCustomShown(tag)) {
            customLayout.setVisibility(View.VISIBLE);
            String content2 = WatermarkContentDao.getContent2(tag);
            if (TextUtils.isEmpty(content2)) {
                content2 = BaseApplication.getStringById(R.string.enter_say);
            }
            customText.setText(content2);
        } else {
            customLayout.setVisibility(View.GONE);
        }


        // A location saved by setWMLocation takes priority over LocationManager2's full location.
        if (TextUtils.isEmpty(currentLocation)) {
            addressText.setText(LocationManager2.getInstance().getFullLocation());
        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String string) {
        currentLocation = string;
        // The city name is joined to the address with no separator.
        addressText.setText(LocationManager2.getInstance().getCityName() + string);
    }

    @Override
    public void setWMTheme() {
        // One colour index is applied to the time, address, coordinate, weather and custom texts;
        // the title and the top time are not recoloured here.
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);

        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        addressText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        latLngText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        weatherText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        customText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));


        float scale = WMViewSizeUtil.getScale(tag);

        // The top time block gets base values 74 and 56 under this tag's scale.
        setWMLinearViewSize(topTimeLayout, 74, 56, new int[]{0, 0, 0, 0}, scale);
        setWMTextSize(topTitleText, 13, scale);

        //  如果是自定义的
        WMContentBean wmContentBean = WatermarkContentDao.getByTag(tag);
        // Base size 21 goes with the default top label (label 6) and 18 with the content3 one
        // (label 5), matching the branch in setWMData.
        if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
            setWMTextSize(topTimeText, 21, scale);
        } else {
            setWMTextSize(topTimeText, 18, scale);
        }
        setWMTextSize(timeText, 13, scale);

        setWMTextSize(addressText, 13, scale);
        setWMTextSize(latLngText, 13, scale);
        setWMTextSize(weatherText, 13, scale);

        // customYingHaoImage is sized with base value 8 under the same scale.
        setWMLinearViewSize(customYingHaoImage, 8, -1, new int[]{0, 4, 2, 0}, scale);
        setWMTextSize(customText, 13, scale);

        // The logo is visible and loaded from this tag's logo path only when it is on, and it is
        // GONE otherwise.
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 7}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

    }


}
