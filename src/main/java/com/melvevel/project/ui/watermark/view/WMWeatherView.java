/*
 * Renders a weather watermark with a large time label, a date line, a time-and-weather line, a
 * location line, an optional coloured block and logo, and a list of user-selected custom items.
 * initViews wires the list to WMCustomItemAdapter and forwards item taps to the inherited
 * clickListener. setWMData fills the content and toggles the block by the stored back type.
 * setWMTheme applies colour and scale and reloads the selected custom items from
 * CustomItemEditDao, so each theme pass also refreshes that list.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.ui.watermark.adapter.WMCustomItemAdapter;
import com.wmedit.camera.R;

import app.database.dao.CustomItemEditDao;
import app.geo.LocationManager2;
import app.compose.TextColorPrefs;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;

import java.util.List;

public class WMWeatherView extends BaseWaterMarkView {

    public ImageView titleImg;
    public ImageView blockImg;
    public TextView leftTimeText;
    public TextView locationText;
    public TextView topTimeText;
    public TextView bottomText;
    public RecyclerView customRecycler;
    public WMCustomItemAdapter customAdapter;

    public WMWeatherView(@NonNull Context context) {
        super(context);
    }

    public WMWeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_weather;
    }

    @Override
    public void initViews() {
        titleImg = findViewById(R.id.wm_view_weather_titleImg);
        blockImg = findViewById(R.id.wm_view_weather_blockImg);
        leftTimeText = findViewById(R.id.wm_view_weather_leftTimeText);
        locationText = findViewById(R.id.wm_view_weather_locationText);
        topTimeText = findViewById(R.id.wm_view_weather_topTimeText);
        bottomText = findViewById(R.id.wm_view_weather_bottomText);
        customRecycler = findViewById(R.id.wm_view_weather_customRecycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        customRecycler.setLayoutManager(manager);

        customAdapter = new WMCustomItemAdapter(getContext());
        customRecycler.setAdapter(customAdapter);
        // A tap on any custom row counts as a tap on the whole watermark. The position is ignored,
        // and nothing happens while clickListener is null.
        customAdapter.setListener(new WMCustomItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (clickListener != null) {
                    clickListener.onWaterMarkClick();
                }
            }
        });
    }

    @Override
    public void setWMData() {
        // Back type 0 hides the block. Any other value shows it, tinted by the theme colour
        // position, a setting separate from the text colour used in setWMTheme.
        if (WMThemeUtil.getBackType(tag) == 0) {
            blockImg.setVisibility(GONE);
        } else {
            blockImg.setVisibility(VISIBLE);
            int colorPosition = TextColorPrefs.getThemeColorPosition(tag);
            blockImg.setBackgroundResource(TextColorPrefs.colorResIds[colorPosition]);
        }
        List<String> timeStr = TimeFormat.getTimeLabels(WMThemeUtil.getDateFormatPosition(tag));
        String leftText = timeStr.get(6);
        String topText = timeStr.get(3);
        String data = timeStr.get(5);

        leftTimeText.setText(leftText);
        topTimeText.setText(topText);
        // The bottom line joins label 5 and LocationManager2's weather text with one space; labels
        // 6 and 3 fill the left and top texts.
        bottomText.setText(data + " " + LocationManager2.getInstance().getWeatherText());
        if (TextUtils.isEmpty(currentLocation)) {
            locationText.setText(LocationManager2.getInstance().getFullLocation());
        } else {
            setWMLocation(currentLocation);
        }
    }

    @Override
    public void setWMLocation(String loc) {
        currentLocation = loc;
        locationText.setText(LocationManager2.getInstance().getCityPrefix() + loc);
    }

    @Override
    public void setWMTheme() {
        int colorPosition = TextColorPrefs.getTextColorPosition(tag);
        leftTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        locationText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        topTimeText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));
        bottomText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[colorPosition]));

        float scale = WMViewSizeUtil.getScale(tag);
        setWMLinearViewSize(blockImg, 3, 32, new int[]{7, 0, 0, 0}, scale);
        setWMTextSize(leftTimeText, 35, scale);
        setWMTextSize(topTimeText, 16, scale);
        setWMTextSize(bottomText, 16, scale);
        // Location text takes a fractional base size of 14.5 and a maximum size of 300, the same
        // 300 passed to the custom item adapter below.
        setWMTextSize(locationText, 14.5f, scale);
        setWMTextViewMaxSize(locationText, 300, scale);
        if (WaterMarkLogoUtil.isLogoShown(tag)) {
            titleImg.setVisibility(VISIBLE);
            setWMRelViewSize(titleImg, 78, -1, new int[]{0, 0, 0, -4}, scale);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath(tag), titleImg);
        } else {
            titleImg.setVisibility(GONE);
        }

        // Only items saved for this tag with selected set to true are listed; a null or empty
        // result hides the list instead of leaving an empty area.
        List<CustomItemEditBean> itemEditBeans = CustomItemEditDao.getByTagAndSelected(tag, true);
        if (itemEditBeans == null || itemEditBeans.size() == 0) {
            customRecycler.setVisibility(GONE);
        } else {
            customRecycler.setVisibility(VISIBLE);
            // The text colour position is passed so custom rows match the other text. The list is
            // rebuilt on every setWMTheme call, including each seek-bar step in WMTMScaleView.
            customAdapter.setData(itemEditBeans, 300, scale, 1, colorPosition);
        }
    }
}
