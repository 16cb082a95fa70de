/*
 * Shows a moment-style watermark with a large day value, a year-month line, a location row, an
 * optional person row and an optional remark, beside a colour block and logo. setWMData reads two
 * entries of the time label list for the current date format, fills location either from live data
 * or from the picked place, and toggles the person and remark rows from their own stores. Person
 * text comes from the content database with a default name, and remark text from the same record's
 * first field. setWMTheme applies one text colour and fixed base sizes scaled by the view scale.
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

import app.compose.TextColorPrefs;
import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.util.AppUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;
import app.watermark.edit.Custom1SelectStore;
import app.watermark.edit.RemarkSelectUtil;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;

import java.util.List;

/**
 * @描述: DDMoment水印视图
 */
public class WMDDMomentView extends BaseWaterMarkView {
    
    // ========== 图片控件 ==========
    public ImageView locationImage;        // 定位图标
    public ImageView peopleImage;
    public ImageView titleImage;           // logo图片
    public ImageView blockImage;           // 色块图片
    
    // ========== 文本控件 ==========
    public TextView leftTimeText;         // 左侧时间文本（日）
    public TextView topTimeText;          // 顶部时间文本（年月）
    public TextView locationText;
    public TextView peopleText;
    public TextView remarkText;           // 标注文本
    
    // ========== 布局容器 ==========
    public LinearLayout peopleLayout;
    public LinearLayout contentLayout;  //时间下方父布局
    
    
    public WMDDMomentView(@NonNull Context context) {
        super(context);
    }
    
    public WMDDMomentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_ddmoment;
    }
    
    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_ddmoment_titleImg);
        leftTimeText = findViewById(R.id.wm_view_ddmoment_leftTimeText);//日期
        blockImage = findViewById(R.id.wm_view_ddmoment_blockImg); //色块
        topTimeText = findViewById(R.id.wm_view_ddmoment_topTimeText);//时间年月

        contentLayout = findViewById(R.id.wm_view_ddmoment_contentLinear);
        // Found but never stored; only its child views are used later.
        LinearLayout locationLayout = findViewById(R.id.wm_view_ddmoment_locationLinear);

        locationImage = findViewById(R.id.wm_view_ddmoment_locationImg); //位置图标
        locationText = findViewById(R.id.wm_view_ddmoment_locationText); //位置 文字
        peopleLayout = findViewById(R.id.wm_view_ddmoment_peopleLinear);
        peopleImage = findViewById(R.id.wm_view_ddmoment_peopleImg); //人像图标
        peopleText = findViewById(R.id.wm_view_ddmoment_peopleText); //人像 文字
        remarkText = findViewById(R.id.wm_view_ddmoment_remarkText);//标注
    }
    
    @Override
    public void setWMData() {

        //色块显示
        if (WMThemeUtil.getBackType(tag)==0){
            blockImage.setVisibility(GONE);
        }else{
            blockImage.setVisibility(VISIBLE);
            // The block colour uses the theme colour index, not the text colour index used in
            // setWMTheme, so the two can differ.
            int colorPosition = TextColorPrefs.getThemeColorPosition(tag);
            blockImage.setBackgroundColor(BaseApplication.getColorById(TextColorPrefs.colorResIds[colorPosition]));
        }

        //获取对应列表
        List<String> timeList = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));

        // Entry 6 fills the large left text and entry 1 the top line; the list for every date
        // format must hold at least seven labels.
        String bigX = timeList.get(6);  // 日
        String aY = timeList.get(1);  // 年月
        String address = LocationManager2.getInstance().getCityAndAddress();  // 街道+省市区

        // 更新 UI
        leftTimeText.setText(bigX);
        topTimeText.setText(aY);

        // With no picked place the row shows the live city and address; otherwise setWMLocation
        // re-applies the pick.
        if (TextUtils.isEmpty(currentLocation)){
            locationText.setText(address); //地点
        }else{
            setWMLocation(currentLocation);
        }

        // The people row is gated by Custom1SelectStore.isCustomShown, while the remark row below is
        // gated by RemarkSelectUtil.
        if(Custom1SelectStore.isCustomShown(tag)){
            peopleLayout.setVisibility(View.VISIBLE);
            //查找人物
            String content2 = WatermarkContentDao.getContent2(tag);
            if (TextUtils.isEmpty(content2)){ //默认值
                // An empty or missing stored name falls back to a default person name, so the row
                // is never blank while shown.
                content2 = AppUtil.getDefaultPeopleName(getContext());
            }
            peopleText.setText(content2); //人物
        }else{
            peopleLayout.setVisibility(View.GONE);
        }

        if(RemarkSelectUtil.hasRemarkContent(tag)){
            remarkText.setVisibility(View.VISIBLE);
            WMContentBean bean = WatermarkContentDao.getByTag(tag);
            // A missing record or empty first field leaves an empty, still-visible remark line,
            // clearing any earlier text.
            if (bean != null && !TextUtils.isEmpty(bean.content1)){
                remarkText.setText(bean.content1);  //标注
            }else{
                remarkText.setText("");
            }

        }else{
            remarkText.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void setWMLocation(String location) {
        //改变定位地点
        currentLocation = location;
        // The city name is joined to the picked place with no separator, unlike the other views,
        // which use the city prefix.
        locationText.setText(LocationManager2.getInstance().getCityName()+location);
    }
    
    @Override
    public void setWMTheme() {
        //文字颜色 ,字体
        int position = TextColorPrefs.getTextColorPosition(tag);
        // All five text views share one colour index; the icons and block are not tinted here.
        leftTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
        peopleText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
        remarkText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));

        //屏幕比例
        float scale = WMViewSizeUtil.getScale(tag);

        //TextSize
        setWMTextSize(leftTimeText, 36, scale);
        setWMTextSize(topTimeText, 15, scale);
        setWMTextSize(locationText, 15, scale);
        setWMTextSize(peopleText, 15, scale);
        setWMTextSize(remarkText, 15, scale);

        //原始View间距
        //L,T,R,B
        setWMRelViewSize(blockImage,2, 35,new int[]{5,0,14,0},scale); //色块 Rel
        // The negative top margin pulls the rows under the time upward by 5 scaled units.
        setWMRelViewSize(contentLayout,-1,-1,new int[]{0,-5,0,0},scale);

        //L,T,R,B， 注意Linear
        setWMLinearViewSize(locationImage, 19, -1,new int[]{2,3,0,0},scale); // 定位图标
        setWMLinearViewSize(peopleImage, 15, -1,new int[]{4,3,0,0},scale);    //人像图标

        //地点最大宽度
        setWMTextViewMaxSize(locationText,300,scale);

        //Logo
        if (WaterMarkLogoUtil.isLogoShown(tag)){
            titleImage.setVisibility(VISIBLE);
            //L,T,R,B
            setWMRelViewSize(titleImage,78,-1,new int[]{3,0,0,10},scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag),titleImage);
        }else{
            titleImage.setVisibility(GONE);
        }
    }
    

}
