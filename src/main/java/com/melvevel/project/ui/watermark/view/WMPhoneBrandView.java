/*
 * Renders a phone-brand watermark: the device model, optionally with the current date and time,
 * plus an optional logo. setWMData uses this tag's stored record to decide whether the time goes
 * into the model line, into separate date and time texts, or nowhere. setWMTheme applies one
 * colour, a base size of 16 under the per-tag scale, and the logo. The fields are filled by
 * initViews, which has to run before the other two methods.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.compose.TextColorPrefs;
import app.util.DateUtils;
import app.util.ImageDisplayUtil;
import app.watermark.edit.PhoneBrandUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;

public class WMPhoneBrandView extends BaseWaterMarkView {

    public ImageView titleImage;
    public TextView dateText, timeText, phoneModelText, titleText;

    public WMPhoneBrandView(@NonNull Context context) {
        super(context);
    }

    public WMPhoneBrandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.item_wm_phonebrand;
    }

    @Override
    public void initViews() {
        // logo
        titleImage = (ImageView) findViewById(R.id.item_wm_phonebrand_titleImg);
        //根
        RelativeLayout rootRel = (RelativeLayout) findViewById(R.id.item_wm_phonebrand_rootRel);
        //  日期信息
        dateText = (TextView) findViewById(R.id.item_wm_phonebrand_dateText);
        timeText = (TextView) findViewById(R.id.item_wm_phonebrand_timeText);
        //  品牌
        phoneModelText = (TextView) findViewById(R.id.item_wm_phonebrand_phoneModelText);
        //  标题
        titleText = (TextView) findViewById(R.id.item_wm_phonebrand_titleText);
    }

    @Override
    public void setWMData() {
        // Both texts are hidden first so they stay hidden in every case except the two-part branch
        // below, even if an earlier call showed them.
        dateText.setVisibility(GONE);
        timeText.setVisibility(GONE);

        String  phoneModel = PhoneBrandUtil.getPhoneModel();

        //  判断是否有自定义的水印内容
        WMContentBean wmContentBean = WatermarkContentDao.getByTag(tag);
        // A non-empty content3 skips the time entirely and leaves only the model.
        if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
            // The current time is formatted with this tag's date format and then split on single
            // spaces.
            String currentTimePhoneBrand = DateUtils.formatCurrentWithPattern(WMThemeUtil.getDateFormatPosition(tag));
            String[] arr = currentTimePhoneBrand.split(" ");

            // A non-empty content2 puts the whole formatted time after the model on one line, e.g.
            // model "M" and time "A B" give "M A B". The date and time texts stay hidden in this
            // case.
            if (wmContentBean != null    && !TextUtils.isEmpty(wmContentBean.content2)){
                phoneModel+=" " + currentTimePhoneBrand;
            }else if (arr != null && arr.length == 2) {
                dateText.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.VISIBLE);

                String date = arr[0];
                String time = arr[1];

                dateText.setText(date);
                timeText.setText(time);
            }
        }
        phoneModelText.setText(phoneModel);

    }


    @Override
    public void setWMTheme() {
        // All four texts share one colour index into colorResIds and a base size of 16 under the
        // tag's scale.
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        dateText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        timeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        phoneModelText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        titleText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));


        float scale = WMViewSizeUtil.getScale(tag);

        setWMTextSize(dateText, 16, scale);
        setWMTextSize(timeText, 16, scale);
        setWMTextSize(phoneModelText, 16, scale);
        setWMTextSize(titleText, 16, scale);

        // The logo is shown and loaded from this tag's logo path only when it is on, and it is
        // GONE otherwise. Its four array values are all zero here.
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 0}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

    }

}
