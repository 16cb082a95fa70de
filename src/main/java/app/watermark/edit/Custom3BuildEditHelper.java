/*
 * Handles the edit list of the Custom3 watermark in a BuildEditFragment. Clicking position 2 opens
 * the fragment's time list, and any other position opens EditContentView through showEditView.
 * That view's confirm callback writes the result into context.editBeans and calls refreshTagViews.
 * fillContent gives rows default content from the current time, location data or the device id.
 */
package app.watermark.edit;

import android.text.TextUtils;
import android.view.View;

import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.DeviceUtils;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;

public class Custom3BuildEditHelper {

    public static void onItemClick(BuildEditFragment context, int position) {
        if (position == 2) {
            context.showTimeList();
        } else {
            showEditView(context, position);
        }
    }

    public static void fillContent(BuildEditFragment context, BuildEditBean data) {
        // The time at position 2 is refreshed on every call; other rows are filled only while
        // their content is null or empty, so user text survives.
        if (data.position == 2 || TextUtils.isEmpty(data.content)) {
            switch (data.position) {
                case 2:
                    data.content = DateUtils.formatCurrentWithPattern(WMThemeUtil.getDateFormatPosition(context.waterMarkTag));
                    break;
                case 3:
                    // Only a null addressText falls back to the location path; an empty one is
                    // used as is.
                    if (context.addressText == null) {
                        data.content = LocationManager2.getInstance().getLocationPath();
                    } else {
                        data.content = context.addressText;
                    }
                    break;
                case 4:
                    // The numeric longitude and latitude become text through concatenation with an
                    // empty string.
                    data.content = LocationManager2.getInstance().getLongitude() + "";
                    break;
                case 5:
                    data.content = LocationManager2.getInstance().getLatitude() + "";
                    break;
                case 6:
                    data.content = LocationManager2.getInstance().getAltitudeText();
                    break;
                case 7:
                    data.content = LocationManager2.getInstance().getWeatherText();
                    break;
                case 8:
                    data.content = DeviceUtils.getAndroidId();
                    break;
            }
        }
    }

    public static void showEditView(BuildEditFragment context, final int position) {
        String oldTitle = context.editBeans.get(position).title;
        String content = context.editBeans.get(position).content;

        EditContentView editContentView = context.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, context.editBeans.get(position).title, oldTitle, content);
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int position, String title, String content) {
                // The callback's own position selects the bean. Null content only clears isSelect;
                // anything else replaces the title and content and selects the row.
                if (content == null) {
                    context.editBeans.get(position).isSelect = false;
                    context.refreshTagViews();
                } else {
                    context.editBeans.get(position).title = title;
                    context.editBeans.get(position).content = content;
                    context.editBeans.get(position).isSelect = true;
                    context.refreshTagViews();
                }
            }
        });
    }
}
