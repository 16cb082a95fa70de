/*
 * Renders a check-in watermark with two possible header styles, chosen in setWMTheme by the logo
 * show type for the view's tag. initViews binds the child views, paints both header time texts
 * with a vertical gradient, and wires the custom-item list so that tapping any row counts as a
 * click on the watermark. setWMData fills the time, location, coordinate, weather, remark and
 * check-in texts and decides which rows are visible. setWMTheme applies colours, scaled sizes, the
 * logo and the custom-item rows. Both methods use the fields bound in initViews, so initViews must
 * run first, and the location text depends on the static currentLocation shared by every
 * BaseWaterMarkView.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.ui.watermark.adapter.WMCustomItemAdapter;
import com.wmedit.camera.R;

import app.database.dao.CustomItemEditDao;
import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMWeatherSelectUtil;
import app.watermark.edit.Custom1SelectStore;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.edit.LonLatSelectUtil;
import app.watermark.edit.RemarkSelectUtil;
import app.watermark.edit.RightLogoUtil;
import app.util.ViewUtils;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

/**
 * 打卡签到WaterMarkView水印控件
 */

public class WMPushJRView extends BaseWaterMarkView {

    //打卡签到
    public RelativeLayout dakaRelative;
    /**
     * Logo, time text and icon of the default header; setWMTheme shows dakaRelative and hides the
     * alternate header unless the logo show type for the tag is 1.
     */
    public ImageView logoImage;
    public TextView topTimeText;
    public ImageView checkInIcon;

    public RelativeLayout dakaRelativeAlt;//打卡签到(样式1)
    /**
     * Gets a rounded, theme-coloured background in setWMTheme when the alternate header is in use.
     */
    public RelativeLayout punchRelative;
    public ImageView logoImageAlt;//样式1
    /**
     * Shows the bitmap from RightLogoUtil, with logoImageAlt drawn over it.
     */
    public ImageView insideLogoBackImage;//样式1
    public TextView topTimeTextAlt;//样式1
    public ImageView checkInIconAlt;//样式1

    /**
     * Hidden when the tag's back type is 0; setWMTheme sets its background to the theme colour.
     */
    public ImageView blockImage;//色块
    public TextView bottomTimeText;//时间
    public TextView weatherText;//天气
    public TextView longitudeLatitudeText;//经纬度
    public TextView locationText;//定位
    public TextView customText;//备注1
    public TextView remarkText;//备注2

    /**
     * Only its visibility is changed, and it is shown only when getCheckInContent returns
     * non-null.
     */
    public View checkInRelative;//打卡签到
    public ImageView checkInTipsImage;
    public TextView checkInTipsText;

    /**
     * Lists the custom items selected for the tag, and is hidden when none are selected.
     */
    public RecyclerView customRecycler;
    public WMCustomItemAdapter customItemAdapter;

    public WMPushJRView(@NonNull Context context) {
        super(context);
    }

    public WMPushJRView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_pushjr;
    }

    @Override
    public void initViews() {
        LinearLayout rootLinear = findViewById(R.id.wm_view_pushjr_rootLinear);
        dakaRelative = findViewById(R.id.wm_view_pushjr_dakaRel);
        logoImage = findViewById(R.id.wm_view_pushjr_logoImg);
        topTimeText = findViewById(R.id.wm_view_pushjr_topTimeText);
        checkInIcon = findViewById(R.id.wm_view_pushjr_checkInIcon);

        //打卡签到(样式1)
        dakaRelativeAlt = findViewById(R.id.wm_view_pushjr_dakaRel_1);
        punchRelative = findViewById(R.id.wm_view_pushjr_jinripunchRel_1);

        logoImageAlt = findViewById(R.id.wm_view_pushjr_logoImg_1);
        insideLogoBackImage = findViewById(R.id.wm_view_pushjr_insideLogoBackImg_1);

        topTimeTextAlt = findViewById(R.id.wm_view_pushjr_topTimeText_1);

        //渐变色
        ViewUtils.initTimeTextStyle(topTimeTextAlt);
        // The gradient runs from y=0 to the text size read at this point, after initTimeTextStyle,
        // so it spans one line height, and CLAMP holds the end colour beyond that. The shader is
        // not rebuilt when setWMTheme later resizes the text through setWMTextSize.
        Shader SHADER1 = new LinearGradient(0, 0, 0, topTimeTextAlt.getPaint().getTextSize(), Color.parseColor("#0F64D9"), Color.parseColor("#011127"), Shader.TileMode.CLAMP);
        topTimeTextAlt.getPaint().setShader(SHADER1);
        topTimeTextAlt.invalidate();

        checkInIconAlt = findViewById(R.id.wm_view_pushjr_checkInIcon_1);

        //时间/定位/天气/经纬度/备注1/备注2-------------------------
        blockImage = findViewById(R.id.wm_view_pushjr_blockImg);
        bottomTimeText = findViewById(R.id.wm_view_pushjr_bottomTimeText);
        customText = findViewById(R.id.wm_view_pushjr_customText);
        weatherText = findViewById(R.id.wm_view_pushjr_weatherText);
        longitudeLatitudeText = findViewById(R.id.wm_view_pushjr_longitudelatitudeText);
        locationText = findViewById(R.id.wm_view_pushjr_locationText);
        remarkText = findViewById(R.id.wm_view_pushjr_remarkText);

        checkInRelative = findViewById(R.id.item_watermark_checkInRel);
        checkInTipsImage = findViewById(R.id.wm_item_checkin_tipsImg);
        checkInTipsText = findViewById(R.id.wm_item_checkin_tipsText);

        //渐变色
        ViewUtils.initTimeTextStyle(topTimeText);
        // Same gradient for the default header's time text, sized from that text's own paint.
        Shader SHADER = new LinearGradient(0, 0, 0, topTimeText.getPaint().getTextSize(), Color.parseColor("#0F64D9"), Color.parseColor("#011127"), Shader.TileMode.CLAMP);
        topTimeText.getPaint().setShader(SHADER);
        topTimeText.invalidate();

        customRecycler = findViewById(R.id.wm_view_pushjr_customRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        customRecycler.setLayoutManager(layoutManager);
        customItemAdapter = new WMCustomItemAdapter(getContext());
        customRecycler.setAdapter(customItemAdapter);
        //点击自定义项事件
        customItemAdapter.setListener(new WMCustomItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every row tap is reported as a click on the whole watermark; the position is
                // ignored, and nothing happens if no listener is set.
                if(clickListener!=null)clickListener.onWaterMarkClick();
            }
        });

        // Uses the fixed key "PunchJR", not tag, to decide whether to run setWMTheme again 800 ms
        // later, posted through topTimeText to the UI thread.
        if(WaterMarkLogoUtil.getLogoShowType("PunchJR")==1){
            topTimeText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setWMTheme();
                }
            },800);
        }

    }

    @Override
    public void setWMData() {
        // getTimeLabels receives the date format position chosen for the tag, and entries 1, 3, 5
        // and 6 are read, so the list needs at least seven entries; whether labels or time strings
        // are shown is decided below from content3.
        List<String> timeList = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));
        String bottomLabel = timeList.get(1);
        String bottomTimeStr = timeList.get(3);
        String topTimeStr = timeList.get(5);
        String topLabel = timeList.get(6);

        //设置背景
        if(WMThemeUtil.getBackType(tag)==0){
            blockImage.setVisibility(GONE);
        }else{
            blockImage.setVisibility(VISIBLE);
        }
        //定位
        String location = LocationManager2.getInstance().getCityAndAddress();
        if (TextUtils.isEmpty(BaseWaterMarkView.currentLocation)) {
            locationText.setText(location);
        } else {
            setWMLocation(BaseWaterMarkView.currentLocation);
        }

        if (LonLatSelectUtil.hasLonLatContent(tag)) {
            longitudeLatitudeText.setVisibility(VISIBLE);
            List<String> lontLatList = LocationManager2.getInstance().getCoordinateList();
            // The position from LonLatSelectUtil must be a valid index into the coordinate list,
            // or get throws.
            String coordinateText = lontLatList.get(LonLatSelectUtil.getLonLatPosition(tag));
            if(!TextUtils.isEmpty(coordinateText)){
                // An "a,b" pair is shown reversed as "b,a", so "120.1,30.2" becomes "30.2,120.1";
                // with any other part count the text keeps whatever it showed before.
                String[] lonlatArray = coordinateText.split(",");
                if (lonlatArray.length == 2) {
                    String latLonText = lonlatArray[1] + "," + lonlatArray[0];
                    longitudeLatitudeText.setText(latLonText);
                }
            }else{
                longitudeLatitudeText.setText("");
            }
        } else {
            longitudeLatitudeText.setVisibility(GONE);
        }

        //========================= 设置内容 ===========================
        WMContentBean contentBean = WatermarkContentDao.getByTag(tag);
        if (contentBean != null && !TextUtils.isEmpty(contentBean.content3)) {
            topTimeText.setText(topTimeStr);
            topTimeTextAlt.setText(topTimeStr);
            bottomTimeText.setText(bottomTimeStr);
        }else{
            topTimeText.setText(topLabel);
            topTimeTextAlt.setText(topLabel);
            bottomTimeText.setText(bottomLabel);
        }
        if(WMWeatherSelectUtil.isWeatherSelected(tag)){
            weatherText.setVisibility(VISIBLE);
            weatherText.setText(LocationManager2.getInstance().getWeatherText());
        }else{
            weatherText.setVisibility(GONE);
        }
        //备注1
        if (Custom1SelectStore.isCustomShown(tag)) {
            customText.setVisibility(View.VISIBLE);
            // Remark 1 is read through the DAO's content2, while remark 2 below comes from the
            // bean's content1.
            customText.setText(WatermarkContentDao.getContent2(tag));
        } else {
            customText.setVisibility(View.GONE);
        }

        //备注2
        if (RemarkSelectUtil.hasRemarkContent(tag)) {
            remarkText.setVisibility(View.VISIBLE);
            // A missing bean or an empty content1 leaves the row visible but blank.
            if (contentBean != null && !TextUtils.isEmpty(contentBean.content1)) {
                remarkText.setText(contentBean.content1);
            } else {
                remarkText.setText("");
            }
        } else {
            remarkText.setVisibility(View.GONE);
        }

        //打卡签到
        String checkInContent = getCheckInContent();
        // Only null hides the row; an empty string still shows it, with blank text.
        if (checkInContent!=null) {
            checkInRelative.setVisibility(VISIBLE);
            checkInTipsText.setText(checkInContent);
        }else{
            checkInRelative.setVisibility(GONE);
        }

    }

    @Override
    public void setWMLocation(String locationContent) {
        // Writes the static currentLocation inherited from BaseWaterMarkView, so every watermark
        // view that reads it in setWMData shows this value afterwards; the text shown here is the
        // city name followed by the value.
        currentLocation = locationContent;
        String location = LocationManager2.getInstance().getCityName() + locationContent;
        locationText.setText(location);
    }

    @Override
    public void setWMTheme() {
        // textPosition colours the texts and themePosition the backgrounds; both index
        // TextColorPrefs.colorResIds and must be within its range.
        int textPosition = TextColorPrefs.getTextColorPosition(tag);
        float scale = WMViewSizeUtil.getScale(tag);

        int themePosition = TextColorPrefs.getThemeColorPosition(tag);

        bottomTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        longitudeLatitudeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        customText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        weatherText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));
        remarkText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[textPosition]));

        // Logo show type 1 selects the alternate header, and any other value selects the default
        // header.
        if (WaterMarkLogoUtil.getLogoShowType(tag)==1) {
            //打卡签到(样式1)
            logoImage.setVisibility(GONE);
            dakaRelative.setVisibility(GONE);
            dakaRelativeAlt.setVisibility(VISIBLE);

            WMContentBean contentBean = WatermarkContentDao.getByTag(tag);
            if (contentBean != null && !TextUtils.isEmpty(contentBean.content3)) {
                // With content3 set, the header shows the time string at 24, and otherwise the
                // label at 30 (18 and 24 in the default header), with scale passed along to
                // setWMTextSize.
                setWMTextSize(topTimeTextAlt, 24, scale);
            }else{
                setWMTextSize(topTimeTextAlt, 30, scale);
            }

            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setColor(getResources().getColor(TextColorPrefs.colorResIds[themePosition]));//设置背景色
            float radius = 10;
            // The eight values are the x and y radii of the four corners, and the radius of 10 is
            // not multiplied by scale.
            bg.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            punchRelative.setBackground(bg);

            setWMRelViewSize(punchRelative, -1, -1, new int[]{3, 3, 0, 3}, scale);
            setWMRelViewSize(checkInIconAlt, 36, -1, null, scale);
            // The RightLogoUtil bitmap goes behind, and the tag's logo is loaded on top of it.
            ImageDisplayUtil.showBitmap(RightLogoUtil.getLogoBitmap(), insideLogoBackImage);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), logoImageAlt);

            setWMRelViewSize(insideLogoBackImage, 75, 46, new int[]{-5, 0, 0, 0}, scale);
            setWMRelViewSize(logoImageAlt, 65, 44, new int[]{3, 1, 0, 0}, scale);
        }else {
            //打卡签到
            dakaRelative.setVisibility(VISIBLE);
            dakaRelativeAlt.setVisibility(GONE);

            WMContentBean contentBean = WatermarkContentDao.getByTag(tag);
            if (contentBean != null && !TextUtils.isEmpty(contentBean.content3)) {
                setWMTextSize(topTimeText, 18, scale);
            }else{
                setWMTextSize(topTimeText, 24, scale);
            }

            setWMRelViewSize(checkInIcon, 36, -1, null, scale);

            // In the default header the logo follows isLogoShown, whereas the alternate branch
            // always hides logoImage and always loads logoImageAlt.
            if (WaterMarkLogoUtil.isLogoShown(tag)) {
                logoImage.setVisibility(VISIBLE);
                setWMRelViewSize(logoImage, 78, -1, new int[]{0, 0, 0, 8}, scale);
                ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), logoImage);
            } else {
                logoImage.setVisibility(GONE);
            }
        }

        //时间/定位/天气/经纬度/备注------------
        //文本长度根据宽度变化
        float realWidthScale = WMViewSizeUtil.getWidthScale(tag);
        setWMTextViewMaxSize(locationText,realWidthScale* 260,scale);
        setWMTextViewMaxSize(customText,realWidthScale* 260,scale);
        setWMTextViewMaxSize(longitudeLatitudeText,realWidthScale* 260,scale);
        setWMTextViewMaxSize(bottomTimeText,realWidthScale* 260,scale);
        setWMTextViewMaxSize(weatherText,realWidthScale* 260,scale);
        setWMTextViewMaxSize(remarkText,realWidthScale* 270,scale);

        // The colour block uses the theme colour resource directly as its background.
        blockImage.setBackgroundResource(TextColorPrefs.colorResIds[themePosition]);
        setWMRelViewSize(blockImage, 3, -1 , new int[]{0,2,7,2}, scale);

        setWMTextSize(locationText, 15, scale);
        setWMTextSize(customText, 15, scale);
        setWMTextSize(longitudeLatitudeText, 15, scale);
        setWMTextSize(bottomTimeText, 15, scale);
        setWMTextSize(weatherText, 15, scale);
        setWMTextSize(remarkText, 15, scale);
        setWMTextSize(checkInTipsText, 11, scale);

        setWMViewGroupViewSize(checkInTipsImage,11.5f,-1,scale);

        // Only the items selected for the tag are shown, and a null or empty result hides the
        // list. The adapter receives the same 260 base width, both scales and the text colour
        // position, so its rows match the fixed rows.
        List<CustomItemEditBean> selectedCustomItemList = CustomItemEditDao.getByTagAndSelected(tag,true);
        if(selectedCustomItemList==null||selectedCustomItemList.size()==0){
            customRecycler.setVisibility(GONE);
        }else{
            customRecycler.setVisibility(VISIBLE);
            customItemAdapter.setData(selectedCustomItemList,260,scale,realWidthScale,textPosition);
        }

    }

}
