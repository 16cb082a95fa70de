/*
 * Renders a watermark with a name and underline, a timestamp, two optional custom lines joined by
 * a small divider, and an optional logo, all keyed by tag. initViews binds the views from
 * wm_view_yunzhijia. setWMData reads the stored name and the WMContentBean for the tag, falling
 * back to the app name, the current time and an address built from the location path when fields
 * are empty. It also blanks each custom line that its store marks hidden. setWMTheme colours texts
 * and divider, scales sizes and sets the underline width from the name's length, and initViews
 * must run before either method.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.Custom1SelectStore;
import app.watermark.edit.Custom2SelectStore;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.AppUtil;
import app.util.DateUtils;
import app.util.ImageDisplayUtil;

public class WMYunZhiJiaView extends BaseWaterMarkView {
    public ImageView titleImage,nameLine,addressLine;
    public TextView nameText,timeText,customText,addressText;

    public WMYunZhiJiaView(@NonNull Context context) {
        super(context);
    }

    public WMYunZhiJiaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_yunzhijia;
    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_yunzhijia_titleImg);
        nameText = findViewById(R.id.wm_view_yunzhijia_nameText);
        nameLine = findViewById(R.id.wm_view_yunzhijia_nameLine);
        timeText = findViewById(R.id.wm_view_yunzhijia_timeText);
        customText = findViewById(R.id.wm_view_yunzhijia_customText);
        addressLine = findViewById(R.id.wm_view_yunzhijia_addressLineImg);
        addressText = findViewById(R.id.wm_view_yunzhijia_addressText);
    }

    @Override
    public void setWMData() {
        // The name is stored under the tag itself, and a null or empty value falls back to the app
        // name.
        String name = WatermarkContentDao.getContent(tag);
        if (TextUtils.isEmpty(name)){
            name = AppUtil.getAppName(getContext());
        }
        nameText.setText(name);

        String content2 = null;
        String content3 = null;
        String timeString = null;
        // getByTag may return null, in which case all three fields stay null and take their
        // fallbacks below.
        WMContentBean wmContentBean = WatermarkContentDao.getByTag(tag);
        if (wmContentBean != null){
            timeString = wmContentBean.timeString;
            content2 = wmContentBean.content2;
            content3 = wmContentBean.content3;
        }

        //时间
        if (TextUtils.isEmpty(timeString)){
            // An empty stored time falls back to the current time at the moment of the call.
            timeString = DateUtils.formatDotDateTimeWeekday(System.currentTimeMillis());
        }
        timeText.setText(timeString);


        if (TextUtils.isEmpty(content2)){
            content2 = AppUtil.getAppName(getContext());
        }
        // The first custom line's visibility is decided after its fallback, so a hidden line is
        // emptied even when it has stored text.
        boolean item1 = Custom1SelectStore.isCustomShown(tag);
        if (!item1){
            //没有标注
            content2 = "";
        }
        customText.setText(content2);


        //地址
        if (TextUtils.isEmpty(content3)){
            // The fallback address is the address label, a colon, then the location path.
            content3 = BaseApplication.getStringById(R.string.address) + ":" + LocationManager2.getInstance().getLocationPath();
        }
        boolean item2 = Custom2SelectStore.isCustomShown(tag);
        if (!item2){
            //没有标注
            content3 = "";
        }
        addressText.setText(content3);

        // The divider shows only when both custom lines are on; with just one on, both text views
        // stay VISIBLE and the off one holds empty text.
        if (item1 && item2){
            addressLine.setVisibility(VISIBLE);
        }else{
            addressLine.setVisibility(GONE);
        }

        // Both text views are set to GONE together only when neither custom line is on.
        if (!item1 && !item2){
            customText.setVisibility(GONE);
            addressText.setVisibility(GONE);
        }else{
            customText.setVisibility(VISIBLE);
            addressText.setVisibility(VISIBLE);
        }

    }

    @Override
    public void setWMTheme() {
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        nameText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        customText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        // The divider takes the text colour through its background, so it renders as a solid bar.
        addressLine.setBackgroundColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        addressText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        //1.1 字体大小
        setWMTextSize(nameText, 16, scale);
        setWMTextSize(timeText, 14, scale);
        setWMTextSize(customText, 14, scale);
        setWMTextSize(addressText, 14, scale);

        // The name is re-read with the same fallback so the underline matches what setWMData
        // shows, even when setWMTheme runs alone.
        String name = WatermarkContentDao.getContent(tag);
        if (TextUtils.isEmpty(name)){
            name = AppUtil.getAppName(getContext());
        }
        // Width is 15 per character, capped at 100 before scaling: a 4-character name gives 60, a
        // 7-character name gives 105 and is clipped to 100.
        int length = (name.length()) * 15;
        if (length > 100){
            length = 100;
        }
        // The underline gets a 1.5 height and the divider a 1 by 13 size, each with its own
        // margins and the shared scale.
        setWMLinearViewSize(nameLine,length, 1.5F, new int[]{0, 3, 0, 4}, scale);
        setWMLinearViewSize(addressLine, 1, 13, new int[]{4, 4, 4, 0}, scale);

        // A hidden logo is GONE; a shown one is sized from 78 with -1 and margins {0, 0, 0, 5},
        // then loaded from the stored logo path.
        if (WaterMarkLogoUtil.isLogoShown(tag)){
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 5}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        }else{
            titleImage.setVisibility(GONE);
        }
    }
}
