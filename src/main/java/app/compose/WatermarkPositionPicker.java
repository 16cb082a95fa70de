/*
 * Drives a selector with five placement choices, four numbered options and a centre option, each
 * shown as an icon with a label. The chosen index is stored under a single preference key and
 * mirrored in a static field shared by every instance and by getSavedPosition. A click saves the
 * index, and refresh then re-reads the preference and repaints every option as highlighted or
 * normal.
 */
package app.compose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevel.project.app.BaseApplication;
import com.wmedit.camera.R;

import app.util.SpUtils;
import app.watermark.edit.WatermarkTypes;

public class WatermarkPositionPicker implements View.OnClickListener {
    /**
     * positionImages, positionTexts, normalIcons and pressedIcons are parallel arrays of five
     * entries: indexes 0 to 3 are the numbered options and 4 is the centre.
     */
    public ImageView[] positionImages;
    public TextView[] positionTexts;
    /**
     * Because this field is static, every picker and getSavedPosition share it. It also serves as
     * the fallback whenever the preference is unset.
     */
    public static int selectedPosition = 0;
    public int[] normalIcons;
    public int[] pressedIcons;

    public WatermarkPositionPicker(final View view) {
        view.findViewById(R.id.view_wmposition_location0Linear).setOnClickListener(this);
        view.findViewById(R.id.view_wmposition_location1Linear).setOnClickListener(this);
        view.findViewById(R.id.view_wmposition_location2Linear).setOnClickListener(this);
        view.findViewById(R.id.view_wmposition_location3Linear).setOnClickListener(this);
        view.findViewById(R.id.view_wmposition_locationCeneterLinear).setOnClickListener(this);
        positionImages = new ImageView[]{
                (ImageView) view.findViewById(R.id.view_wmposition_location0),
                (ImageView) view.findViewById(R.id.view_wmposition_location1),
                (ImageView) view.findViewById(R.id.view_wmposition_location2),
                (ImageView) view.findViewById(R.id.view_wmposition_location3),
                (ImageView) view.findViewById(R.id.view_wmposition_locationCenter)};
        normalIcons = new int[]{R.drawable.icon_wmposition0_n,
                R.drawable.icon_wmposition1_n,
                R.drawable.icon_wmposition2_n,
                R.drawable.icon_wmposition3_n,
                R.drawable.icon_wmpositioncenter_n};
        pressedIcons = new int[]{R.drawable.icon_wmposition0_p,
                R.drawable.icon_wmposition1_p,
                R.drawable.icon_wmposition2_p,
                R.drawable.icon_wmposition3_p,
                R.drawable.icon_wmpositioncenter_p};
        positionTexts = new TextView[]{
                (TextView) view.findViewById(R.id.view_wmposition_location0Text),
                (TextView) view.findViewById(R.id.view_wmposition_location1Text),
                (TextView) view.findViewById(R.id.view_wmposition_location2Text),
                (TextView) view.findViewById(R.id.view_wmposition_location3Text),
                (TextView) view.findViewById(R.id.view_wmposition_locationCenterText)};
        refresh();
    }

    public static int getSavedPosition(String watermarkName) {
        // For names matched by WatermarkTypes.isCenterOrRed the result is 0, and neither the
        // preference nor the static field is read or changed.
        if (WatermarkTypes.isCenterOrRed(watermarkName)) {
            return 0;
        }
        selectedPosition = SpUtils.getInstance().getInt("key_wmpositionutil_position", selectedPosition);
        return selectedPosition;
    }

    public void refresh() {
        // The preference is re-read on every call so that changes made elsewhere show up, with the
        // current static value as the default.
        selectedPosition = SpUtils.getInstance().getInt("key_wmpositionutil_position", selectedPosition);
        for (int i = 0; i < positionImages.length; i++) {
            // Exactly one option is highlighted when the saved index is 0 to 4; any other stored
            // value leaves all five normal. For example, saved 2 gives the pressed icon and yellow
            // text at index 2 and black text everywhere else.
            if (i == selectedPosition) {
                positionImages[i].setImageResource(pressedIcons[i]);
                positionTexts[i].setTextColor(BaseApplication.getColorById(R.color.yellow));
            } else {
                positionImages[i].setImageResource(normalIcons[i]);
                positionTexts[i].setTextColor(BaseApplication.getColorById(R.color.black));
            }
        }
    }

    /**
     * Writes the preference first so that refresh reads the new value back, which also updates the
     * static field.
     */
    public final void savePosition(int position) {
        SpUtils.getInstance().putInt("key_wmpositionutil_position", position);
        refresh();
    }

    @Override
    public void onClick(View v) {
        // Maps each row to its array index; the centre row maps to 4, matching the centre entries
        // at the end of each array.
        switch (v.getId()) {
            case R.id.view_wmposition_location0Linear:
                savePosition(0);
                break;
            case R.id.view_wmposition_location1Linear:
                savePosition(1);
                break;
            case R.id.view_wmposition_location2Linear:
                savePosition(2);
                break;
            case R.id.view_wmposition_location3Linear:
                savePosition(3);
                break;
            case R.id.view_wmposition_locationCeneterLinear:
                savePosition(4);
                break;
        }
    }
}
