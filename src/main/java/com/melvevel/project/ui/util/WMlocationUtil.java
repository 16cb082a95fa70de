/*
 * Keeps a watermark-location index in shared preferences and shows it on parallel arrays of icons
 * and labels. initData reads the saved index and highlights the matching entry, while selectColor
 * saves a new index and then redraws; the static getter serves callers that have no instance.
 */
package com.melvevel.project.ui.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import app.util.SpUtils;

public class WMlocationUtil implements View.OnClickListener {

    public static final String KEY_WMLOCATION_POSITION = "key_wmlocation_position";

    /**
     * Static so the instance redraw and the static getter share one value; it also serves as the
     * fallback when nothing is stored.
     */
    private static int locationPosition;

    /**
     * Indexed in parallel with imgThemes and textThemes: the _p entry is shown for the selected
     * index, the _n entry for all others.
     */
    private int[] drawables_p;
    private int[] drawables_n;

    private ImageView[] imgThemes;
    private TextView[] textThemes;


    public WMlocationUtil(View v) {
        initData();
    }


    public void initData() {
        locationPosition = SpUtils.getInstance().getInt(KEY_WMLOCATION_POSITION, locationPosition);
        for (int i = 0; i < imgThemes.length; i++) {
            if (i == locationPosition) {
                imgThemes[i].setImageResource(drawables_p[i]);
                textThemes[i].setTextColor(BaseApplication.getColorById(R.color.blue));
            } else {
                imgThemes[i].setImageResource(drawables_n[i]);
                textThemes[i].setTextColor(BaseApplication.getColorById(R.color.black));
            }
        }
    }

    /**
     * Returns 0 without touching preferences when WMCurrentTypeUtil reports the type as centered.
     */
    public static int getLocationPosition(String type) {
        boolean noWMLocationType = WMCurrentTypeUtil.isCenterWMLocation(type);
        if (noWMLocationType) {
            return 0;
        }
        locationPosition = SpUtils.getInstance().getInt(KEY_WMLOCATION_POSITION, locationPosition);
        return locationPosition;
    }

    @Override
    public void onClick(View v) {
    }

    private void selectColor(int position) {
        // Saving first lets initData read the new index back and repaint from it.
        SpUtils.getInstance().putInt(KEY_WMLOCATION_POSITION, position);
        initData();
    }
}
