/*
 * Shows a digital-clock style watermark with a date line, a large time line, an optional weekday,
 * a label and a location. setWMData splits one formatted date-time string into date, time and
 * weekday tokens. It reads the label and weekday override from the database record keyed by the
 * literal name Electronics1, not by tag. Fixed all-8 texts sit in separate views beside the real
 * date and time, and setWMTheme gives each of these pairs the same size. Only the label and
 * location receive the chosen text colour.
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

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;
import com.wmedit.camera.R;

import app.compose.TextColorPrefs;
import app.database.dao.WatermarkContentDao;
import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.ImageDisplayUtil;
import app.util.ViewUtils;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;

public class WMElectronics1View extends BaseWaterMarkView {
    public RelativeLayout topRootLayout;
    public ImageView titleImage;//标题logo
    public ImageView leftYHImage;
    public ImageView rightYHImage;
    public ImageView locationImage;
    public TextView topTimeDefault;    //时间顶部-默认
    public TextView topTime;           //时间顶部-年月日
    public TextView topTimeWeek;       //时间顶部-周
    public TextView bottomTimeDefault; //时间底部-默认
    public TextView bottomTime;        //时间底部-时分秒
    public TextView content;             //标签内容
    public TextView location;            //地点

    public WMElectronics1View(@NonNull Context context) {
        super(context);
    }

    public WMElectronics1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_electronics1;

    }

    @Override
    public void initViews() {
        titleImage = findViewById(R.id.wm_view_electronics1_titleImg);
        topRootLayout = findViewById(R.id.wm_view_electronics1_topRootRel);
        topTimeDefault = findViewById(R.id.wm_view_electronics1_topTimeDefault);
        topTime = findViewById(R.id.wm_view_electronics1_topTime);
        topTimeWeek = findViewById(R.id.wm_view_electronics1_topTimeWeek);
        bottomTimeDefault = findViewById(R.id.wm_view_electronics1_bottomTimeDefault);
        bottomTime = findViewById(R.id.wm_view_electronics1_bottomTime);
        content = findViewById(R.id.wm_view_electronics1_content);
        location = findViewById(R.id.wm_view_electronics1_location);
        leftYHImage = findViewById(R.id.wm_view_electronics1_leftYHImage);
        rightYHImage = findViewById(R.id.wm_view_electronics1_rightYHImage);
        locationImage = findViewById(R.id.wm_view_electronics1_locationImage);

        //设置时间字体
        ViewUtils.setTimeTypeface(topTimeDefault);
        ViewUtils.setTimeTypeface(topTime);
        ViewUtils.setTimeTypeface(topTimeWeek);
        ViewUtils.setTimeTypeface(bottomTimeDefault);
        ViewUtils.setTimeTypeface(bottomTime);
    }

    @Override
    public void setWMData() {
        topTimeDefault.setText("8888-88-88");
        bottomTimeDefault.setText("88:88:88");
        String timeStr = DateUtils.formatCurrentDateTimeWeekday();
        // The split expects date, time and weekday separated by single spaces; ss[2] is read only
        // when the weekday is shown.
        String[] ss = timeStr.split(" ");
        topTime.setText(ss[0]);
        bottomTime.setText(ss[1]);
        // This reads by the fixed tag "Electronics1", not tag, so every instance shares
        // that record.
        WMContentBean byTag = WatermarkContentDao.getByTag("Electronics1");
        // Any non-empty third content field hides the weekday; its value is not displayed anywhere
        // in this view.
        if (byTag != null && !TextUtils.isEmpty(byTag.content3)){//自定义的情况
            topTimeWeek.setVisibility(View.GONE);
        }else{//默认情况
            topTimeWeek.setVisibility(View.VISIBLE);
            topTimeWeek.setText(ss[2]);
        }
        String contentStr;
        if (byTag != null && !TextUtils.isEmpty(byTag.content)){
            contentStr = byTag.content;
        }else{
            // With no saved label, the text becomes the record-moment string and the app name
            // joined by two hyphens.
            contentStr = BaseApplication.getStringById(R.string.record_moment)+"--"+BaseApplication.getStringById(R.string.app_name);
        }
        content.setText(contentStr);
        if (TextUtils.isEmpty(currentLocation)){
            location.setText(LocationManager2.getInstance().getFullLocation());
        }else{
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String location) {
        currentLocation = location;
        // Stores the pick so later setWMData calls show it instead of the live full location.
        this.location.setText(LocationManager2.getInstance().getCityPrefix()+location);
    }

    @Override
    public void setWMTheme() {
        int position = TextColorPrefs.getTextColorPosition(tag);
        //屏幕比例
        float scale = WMViewSizeUtil.getScale(tag);
        //文字颜色 ,字体
        content.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
        // Only the label and location are coloured; the time views keep the colours they already
        // have.
        location.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
        //校正topRootLayout顶部距离root顶部
        topRootLayout.setPadding(0,(int) (15*scale),0, (int) (5*scale));
        // The top block's height is fixed at 76.5 scaled units while its width is left to the
        // helper's -1 case.
        setWMViewGroupViewSize(topRootLayout,-1,76.5f,scale);
        setWMTextSize(topTimeDefault,18,scale);
        setWMTextSize(topTime,18,scale);
        setWMTextSize(topTimeWeek,12,scale);
        // The time and its all-8 counterpart share size 50, and the date pair shares 18, so each
        // pair stays aligned.
        setWMTextSize(bottomTimeDefault,50,scale);
        setWMTextSize(bottomTime,50,scale);
        setWMTextSize(this.content,16,scale);
        setWMTextSize(location,16,scale);
        // Location and label are both capped at 250 before scaling.
        setWMTextViewMaxSize(location,250,scale);
        setWMTextViewMaxSize(content,250,scale);
        setWMLinearViewSize(leftYHImage,8,-1,new int[]{6,4,2,0},scale);
        setWMLinearViewSize(rightYHImage,8,-1,new int[]{6,4,2,0},scale);
        setWMLinearViewSize(locationImage,12,-1,new int[]{6,4,2,0},scale);


        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImage.setVisibility(VISIBLE);
            //L,T,R,B
            setWMLinearViewSize(titleImage, 78, -1, new int[]{4, 0, 0, 5}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImage);
        } else {
            titleImage.setVisibility(GONE);
        }

    }
}
