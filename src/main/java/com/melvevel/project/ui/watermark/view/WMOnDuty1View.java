/*
 * Renders a watermark with a title line, a date and a time from time-label format 0, and address,
 * remark and custom-content rows, plus an optional logo. Each row is shown or hidden by its own
 * per-tag selector. All stored text comes from one WatermarkContentDao row for the tag: content
 * for the title, content1 for the remark and content2 for the custom row. initViews binds the
 * views and, depending on language, shows or hides the title side lines. setWMData fills and
 * toggles the rows, and setWMTheme applies colour, scaled sizes and the logo. The fields are null
 * until initViews runs, so both setters depend on it.
 */
package com.melvevel.project.ui.watermark.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.ui.view.AlignTextView;
import com.wmedit.camera.R;

import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.Custom1SelectStore;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.edit.RemarkSelectUtil;
import app.watermark.edit.AddressSelectUtil;
import app.util.LanguageUtil;
import app.util.SpUtils;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;
import app.util.ViewUtils;

import java.util.List;

public class WMOnDuty1View extends BaseWaterMarkView {

    public RelativeLayout rootLayout;
    public TextView yearTimeText;
    public AlignTextView secondTimeText;
    public TextView titleText;
    public RelativeLayout addressLayout;
    public TextView addressContent;
    public AlignTextView addressTitle;
    public View addressTitleLeftLine;
    public View addressTitleRightLine;
    public RelativeLayout remarkLayout;
    public AlignTextView remarkTitle;
    public View remarkTitleLeftLine;
    public View remarkTitleRightLine;
    public TextView remarkContent;
    public ImageView titleImage;
    public RelativeLayout ondutyContentLayout;
    public TextView ondutyContentTitle;
    public TextView ondutyContentContent;
    public ImageView ondutyContentBottomLine;

    public WMOnDuty1View(@NonNull Context context) {
        super(context);
        //首次创建时设置默认文字颜色
        String initData = SpUtils.getInstance().getString("key_wmonduty1view_initdata");
        if(TextUtils.isEmpty(initData)) {
            // The key itself is stored as the value, so any later read is non-empty and the preset
            // does not repeat while the preference persists.
            SpUtils.getInstance().putString("key_wmonduty1view_initdata", "key_wmonduty1view_initdata");
            TextColorPrefs.setTextColorPosition("OnDuty1", 11);
        }
    }

    public WMOnDuty1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The attribute-set constructor skips the first-run colour preset.
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_onduty1;
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void initViews() {

        titleImage = findViewById(R.id.wm_view_onduty1_titleImg);

        rootLayout = findViewById(R.id.wm_view_onduty1_rootRel);
        ImageView iconImage = findViewById(R.id.wm_view_onduty1_iconImg);
        titleText = findViewById(R.id.wm_view_onduty1_titleText);
        secondTimeText = findViewById(R.id.wm_view_onduty1_secondTimeText);
        yearTimeText = findViewById(R.id.wm_view_onduty1_yearTimeText);
        ImageView titleLine = findViewById(R.id.wm_view_onduty1_titleLine);

        addressLayout = findViewById(R.id.wm_view_onduty1_addressRel);
        addressTitle = findViewById(R.id.wm_view_onduty1_addressTitle);
        addressTitleLeftLine = findViewById(R.id.wm_view_onduty1_addressTitleLeftView);
        addressTitleRightLine = findViewById(R.id.wm_view_onduty1_addressTitleRightView);
        addressContent = findViewById(R.id.wm_view_onduty1_addressContent);

        remarkLayout = findViewById(R.id.wm_view_onduty1_remarkRel);
        remarkTitle = findViewById(R.id.wm_view_onduty1_remarkTitle);
        remarkTitleLeftLine = findViewById(R.id.wm_view_onduty1_remarkTitleLeftView);
        remarkTitleRightLine = findViewById(R.id.wm_view_onduty1_remarkTitleRightView);
        remarkContent = findViewById(R.id.wm_view_onduty1_remarkContent);

        ondutyContentLayout = findViewById(R.id.wm_view_onduty1_ondutyContentRel);
        ondutyContentTitle = findViewById(R.id.wm_view_onduty1_ondutyContentTitle);
        ondutyContentContent = findViewById(R.id.wm_view_onduty1_ondutyContentContent);
        ondutyContentBottomLine = findViewById(R.id.wm_view_onduty1_ondutyContentBottomLine);

        ViewUtils.setTimeTypeface(secondTimeText);
        ViewUtils.setTimeTypeface(yearTimeText);

        // Both branches run setTextContent on the time text. Only the Chinese branch also runs it
        // on the address and remark titles and shows the four side lines; other languages hide
        // them.
        if (LanguageUtil.isChinese()) {
            addressTitleLeftLine.setVisibility(VISIBLE);
            addressTitleRightLine.setVisibility(VISIBLE);
            remarkTitleLeftLine.setVisibility(VISIBLE);
            remarkTitleRightLine.setVisibility(VISIBLE);
            secondTimeText.setTextContent();
            addressTitle.setTextContent();
            remarkTitle.setTextContent();
        } else {
            secondTimeText.setTextContent();
            addressTitleLeftLine.setVisibility(GONE);
            addressTitleRightLine.setVisibility(GONE);
            remarkTitleLeftLine.setVisibility(GONE);
            remarkTitleRightLine.setVisibility(GONE);
        }
    }

    @Override
    public void setWMData() {

        // One row serves the title, the remark and the custom content below, and it may be null;
        // each use checks it separately.
        WMContentBean wmContentBean = WatermarkContentDao.getByTag(tag);
        String content;
        // A missing row or empty content puts the security_patrol string in the title.
        if(wmContentBean == null || TextUtils.isEmpty(wmContentBean.content)) {
            content = BaseApplication.getStringById(R.string.security_patrol);
        } else {
            content = wmContentBean.content;
        }
        titleText.setText(content);

        if(RemarkSelectUtil.hasRemarkContent(tag)) {
            remarkLayout.setVisibility(VISIBLE);

            if(wmContentBean != null && !TextUtils.isEmpty(wmContentBean.content1)) {
                remarkContent.setText(wmContentBean.content1);
            } else {
                remarkContent.setText("");
            }
        } else {
            remarkLayout.setVisibility(GONE);
        }

        // Position 0 is fixed here rather than taken from the tag's date-format position. Label 0
        // is split on spaces: for "A B", A goes to the year text and B to the seconds text, so the
        // label needs at least one space.
        List<String> timeLabel = TimeFormat.getTimeLabels(0);
        String name = timeLabel.get(0);
        String[] split = name.split(" ");
        yearTimeText.setText(split[0]);
        secondTimeText.setText(split[1]);

        // The address row is shown exactly when isAddressRemarkVisible returns true for this tag.
        if(AddressSelectUtil.isAddressRemarkVisible(tag)) {
            addressLayout.setVisibility(VISIBLE);
            // Inside the visible branch, the full location is shown without a prefix. When a
            // location was chosen, setWMLocation shows it with the city prefix.
            if(TextUtils.isEmpty(currentLocation)) {
                addressContent.setText(LocationManager2.getInstance().getFullLocation());
            } else {
                setWMLocation(currentLocation);
            }
        } else {
            addressLayout.setVisibility(GONE);
        }

        //巡查内容
        if(Custom1SelectStore.isCustomShown(tag)) {
            ondutyContentLayout.setVisibility(VISIBLE);
            ondutyContentBottomLine.setVisibility(VISIBLE);
            // The custom row and its bottom line always toggle together. A missing row or empty
            // content2 clears the text rather than keeping old text.
            if(wmContentBean == null || TextUtils.isEmpty(wmContentBean.content2)) {
                ondutyContentContent.setText("");
            } else {
                ondutyContentContent.setText(wmContentBean.content2);
            }
        } else {
            ondutyContentLayout.setVisibility(GONE);
            ondutyContentBottomLine.setVisibility(GONE);
        }
    }

    @Override
    public void setWMTheme() {
        // Only the address, remark and custom-content text views get the tag's colour; the title,
        // both time views and the custom title are not coloured here.
        int textColorPosition = TextColorPrefs.getTextColorPosition(tag);
        addressTitle.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        addressContent.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        remarkTitle.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        remarkContent.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));
        ondutyContentContent.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textColorPosition]));

        float themeSize = WMViewSizeUtil.getScale(tag);

        // The root width uses a base of 215 with the tag's scale, and every text size below is a
        // base value scaled the same way.
        setWMViewGroupViewSize(rootLayout, 215, -1, themeSize);

        setWMTextSize(titleText, 16, themeSize);
        setWMTextSize(secondTimeText, 14, themeSize);
        setWMTextSize(yearTimeText, 12, themeSize);
        setWMTextSize(addressTitle, 10, themeSize);
        setWMTextSize(addressContent, 10, themeSize);
        setWMTextSize(remarkTitle, 10, themeSize);
        setWMTextSize(remarkContent, 10, themeSize);
        setWMTextSize(ondutyContentTitle, 10, themeSize);
        setWMTextSize(ondutyContentContent, 10, themeSize);

        boolean logoShown = WaterMarkLogoUtil.isLogoShown(tag);
        // The logo is sized and loaded only when it is enabled for the tag. Otherwise it is
        // hidden, with its previous image left in place.
        if(logoShown) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0,0,0,8}, themeSize);

            String wmLogoPath = WaterMarkLogoUtil.getLogoPath(tag);
            ImageDisplayUtil.showUrl(wmLogoPath, titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }
    }

    @Override
    public void setWMLocation(String location) {
        // The address text is set even while its row is hidden. The stored location makes the next
        // setWMData show it again with the city prefix.
        currentLocation = location;
        addressContent.setText(LocationManager2.getInstance().getCityPrefix() + location);
    }
}
