/*
 * Serves the edit list of the Custom2 watermark in a BuildEditFragment. Every item click opens the
 * shared EditContentView through showEditContent, which uses a typed editor for positions 2 to 5
 * and a plain text editor for the rest. fillDefaultContent writes default row content from the
 * current time, the location manager and the device id. Longitude and latitude come from a
 * comma-separated coordinate string that getLatLonPart splits. Confirmed edits go back into
 * context.editBeans and trigger refreshTagViews, while format clicks in the editor go to the
 * fragment, the hosting activity or the theme screen.
 */
package app.watermark.edit;

import android.text.TextUtils;
import android.view.View;

import app.geo.LocationManager2;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.LanguageUtil;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

public class Custom2BuildEditHelper {

    public static void onItemClick(BuildEditFragment context, int position) {
        showEditContent(context, position);
    }

    /**
     * Chinese locales take the entry at coordinateIdx from the manager's coordinate list, which
     * throws if the index is out of range. Other locales use the single coordinate text.
     */
    public static String getLatLonPart(int coordinateIdx, int partIdx) {
        String locationInfo;
        if (LanguageUtil.isChinese()) {
            locationInfo = LocationManager2.getInstance().getCoordinateList().get(coordinateIdx);
        } else {
            locationInfo = LocationManager2.getInstance().getCoordinateText();
        }

        // A string that splits into exactly two parts yields the requested part, e.g. "12.5,34.6"
        // with partIdx 1 gives "34.6". Anything else, including null, empty or three parts, is
        // returned whole.
        if (!TextUtils.isEmpty(locationInfo)) {
            String[] latLonParts = locationInfo.split(",");
            if (latLonParts.length == 2) {
                return latLonParts[partIdx];
            }
        }

        return locationInfo;
    }

    public static void fillDefaultContent(BuildEditFragment context, BuildEditBean data) {
        // Positions 2 to 5 are overwritten on every call, while positions 6 to 8 keep any existing
        // non-empty content.
        switch (data.position) {
            case 2:
                //时间
                data.content = DateUtils.formatCurrentWithPattern(WMThemeUtil.getDateFormatPosition(context.waterMarkTag));
                break;
            case 3:
                // When the shared static currentLocation is set, the city name is prefixed to it;
                // otherwise the manager's combined city and address is used.
                if (TextUtils.isEmpty(BaseWaterMarkView.currentLocation)) {
                    data.content = LocationManager2.getInstance().getCityAndAddress();
                } else {
                    data.content = LocationManager2.getInstance().getCityName() + BaseWaterMarkView.currentLocation;
                }
                break;
            case 4:
                //经度
                data.content = getLatLonPart(data.latlonPosition, 0);
                break;
            case 5:
                //纬度
                data.content = getLatLonPart(data.latlonPosition, 1);
                break;
            case 6:
                if (TextUtils.isEmpty(data.content)) {
                    data.content = LocationManager2.getInstance().getAltitudeText();
                }
                break;
            case 7:
                if (TextUtils.isEmpty(data.content)) {
                    data.content = LocationManager2.getInstance().getWeatherText();
                }
                break;
            case 8:
                if (TextUtils.isEmpty(data.content)) {
                    data.content = DeviceUtils.getAndroidId();
                }
                break;
        }
    }

    public static void showEditContent(BuildEditFragment context, final int position) {
        String oldTitle = context.editBeans.get(position).title;
        String content = context.editBeans.get(position).content;

        EditContentView editContentView = context.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        // Positions 2 to 5 use the typed setData overload, which takes a type code and a selection
        // index instead of the current content.
        if (position == 2 || position == 3 || position == 4 || position == 5) {
            int latLngPosition = context.editBeans.get(position).latlonPosition;
            int type;
            if (position == 2) {
                type = 1;
                // The date format index is read for the fixed tag Custom2, not
                // context.waterMarkTag as in fillDefaultContent.
                latLngPosition = WMThemeUtil.getDateFormatPosition("Custom2");
            } else if (position == 3) {
                type = 3;
            } else {
                type = 2;
                // Positions 4 and 5 both take the index from the bean at position 4, so the
                // longitude and latitude editors show the same coordinate choice.
                latLngPosition = context.editBeans.get(4).latlonPosition;
            }
            editContentView.setData(position, context.editBeans.get(position).title, oldTitle, type, latLngPosition);
        } else {
            editContentView.setData(position, context.editBeans.get(position).title, oldTitle, content);
        }
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int position, String title, String content) {
                // Null content deselects the row and leaves its title and content untouched;
                // otherwise the edited title and content are stored and the row is selected.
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

        editContentView.setFormatLinear(new EditContentView.OnFormatClickListener() {
            @Override
            public void onFormatSelected(int position) {
                // Format ids 1 and 2 are handled by the fragment itself, id 3 by the hosting
                // activity and id 4 by the theme screen; any other id does nothing.
                if (position == 1) {
                    context.showDateFormatList();
                } else if (position == 2) {
                    context.resetLatLngList();
                } else if (position == 3) {
                    // The location editor opens on whichever of the three activity types hosts the
                    // fragment; any other host makes this branch a no-op.
                    if (context.getBaseActivity() instanceof CameraActivity) {
                        ((CameraActivity) context.getBaseActivity()).showLocationEdit();
                    } else if (context.getBaseActivity() instanceof PictureVideoEditActivity) {
                        ((PictureVideoEditActivity) context.getBaseActivity()).showLocation();
                    } else if (context.getBaseActivity() instanceof PictureFastEditActivity) {
                        ((PictureFastEditActivity) context.getBaseActivity()).showLocation();
                    }
                } else if (position == 4) {
                    WaterMarkThemeActivity.launch(context.getContext(), "Custom2");
                }
            }
        });
    }
}
