/*
 * Builds an eleven-row custom watermark whose rows are driven by the bean list from Custom3Util.
 * initViews binds the views, collects them into textViews and resets the stored beans when their
 * count no longer matches. setWMData walks the beans by index, hiding unselected rows and writing
 * title plus content into selected ones. Time and location rows are recomputed from the clock and
 * the last chosen location. setWMTheme applies text colour, scaled sizes, the logo and an optional
 * tinted background, and setWMLocation rewrites only the location row.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.data.db.BuildEditBean;
import com.wmedit.camera.R;

import app.compose.TextColorPrefs;
import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.ImageDisplayUtil;
import app.watermark.edit.BackColorUtil;
import app.watermark.edit.ScaleRatioUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.item.Custom3Util;

import java.util.List;

/**
 * @描述: 自定义3水印视图
 *
 * 布局特点：
 * - 11个文字内容
 * - 支持自定义背景颜色
 */
public class WMCustom3View extends BaseWaterMarkView {

    // ========== 标题区域 ==========
    public ImageView titleImage;                    // Logo
    public TextView titleText;                      // 标题文字

    // ========== 信息行 ==========
    public TextView telephoneText;                  // 电话
    public TextView clockText;                      // 时间
    public TextView locationText;                   // 地点
    public TextView longitudeText;                  // 经度
    public TextView latitudeText;                   // 纬度
    public TextView altitudeText;                   // 海拔
    public TextView weatherText;                    // 天气
    public TextView imeiText;                       // 设备ID
    public TextView remarkText;                     // 标注
    public TextView customizeText;                  // 自定义

    // ========== 布局容器 ==========
    public LinearLayout rootLayout;                 // 根布局
    /**
     * Array order is the contract with the bean list: bean i fills textViews[i], so index 2 is the
     * clock row and index 3 the location row, as setWMData and getContentText assume.
     */
    public TextView[] textViews;                    // 所有文本视图的数组

    public WMCustom3View(@NonNull Context context) {
        super(context);
    }

    public WMCustom3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_custom3;
    }

    @Override
    public void initViews() {
        rootLayout = findViewById(R.id.wm_view_custom3_rootLinear);
        titleImage = findViewById(R.id.wm_view_custom3_titleImg);
        titleText = findViewById(R.id.wm_view_custom3_titleText);
        telephoneText = findViewById(R.id.wm_view_custom3_telephoneText);
        clockText = findViewById(R.id.wm_view_custom3_clockText);
        locationText = findViewById(R.id.wm_view_custom3_locationText);
        longitudeText = findViewById(R.id.wm_view_custom3_longitudeText);
        latitudeText = findViewById(R.id.wm_view_custom3_latitudeText);
        altitudeText = findViewById(R.id.wm_view_custom3_altitudeText);
        weatherText = findViewById(R.id.wm_view_custom3_weatherText);
        imeiText = findViewById(R.id.wm_view_custom3_imeiText);
        remarkText = findViewById(R.id.wm_view_custom3_remarkText);
        customizeText = findViewById(R.id.wm_view_custom3_customizeText);

        textViews = new TextView[]{titleText, telephoneText, clockText, locationText, longitudeText,
                latitudeText, altitudeText, weatherText, imeiText, remarkText,customizeText};

        //清空原来旧的数据
        List<BuildEditBean> list = Custom3Util.getBuildEditBeans();
        // setWMData indexes textViews by bean position, so a stored list of any other length is
        // replaced; for example, 10 saved beans against these 11 views are reset and rebuilt,
        // which discards their saved titles and contents.
        if (list == null || list.size() != textViews.length) { //防止bug,判断大小一致
            Log.e("ceshi","WMCustom3View: clearOldData");
            Custom3Util.resetCustom3();
            Custom3Util.ensureCustom3BuildEdits();
        }
    }

    @Override
    public void setWMData() {
        List<BuildEditBean> buildEditBeans = Custom3Util.getBuildEditBeans();
        for (int i=0 ;i<buildEditBeans.size();i++){
            BuildEditBean bean = buildEditBeans.get(i);
            String content = bean.content;
            if (bean.isSelect){
                textViews[i].setVisibility(VISIBLE);
                // Only a null content falls back to live data; an empty string is kept, so a row
                // the user cleared stays blank after its title.
                if (content == null){
                    content = getContentText(i);
                }
                // The clock row ignores saved content and is formatted from the current time on
                // every call, using this watermark's date format choice.
                if(i == 2){//时间
                    content = DateUtils.formatCurrentWithPattern(WMThemeUtil.getDateFormatPosition(tag));
                }
                // A location picked through setWMLocation wins over both saved content and the
                // live city and address; with no pick, the row keeps the content chosen above.
                if(i == 3 && !TextUtils.isEmpty(currentLocation)){//地点
                    content = LocationManager2.getInstance().getCityPrefix() + currentLocation;
                }
                // The bean title is prepended with no separator, so any label punctuation must
                // already be part of the title.
                textViews[i].setText(bean.title + content);
            }
            else{
                 textViews[i].setVisibility(GONE);
            }
        }
    }

    /**
     * Maps a row index to live data for beans without saved content. Positions 0, 1, 9 and 10 are
     * not in the switch and return an empty string, so those rows show only their title.
     */
    public final String getContentText(int position){
        String content = "";
        switch (position) {
            case 2:  //时间：
                content = DateUtils.formatCurrentWithPattern(WMThemeUtil.getDateFormatPosition(tag));
                break;
            case 3:  //地点：
                content = LocationManager2.getInstance().getCityAndAddress();
                break;
            case 4:  //经度：
                content = ""+LocationManager2.getInstance().getLongitude();
                break;
            case 5:  //纬度：
                content = ""+LocationManager2.getInstance().getLatitude();
                break;
            case 6:  //海拔
                content = LocationManager2.getInstance().getAltitudeText() ;
                break;
            case 7:  //天气：
                LocationManager2.getInstance();
                content = LocationManager2.getWeatherText();
                break;
            case 8:  //设备ID
                content = DeviceUtils.getAndroidId();
                break;
        }
        return content;
    }

    @Override
    public void setWMLocation(String location) {
        //改变定位地点
        currentLocation = location;
        // Writes the row directly instead of re-running setWMData, so the row keeps the title of
        // bean 3; the stored currentLocation makes a later setWMData show the same place.
        locationText.setText(Custom3Util.getBuildEditBeans().get(3).title
                + LocationManager2.getInstance().getCityPrefix() + location);
    }

    @Override
    public void setWMTheme() {
        //文字颜色 ,字体
        int position = TextColorPrefs.getTextColorPosition(tag);
        float scale = WMViewSizeUtil.getScale(tag);
        float scale_Width = WMViewSizeUtil.getWidthScale(tag);
        //设置颜色和大小
        for (TextView textView : textViews) {
            // The same colour index drives every row, so all eleven views share one text colour;
            // the index must fall inside colorResIds.
            textView.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
            // Each row starts from a base size of 16 scaled by the view scale, and its maximum
            // width from 280 times the separate width scale.
            setWMTextSize(textView, 16, scale);

            //设置最大宽度
            setWMTextViewMaxSize(textView, 280 * scale_Width, scale);
        }
        //Logo
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            //L,T,R,B
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 6}, scale);
            // The logo is loaded only when shown; when hidden its old image stays in the view but
            // the view is GONE.
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

        //编辑内置背景颜色
        if (BackColorUtil.isBackColorSet(tag)) {

            //获取颜色
            int position2 = ScaleRatioUtil.getRatioPosition(tag);
            // The ratio index is clamped into ratioValues; with 5 entries, -1 becomes 0 and 7
            // becomes 4.
            if (position2 < 0) {
                position2 = 0;
            } else if (position2 >= ScaleRatioUtil.ratioValues.length) {
                position2 = ScaleRatioUtil.ratioValues.length - 1;
            }
            //拼接背景颜色
            String hex = "#" + ScaleRatioUtil.ratioValues[position2] +"ededed";
            // The selected ratio entry is placed in front of the fixed ededed colour, so it
            // supplies the leading digits of the string Color.parseColor reads; a two-digit entry
            // makes an #AARRGGBB colour.
            rootLayout.setBackgroundColor(Color.parseColor(hex));
            // Padding here is in raw pixels and is not multiplied by scale, unlike the text sizes
            // above.
            rootLayout.setPadding(15,12,15,12);
        }else{//默认为透明
            rootLayout.setBackgroundResource(R.drawable.empty);
            // Zero padding is set explicitly so that switching the background off removes the
            // inset added by the coloured branch.
            rootLayout.setPadding(0,0,0,0);
        }
    }
}
