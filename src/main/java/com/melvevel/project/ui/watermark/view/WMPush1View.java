/*
 * Renders a watermark from three parts of the current formatted date-time string, the address with
 * an icon in front, the coordinates, an optional remark and an optional logo. setWMData splits the
 * string and spreads its parts over clockText and timeText depending on this tag's stored record.
 * It then puts an inline icon before the address through setVerticalCenterIconSpan. setWMTheme
 * applies one colour and the scaled sizes, and setWMLocation stores the address in currentLocation
 * so the next setWMData reuses it.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.ui.views.CenteredImageSpan;
import app.util.DateUtils;
import app.util.DisplayUtil;
import app.util.ImageDisplayUtil;
import app.watermark.edit.RemarkSelectUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;

public class WMPush1View extends BaseWaterMarkView {


    public ImageView titleImage;
    public TextView clockText, locationText, timeText, latLongText, remarkText;

    public WMPush1View(@NonNull Context context) {
        super(context);
    }

    public WMPush1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_push1;
    }

    @Override
    public void initViews() {

        titleImage = (ImageView) findViewById(R.id.wm_view_push1_titleImg);
        clockText = (TextView) findViewById(R.id.wm_view_push1_clockText);
        //        地址
        locationText = (TextView) findViewById(R.id.wm_view_push1_locationText);
        timeText = (TextView) findViewById(R.id.wm_view_push1_timeText);
        //        经纬度
        latLongText = (TextView) findViewById(R.id.wm_view_push1_latlongText);

        //        文案
        remarkText = (TextView) findViewById(R.id.wm_view_push1_remarkText);



    }

    @Override
    public void setWMData() {
        // The formatted string is split on single spaces and parts 0, 1 and 2 are read, so it must
        // give at least three parts.
        String[] currentTimePhoneBrand = DateUtils.formatCurrentDateTimeWeekday().split(" ");
        String clockStr = currentTimePhoneBrand[0];
        String timeStr = currentTimePhoneBrand[1];
        String weekStr = currentTimePhoneBrand[2];

        // A location saved by setWMLocation takes priority; otherwise the city and address come
        // from LocationManager2.
        if (TextUtils.isEmpty(currentLocation)) {
            locationText.setText(LocationManager2.getInstance().getCityAndAddress());
        } else {
            setWMLocation(currentLocation);
        }

        // The icon is added only after the address text is final, because
        // setVerticalCenterIconSpan builds on the text currently shown. Any exception while
        // building the span is ignored, and the plain address stays.
        try {
            setVerticalCenterIconSpan(locationText.getText());
        }catch (Exception e){

        }

        // Coordinates are set on every call, with no per-tag switch, unlike the remark.
        String coordinateStr = LocationManager2.getInstance().getCoordinateText();
        latLongText.setText(coordinateStr);

        // 水印自定义内容
        WMContentBean wmContentBean = WatermarkContentDao.getByTag(tag);
        // Without content3, clockText shows part 1 and timeText shows part 2, a space and part 0,
        // e.g. parts "A", "B", "C" give "B" and "C A". With content3, clockText shows "C" and
        // timeText shows "A".
        if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
            clockText.setText(timeStr);
            timeText.setText(weekStr + " " + clockStr);
        } else {
            clockText.setText(weekStr);
            timeText.setText(clockStr);
        }

        // 文案
        if (RemarkSelectUtil.hasRemarkContent(tag)) {
            remarkText.setVisibility(View.VISIBLE);
            if (wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content1)) {
                remarkText.setText(wmContentBean.content1);
            } else {
                remarkText.setText("");
            }
        } else {
            remarkText.setVisibility(View.GONE);
        }



    }

    @Override
    public void setWMLocation(String string) {
        currentLocation = string;
        // Only plain text is set here, so a direct call leaves the address without the icon until
        // setWMData runs again.
        locationText.setText(LocationManager2.getInstance().getCityName() + string);
    }

    @Override
    public void setWMTheme() {
        // One colour index is used for all five texts. clockText gets base size 17 and the others
        // 14, all under this tag's scale.
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        clockText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        latLongText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        remarkText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));


        float scale = WMViewSizeUtil.getScale(tag);

        setWMTextSize(clockText, 17, scale);
        setWMTextSize(locationText, 14, scale);
        setWMTextSize(timeText, 14, scale);
        setWMTextSize(latLongText, 14, scale);

        setWMTextSize(remarkText, 14, scale);

        // The logo is visible only when it is on, and it is sized with setWMLinearViewSize at base
        // 78 before it is loaded from this tag's logo path.
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 7}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }
    }


    private void setVerticalCenterIconSpan(CharSequence original) {
        // A six-character placeholder and a space are put before the address, e.g. "Main St"
        // becomes the placeholder, a space, then "Main St".
        String place = "[icon] " + original;
        SpannableString ss = new SpannableString(place);


        // An image span draws its drawable within the drawable's bounds, so they are set to a 14dp
        // square converted to pixels.
        Drawable myDrawable = getResources().getDrawable(R.drawable.icon_leftlocation);
        int yunWidth = DisplayUtil.dpToPxInt(14);
        int yunHeight = DisplayUtil.dpToPxInt(14);
        myDrawable.setBounds(0, 0, yunWidth, yunHeight);
        CenteredImageSpan mySpan = new CenteredImageSpan(myDrawable, 1);

        // The span covers indices 0 to 6, exactly the six placeholder characters, so the drawable
        // replaces them and the space stays as a gap before the address.
        ss.setSpan(mySpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        locationText.setText(ss);
    }

}
