/*
 * Builds a custom watermark with a main text, time, location, coordinates, altitude and weather
 * rows, plus an optional count line, logo and colour block. Row visibility and the main text come
 * from the CustomUtil bean list, matched by index to textViews. setWMData then overwrites the
 * time, coordinate, altitude, weather and location rows with live values and labels that depend on
 * whether the language is Chinese. setWMTheme decides count visibility and styling, so the count
 * text is refreshed by setWMData only after setWMTheme has made it visible.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.wmedit.camera.R;

import app.compose.TextColorPrefs;
import app.geo.LocationManager2;
import app.util.ImageDisplayUtil;
import app.util.LanguageUtil;
import app.util.TimeFormat;
import app.watermark.edit.CountWatermarkStore;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.item.CustomUtil;

import java.util.List;

/**
 * @描述: 自定义水印视图
 */
public class WMCustomView extends BaseWaterMarkView {

    // ========== 图片控件 ==========
    public ImageView titleImage;        // logo图片
    public ImageView blockImage;        // 色块图片

    // ========== 文本控件 ==========
    public TextView contentText;        // 主内容文本
    public TextView locationText;       // 地点描述文本
    public TextView countText;          // 计数显示文本

    public TextView ymdHmText;          //时间
    public TextView latLngText;         //经纬度
    public TextView altitudeText;       //海拔
    public TextView weatherText;        //天气

    /**
     * Bean i controls textViews[i]; index 0 is the main content, followed by time, location,
     * coordinates, altitude and weather.
     */
    public TextView[] textViews;        //文本控件数组

    public WMCustomView(@NonNull Context context) {
        super(context);
    }

    public WMCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_custom;
    }

    @Override
    public void initViews() {
        // 初始化控件
        titleImage = findViewById(R.id.wm_view_custom_titleImg);
        this.contentText = findViewById(R.id.wm_view_custom_contentText);
        countText = findViewById(R.id.wm_view_custom_countText); // 计数文本

        ymdHmText = findViewById(R.id.wm_view_custom_ymdHmText);
        locationText = findViewById(R.id.wm_view_custom_locationText);
        latLngText = findViewById(R.id.wm_view_custom_latLngText);
        altitudeText = findViewById(R.id.wm_view_custom_altitudeText);
        weatherText = findViewById(R.id.wm_view_custom_weatherText);
        blockImage = findViewById(R.id.wm_view_custom_blockImg);

        // The count text and images are left out, so theme colour and size loops do not touch
        // them.
        textViews = new TextView[]{
                contentText,
                ymdHmText,
                locationText,
                latLngText,
                altitudeText,
                weatherText
        };

        List<BuildEditBean> list = CustomUtil.getBuildEditBeans();
        // A list whose size differs from the six rows is reset and rebuilt, since setWMData
        // indexes textViews by bean position.
        if (list == null || list.size() != textViews.length) { //防止bug,判断大小一致
            Log.e("ceshi","WMCustomView: clearOldData");
            CustomUtil.resetCustom();
            CustomUtil.ensureCustomBuildEdits();
        }
    }

    @Override
    public void setWMData() {

        //色块显示
        if (WMThemeUtil.getBackType(tag)==0){
            blockImage.setVisibility(GONE);
        }else{
            blockImage.setVisibility(VISIBLE);
        }

        // Visibility is set in setWMTheme, so if setWMData runs first while the count is hidden,
        // the count text stays stale until the next setWMData.
        if(countText.getVisibility() == VISIBLE){
            String countContent = CountWatermarkStore.getContent(tag);
            countText.setText("计　数：" + countContent);
        }

        int time_position = 0;
        int latlng_position = 0;
        String content = "";
        List<BuildEditBean> buildEditBeans = CustomUtil.getBuildEditBeans();
        for (int i=0 ;i<buildEditBeans.size();i++){
            BuildEditBean bean = buildEditBeans.get(i);
            // The text set here survives only for the main content row; rows 1 to 5 are
            // overwritten below, so for them the loop matters only for visibility.
            textViews[i].setText(bean.content == null ? content : bean.content);
            // A zero index means no choice and keeps the previous value, so the last non-zero
            // index wins; beans with timePosition 0, 3, 0 give 3.
            time_position = bean.timePosition == 0 ? time_position : bean.timePosition;
            latlng_position = bean.latlonPosition == 0 ? latlng_position : bean.latlonPosition;
            if (bean.isSelect){
                textViews[i].setVisibility(VISIBLE);
            }else{
                textViews[i].setVisibility(GONE);
            }
        }

        //时间
        int position = WMThemeUtil.getDateFormatPosition(tag);
        List<String> dateList = TimeFormat.getTimeLabels(position);
        // The chosen index must exist in the label list for the current date format; with no bean
        // choice it stays 0, the first label.
        String ymdhm = dateList.get(time_position);
        //语言：
        if (LanguageUtil.isChinese()){
            // The ideographic space pads the two-character labels to the width of the
            // three-character coordinate label so the values line up.
            ymdHmText.setText("时　间：" + ymdhm);
            altitudeText.setText("海　拔："+ LocationManager2.getInstance().getAltitudeText());
            LocationManager2.getInstance();
            weatherText.setText("天　气：" + LocationManager2.getWeatherText());
            latLngText.setText("经纬度："+ LocationManager2.getInstance().getCoordinateList().get(latlng_position));
        }else{
            ymdHmText.setText(ymdhm);
            altitudeText.setText(BaseApplication.getStringById(R.string.altitude) +" " + LocationManager2.getInstance().getAltitudeText());
            LocationManager2.getInstance();
            weatherText.setText(  LocationManager2.getWeatherText());
            // Outside Chinese, the coordinate row ignores the bean's latlonPosition and always
            // uses the default coordinate text.
            latLngText.setText(LocationManager2.getInstance().getCoordinateText());
        }

        // An empty currentLocation means no place was picked, so the full live location is shown;
        // otherwise the picked place is re-applied.
        if (TextUtils.isEmpty(currentLocation)){
            String pos = "";
            if (LanguageUtil.isChinese()){
                pos = "地　点：";
            }
            locationText.setText(pos+ LocationManager2.getInstance().getFullLocation());
        }else{
            // 更新地点文本
            setWMLocation(currentLocation);
        }

    }

    @Override
    public void setWMLocation(String location) {
        currentLocation = location;
        String pos = "";
        if (LanguageUtil.isChinese()){
            pos = "地　点：";
        }
        // The city prefix comes from the location manager at call time, so a picked place is shown
        // under the current city.
        locationText.setText(pos+ LocationManager2.getInstance().getCityPrefix() + location);
    }

    @Override
    public void setWMTheme() {

        // ========== 处理计数显示 ==========
        // 检查是否需要显示计数水印
        if(CountWatermarkStore.isCountShown(tag)){
            // Only the count line's visibility and background are set here; its text is written by
            // setWMData.
            countText.setVisibility(VISIBLE);

            // 根据设置决定是否高亮显示
            if(CountWatermarkStore.isHighlight(tag)){
                countText.setBackgroundResource(R.drawable.count_show_half);
            } else {
                // 透明背景
                countText.setBackgroundColor(BaseApplication.getColorById(R.color.empty));
            }
        } else {
            // 隐藏计数文本
            countText.setVisibility(GONE);
        }

        // One colour index is applied to all six rows; the count text keeps its own colour.
        int position = TextColorPrefs.getTextColorPosition(tag);
        float scale = WMViewSizeUtil.getScale(tag);
        //设置颜色和大小
        for (TextView textView : textViews) {
            textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
            setWMTextSize(textView, 16, scale);
        }

        // The loop sized the main content at 16 like every row; this call raises it to 17 and must
        // stay after the loop.
        setWMTextSize(contentText, 17, scale);

        // The colour block is 3 wide with its height left to the helper's -1 case; its visibility
        // is decided in setWMData.
        setWMRelViewSize(blockImage,3,-1,new int[]{0,5,5,5},scale);

        float scale_Width = WMViewSizeUtil.getWidthScale(tag);
        // Only the main content and location rows get a maximum width, 280 times the width scale;
        // the other rows are unbounded.
        setWMTextViewMaxSize(contentText, 280 * scale_Width, scale);
        setWMTextViewMaxSize(locationText, 280 * scale_Width, scale);

        //Logo
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 2}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

    }

}
