package com.melvevel.project.ui.watermark.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.BuildEditBean;
import com.wmedit.camera.R;

import app.compose.TextColorPrefs;
import app.geo.LocationManager2;
import app.util.DeviceUtils;
import app.util.ImageDisplayUtil;
import app.util.TimeFormat;
import app.watermark.edit.WMThemeUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WaterMarkLogoUtil;
import app.watermark.item.CopyrightUtil;

import java.util.ArrayList;
import java.util.List;

public class WMCopyrightAdapter  extends RecyclerView.Adapter{

    public Context context;
    public List<BuildEditBean> items;
    public float textScale = 1f;
    /**
     * Index into TextColorPrefs.colorResIds, set by reload; every bind looks it up directly, so it
     * must be within that array's bounds.
     */
    public int textColorIndex;
    public boolean showTitleImg;

    public WMCopyrightAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wm_item_copyright,parent,false);
        return new WMCopyrightAdapter.CopyrightViewHolder(view);
    }

    /**
     * The position is not used: every row gets the same color, size and field setup, built from
     * the whole items list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WMCopyrightAdapter.CopyrightViewHolder copyrightViewHolder  = (WMCopyrightAdapter.CopyrightViewHolder)holder;
        copyrightViewHolder.titleText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.telText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.timeText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.locationText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.remarkText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.longitudeText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.latitudeText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.altitudeText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.weatherText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));
        copyrightViewHolder.imeiText.setTextColor(context.getResources().getColor(TextColorPrefs.colorResIds[textColorIndex]));

        setTextSizeScaled(copyrightViewHolder.titleText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.telText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.timeText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.locationText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.remarkText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.longitudeText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.latitudeText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.altitudeText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.weatherText, 13, textScale );
        setTextSizeScaled(copyrightViewHolder.imeiText, 13, textScale );
        Log.e("ceshi", "onBindViewHolder: isShowTitleImg == " + showTitleImg +", "+ WaterMarkLogoUtil.getLogoPath("Copyright") );
        if (showTitleImg){
            copyrightViewHolder.titleImg.setVisibility(View.VISIBLE);
            ImageDisplayUtil.showUrl(WaterMarkLogoUtil.getLogoPath("Copyright"),copyrightViewHolder.titleImg);
        }else {
            copyrightViewHolder.titleImg.setVisibility(View.GONE);
        }
        for (int i = 0; i < items.size(); i++) {
            BuildEditBean editBean = items.get(i);
            String content = editBean.content;
            if (editBean.isSelect) {

                copyrightViewHolder.textViews[i].setVisibility(View.VISIBLE);
                String title = editBean.title;
                // The first field shows only its content, with no title prefix.
                if (i == 0) {
                    title = "";
                }
                // A bean with no stored content gets a live value instead, e.g. index 4 shows the
                // current longitude; indexes with no case in getFieldText get an empty string.
                if (content == null) {
                    content = getFieldText(i);
                }
                if (i == 2){
                    int dateFormatPosition = WMThemeUtil.getDateFormatPosition("Copyright");
                    List<String> timeLabelList = TimeFormat.getTimeLabels(dateFormatPosition);
                    content = timeLabelList.get(editBean.timePosition);
                }
                copyrightViewHolder.textViews[i].setText(title + content);
            } else {
                copyrightViewHolder.textViews[i].setVisibility(View.GONE);

            }
        }
    }

    /**
     * A fixed row count that does not depend on items.size().
     */
    @Override
    public int getItemCount() {
        return 18;
    }

    /**
     * Holds the logo image and the ten text views; textViews lists them in bean order, with remark
     * last.
     */
    public class CopyrightViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText, longitudeText, latitudeText, telText, timeText, locationText, remarkText,altitudeText,weatherText,imeiText;
        public ImageView titleImg;
        public TextView[] textViews;

        public CopyrightViewHolder(@NonNull View itemView) {
            super(itemView);
            titleImg = itemView.findViewById(R.id.wm_item_copyright_titleImg);
            titleText = itemView.findViewById(R.id.wm_item_copyright_titleText);
            telText = itemView.findViewById(R.id.wm_item_copyright_telText);
            timeText = itemView.findViewById(R.id.wm_item_copyright_timeText);
            locationText = itemView.findViewById(R.id.wm_item_copyright_locationText);
            remarkText = itemView.findViewById(R.id.wm_item_copyright_remarkText);
            longitudeText = itemView.findViewById(R.id.wm_item_copyright_longitudeText);
            latitudeText = itemView.findViewById(R.id.wm_item_copyright_latitudeText);
            altitudeText = itemView.findViewById(R.id.wm_item_copyright_altitudeText);
            weatherText = itemView.findViewById(R.id.wm_item_copyright_weatherText);
            imeiText = itemView.findViewById(R.id.wm_item_copyright_imeiText);
            // Order matches the positions of the edit beans
            textViews = new TextView[]{titleText, telText, timeText, locationText, longitudeText, latitudeText, altitudeText,weatherText,imeiText, remarkText};
        }
    }

    public void reload() {
        List<BuildEditBean> buildEditBeans = CopyrightUtil.getBuildEditBeans();

        textColorIndex = TextColorPrefs.getTextColorPosition("Copyright");
        textScale = WMViewSizeUtil.getScale("Copyright");
        showTitleImg = WaterMarkLogoUtil.isLogoShown("Copyright");

        items.clear();
        if (buildEditBeans != null) {
            this.items.addAll(buildEditBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Uses dp so text follows screen density; e.g. base 13 with scale 1.5 gives 19.5 dp.
     */
    public void setTextSizeScaled(TextView textView, int baseSize, float scale) {
        float scaledSizeDp = baseSize * scale;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaledSizeDp);
    }

    /**
     * Maps a field index to a live value: 3 city and address, 4 longitude, 5 latitude, 6 altitude
     * text, 7 weather text (all from the LocationManager2 singleton), 8 the Android id. Any other
     * index returns an empty string.
     */
    public final String getFieldText(int i) {
        String content="";
        switch (i){
            case 3:
                content = LocationManager2.getInstance().getCityAndAddress();
                break;
            case 4:
                // Concatenating with an empty string gives the coordinate's default string form.
                content = LocationManager2.getInstance().getLongitude()+"";
                break;
            case 5:
                content = LocationManager2.getInstance().getLatitude()+"";
                break;
            case 6:
                content = LocationManager2.getInstance().getAltitudeText();
                break;
            case 7:
                content = LocationManager2.getInstance().getWeatherText();
                break;
            case 8:
                content = DeviceUtils.getAndroidId();
                break;
        }
        return content;
    }
}
