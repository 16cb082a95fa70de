/*
 * Renders a check-in watermark made of a title logo, a theme-coloured header time, and time,
 * location, coordinate and remark rows, each led by a small circular marker. setWMData fills the
 * texts and decides which rows are visible. setWMTheme colours the rows with the text colour and
 * the header with the theme colour, applies scaled sizes, and shows or hides the title logo. Both
 * methods use views bound in initViews, which must run first, and the location row reads and
 * writes the static currentLocation shared by every BaseWaterMarkView.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.geo.CoordinateConverter;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.edit.LonLatSelectUtil;
import app.watermark.edit.RemarkSelectUtil;
import app.util.ViewUtils;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 打卡签到WaterMarkView水印控件
 */

public class WMPushMarkView extends BaseWaterMarkView {

    public ImageView titleImage;//标题
    /**
     * Gets a rounded background in the theme colour in setWMTheme.
     */
    public RelativeLayout markPunchRelative;//水印背景Rel
    public LinearLayout latLngLinear;//经纬度
    public LinearLayout remarkLinear;//备注
    /**
     * Used as coloured dots: setWMTheme fills all three with the text colour, and setWMData hides
     * them when the back type is 0.
     */
    public CircleImageView locationCircleImage;//定位Cir
    public CircleImageView latLngCircleImage;//经纬度Cir
    public CircleImageView remarkCircleImage;//备注Cir
    public TextView topTimeText;//打卡时间
    public TextView timeText;//时间
    public TextView locationText;//定位
    public TextView latLngText;//经纬度
    public TextView remarkText;//备注

    public View checkInRelative;//打卡签到
    public TextView checkInTipsText;
    public ImageView checkInTipsImage;
    public ImageView checkInIcon;

    public WMPushMarkView(@NonNull Context context) {
        super(context);
    }

    public WMPushMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_pushmark;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_pushmark_titleImg);
        markPunchRelative = findViewById(R.id.wm_view_pushmark_markpunchRel);
        checkInIcon = findViewById(R.id.wm_view_pushmark_checkInIcon);

        topTimeText = findViewById(R.id.wm_view_pushmark_topTimeText);

        timeText = findViewById(R.id.wm_view_pushmark_timeText);

        locationCircleImage = findViewById(R.id.wm_view_pushmark_locationCircleImage);
        locationText = findViewById(R.id.wm_view_pushmark_locationText);

        latLngLinear = findViewById(R.id.wm_view_pushmark_latLngLinear);
        latLngCircleImage = findViewById(R.id.wm_view_pushmark_latLngCircleImage);
        latLngText = findViewById(R.id.wm_view_pushmark_latLngText);

        remarkLinear = findViewById(R.id.wm_view_pushmark_remarkLinear);
        remarkCircleImage = findViewById(R.id.wm_view_pushmark_remarkCircleImage);
        remarkText = findViewById(R.id.wm_view_pushmark_remarkText);

        checkInRelative = findViewById(R.id.item_watermark_checkInRel);
        checkInTipsText = findViewById(R.id.wm_item_checkin_tipsText);
        checkInTipsImage = findViewById(R.id.wm_item_checkin_tipsImg);
    }

    @Override
    public void setWMData() {
        // Always uses date format position 2 rather than the tag's chosen format, and entries 1,
        // 3, 5 and 6 must exist.
        List<String> timeList = TimeFormat.getTimeLabels(2);
        String bottomLabel = timeList.get(1);
        String bottomTimeStr = timeList.get(3);
        String topTimeStr = timeList.get(5);
        String topLabel = timeList.get(6);

        //设置背景
        if(WMThemeUtil.getBackType(tag)==0){
            locationCircleImage.setVisibility(GONE);
            latLngCircleImage.setVisibility(GONE);
            remarkCircleImage.setVisibility(GONE);
        }else{
            locationCircleImage.setVisibility(VISIBLE);
            latLngCircleImage.setVisibility(VISIBLE);
            remarkCircleImage.setVisibility(VISIBLE);
        }

        //========================= 设置内容 ===========================
        WMContentBean contentBean = WatermarkContentDao.getByTag(tag);
        // A non-empty content3 shows the time strings; otherwise the labels are shown.
        if (contentBean != null && !TextUtils.isEmpty(contentBean.content3)) {
            topTimeText.setText(topTimeStr);
            timeText.setText(bottomTimeStr);
        }else{
            topTimeText.setText(topLabel);
            timeText.setText(bottomLabel);
        }

        String locationContent = LocationManager2.getInstance().getFullLocation();
        // Uses the full location only while no shared location is set; otherwise setWMLocation
        // adds the city prefix to the shared value.
        if (TextUtils.isEmpty(BaseWaterMarkView.currentLocation)) {
            locationText.setText(locationContent);
        }else{
            setWMLocation(BaseWaterMarkView.currentLocation);
        }


        if (LonLatSelectUtil.hasLonLatContent(tag)) {
            latLngLinear.setVisibility(VISIBLE);

            String lonlatStr = LocationManager2.getInstance().getCoordinateText();
            if(!TextUtils.isEmpty(lonlatStr)){
                String[] lonlatArray = lonlatStr.split(",");
                if (lonlatArray.length == 2) {
                    // convertCoordinateStrings receives the two parts and true, and its result is
                    // used only if it is non-empty and longer than five characters.
                    String lonlatStr2 = CoordinateConverter.convertCoordinateStrings(lonlatArray, true);
                    if(!TextUtils.isEmpty(lonlatStr2)&&lonlatStr2.length()>5){
                        String[] lonlatArray2 = lonlatStr2.split(",");

                        // The parts are shown in swapped order, index 1 first. Each part is cut to
                        // two characters after its first '.', and then everything from its first
                        // '°' is appended, so "30.12345°" becomes "30.12°". Each part needs a '°'
                        // and at least two characters after the '.', or substring throws, and the
                        // converted string must split into at least two parts.
                        String latitudeStr = lonlatArray2[1];
                        String latitudeStr1 = latitudeStr.substring(0, latitudeStr.indexOf(".") + 3);
                        String latitudeStr2 = latitudeStr.substring(latitudeStr.indexOf("°"), latitudeStr.length());

                        String longitudeStr = lonlatArray2[0];
                        String longitudeStr1 = longitudeStr.substring(0, longitudeStr.indexOf(".") + 3);
                        String longitudeStr2 = longitudeStr.substring(longitudeStr.indexOf("°"), longitudeStr.length());

                        String latLonText = latitudeStr1 + latitudeStr2 + "," + longitudeStr1 + longitudeStr2;
                        latLngText.setText(latLonText);
                    }else{
                        // Each failed check clears the text instead of keeping an old value.
                        latLngText.setText("");
                    }
                }else{
                    latLngText.setText("");
                }
            }else{
                latLngText.setText("");
            }


        } else {
            latLngLinear.setVisibility(GONE);
        }

        if (RemarkSelectUtil.hasRemarkContent(tag)) {
            remarkLinear.setVisibility(VISIBLE);

            // A missing bean or an empty content1 leaves the remark row visible but blank.
            if (contentBean != null && !TextUtils.isEmpty(contentBean.content1)) {
                remarkText.setText(contentBean.content1);
            }else{
                remarkText.setText("");
            }

        } else {
            remarkLinear.setVisibility(GONE);
        }

        String checkInContent = getCheckInContent();
        // Only null hides the check-in row; an empty string still shows it.
        if (checkInContent != null) {
            checkInRelative.setVisibility(VISIBLE);
            checkInTipsText.setText(checkInContent);
        } else {
            checkInRelative.setVisibility(GONE);
        }

    }

    @Override
    public void setWMLocation(String locationContent) {
        // Writes the static location shared by all watermark views, and the text shown here puts
        // the city prefix from LocationManager2 in front of it.
        BaseWaterMarkView.currentLocation = locationContent;
        String location = LocationManager2.getInstance().getCityPrefix() + locationContent;
        locationText.setText(location);
    }

    @Override
    public void setWMTheme() {
        int textPosition = TextColorPrefs.getTextColorPosition(tag);
        float scale = WMViewSizeUtil.getScale(tag);

        // The text colour goes to the time, location, coordinate and remark rows and their dots,
        // while topTimeText gets the theme colour instead.
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));

        // The ColorDrawable fills the circular image, so each dot shows the text colour.
        locationCircleImage.setImageDrawable(new ColorDrawable(getResources().getColor(TextColorPrefs.colorResIds[textPosition])));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        latLngCircleImage.setImageDrawable(new ColorDrawable(getResources().getColor(TextColorPrefs.colorResIds[textPosition])));
        latLngText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        remarkCircleImage.setImageDrawable(new ColorDrawable(getResources().getColor(TextColorPrefs.colorResIds[textPosition])));
        remarkText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));

        int themePosition = TextColorPrefs.getThemeColorPosition(tag);
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[themePosition]));

        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(getResources().getColor(TextColorPrefs.colorResIds[themePosition]));//设置背景色
        float radius = 5;
        // The radius of 5 applies to all four corners and is not multiplied by scale.
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        markPunchRelative.setBackground(bg);


        setWMRelViewSize(checkInIcon, 40, -1, null, scale);
        setWMTextSize(topTimeText, 18, scale);

        setWMTextSize(timeText, 15, scale);

        // Each dot is given a width of 3 and a four-value margin array, passed unscaled together
        // with scale.
        setWMLinearViewSize(locationCircleImage, 3, -1 , new int[]{9,7,3,0}, scale);
        setWMTextSize(locationText, 13, scale);

        setWMLinearViewSize(latLngCircleImage, 3, -1 , new int[]{9,7,3,0}, scale);
        setWMTextSize(latLngText, 13, scale);

        setWMLinearViewSize(remarkCircleImage, 3, -1 , new int[]{9,7,3,0}, scale);
        setWMTextSize(remarkText, 13, scale);

        setWMTextSize(checkInTipsText, 11, scale);
        setWMViewGroupViewSize(checkInTipsImage,11.5f,-1,scale);

        ViewUtils.initTimeTextStyle(topTimeText);

        // When the logo is enabled for the tag, the title image is sized and loaded from the tag's
        // logo path; otherwise it is hidden.
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 7}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

    }

}
