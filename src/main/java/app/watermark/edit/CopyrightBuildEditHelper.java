/*
 * Fills and edits the rows of a BuildEditFragment's edit list, where each row is a BuildEditBean
 * in context.editBeans looked up by position. onItemClick sends position 2 to the fragment's time
 * list and every other position to showEditView. showEditView opens the shared EditContentView,
 * and its confirm callback writes the result back into the bean and calls refreshTagViews so the
 * fragment redraws. fillContent supplies default row content from the current time, location data
 * or the device id.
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

public class CopyrightBuildEditHelper {

    public static void onItemClick(BuildEditFragment context, int position) {
        if (position == 2) {
            context.showTimeList();
        } else {
            showEditView(context, position);
        }
    }

    public static void fillContent(BuildEditFragment context, BuildEditBean data) {
        // Position 2 is refilled on every call, so it always holds the current time in the tag's
        // date format. Other positions are filled only while their content is null or empty, which
        // keeps text the user entered.
        if (data.position == 2 || TextUtils.isEmpty(data.content)) {
            switch (data.position) {
                case 2:
                    data.content = DateUtils.formatCurrentWithPattern(WMThemeUtil.getDateFormatPosition(context.waterMarkTag));
                    break;
                case 3:
                    // A non-null addressText is used even when it is empty; only null falls back
                    // to the location path.
                    if (context.addressText == null) {
                        data.content = LocationManager2.getInstance().getLocationPath();
                    } else {
                        data.content = context.addressText;
                    }
                    break;
                case 4:
                    // Concatenating with an empty string turns the numeric coordinate into its
                    // text form.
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
        String title = context.editBeans.get(position).title;
        String oldTitle = title;
        // Position 0 gives the editor a null old title; every other row passes the current title
        // as both title and old title.
        if (position == 0) {
            oldTitle = null;
        }
        String content = context.editBeans.get(position).content;

        EditContentView editContentView = context.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, context.editBeans.get(position).title, oldTitle, content);
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int position, String title, String content) {
                // The callback's own position parameter selects the bean. A null content only
                // clears isSelect and keeps the stored title and content; anything else replaces
                // both and selects the row.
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
