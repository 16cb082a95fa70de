/*
 * Finds a layout's time and coordinate text views and fills them from saved settings. When nothing
 * is saved it falls back to the current clock and to the location manager's live coordinates. The
 * static getters work without a panel instance, and refreshTexts has to be called again after a
 * setting changes for the texts to follow.
 */
package app.compose;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.SpUtils;

public class WatermarkInfoPanel implements View.OnClickListener {

    public TextView timeText;
    public TextView latLonText;

    /**
     * Registers this panel as the click listener on the four option rows, then fills both texts
     * immediately.
     */
    public WatermarkInfoPanel(View layout) {
        timeText = (TextView) layout.findViewById(R.id.view_wmtime_timeText);
        layout.findViewById(R.id.view_wmtime_phoneTimeLinear).setOnClickListener(this);
        ImageView phoneTimeImg = (ImageView) layout.findViewById(R.id.view_wmtime_phoneTimeImg);
        layout.findViewById(R.id.view_wmtime_customTimeLinear).setOnClickListener(this);
        ImageView customTimeImg = (ImageView) layout.findViewById(R.id.view_wmtime_customTimeImg);
        latLonText = (TextView) layout.findViewById(R.id.view_wmlatlon_latlonText);
        layout.findViewById(R.id.view_wmlatlon_phoneLatlonLinear).setOnClickListener(this);
        ImageView phoneLatLonImg = (ImageView) layout.findViewById(R.id.view_wmlatlon_phoneLatlonImg);
        layout.findViewById(R.id.view_wmlatlon_customLatlonLinear).setOnClickListener(this);
        ImageView customLatLonImg = (ImageView) layout.findViewById(R.id.view_wmlatlon_customLatlonImg);
        refreshTexts();
    }

    /**
     * A saved non-empty string takes precedence; otherwise the string is built as longitude, then
     * latitude, joined by a comma.
     */
    public static String getLatLonSetting() {
        final String latlonSetting = SpUtils.getInstance().getString("key_wmtimelatlon_latlonselect");
        if (!TextUtils.isEmpty(latlonSetting)) {
            return latlonSetting;
        }
        return LocationManager2.getInstance().getLongitude() + "," + LocationManager2.getInstance().getLatitude();
    }

    public static String getTimeSetting() {
        // A stored 0 means no fixed time was chosen, so the current time is shown instead,
        // formatted through DateUtils.
        long timeSetting = SpUtils.getInstance().getLong("key_wmtimelatlon_timeselect", 0);
        if (timeSetting == 0) {
            timeSetting = System.currentTimeMillis();
        }
        return DateUtils.formatDotDateTime(timeSetting);
    }

    public void refreshTexts() {
        timeText.setText(getTimeSetting());
        latLonText.setText(getLatLonSetting());
    }

    @Override
    public void onClick(View v) {
        // Only the custom-time row has a case here; clicks on the other registered rows match
        // nothing.
        switch (v.getId()) {
            case R.id.view_wmtime_customTimeLinear: {
                showTimePicker();
                break;
            }
        }
    }

    public static void showTimePicker() {
    }
}
