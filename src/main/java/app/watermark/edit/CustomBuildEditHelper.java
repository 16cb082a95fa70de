/*
 * Routes taps on the rows of the custom watermark editor hosted by BuildEditFragment, and fills
 * those rows with live data. handleAction picks a response from the row position: text editing,
 * the time list, the location editor of whichever activity hosts the fragment, a coordinate reset,
 * or the "Custom" theme screen. fillContent writes the matching text into a BuildEditBean for rows
 * 1 to 5. showEditContent opens the fragment's EditContentView and writes the confirmed text back
 * into editBeans before refreshing the tag views.
 */
package app.watermark.edit;

import android.view.View;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import app.geo.LocationManager2;
import app.util.LanguageUtil;
import app.util.TimeFormat;

public class CustomBuildEditHelper {

    /**
     * Positions outside 0 to 5 do nothing.
     */
    public static void handleAction(BuildEditFragment fragment, int position) {
        switch (position) {
            case 0:
                showEditContent(fragment, position);
                break;
            case 1:
                fragment.showTimeList();
                break;
            case 2:
                // If the host activity is none of these three types, the tap has no effect.
                if (fragment.getActivity() instanceof CameraActivity) {
                    ((CameraActivity) fragment.getActivity()).showLocationEdit();
                } else if (fragment.getActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) fragment.getActivity()).showLocation();
                } else if (fragment.getActivity() instanceof PictureFastEditActivity) {
                    ((PictureFastEditActivity) fragment.getActivity()).showLocation();
                }
                break;
            case 3:
                fragment.resetLatLngList();
                break;
            // The altitude and weather rows both open the theme screen rather than an editor.
            case 4:
            case 5:
                WaterMarkThemeActivity.launch(fragment.getActivity(), "Custom");
                break;
        }
    }

    /**
     * Row 0 and any position above 5 are left untouched, so their content stays whatever the user
     * typed or loaded.
     */
    public static void fillContent(BuildEditFragment fragment, BuildEditBean editBean) {
        switch (editBean.position) {
            case 1:
                // The time format comes from the fragment's date format index, and the label is
                // chosen by the timePosition of the bean at the same position in
                // fragment.editBeans, which need not be the editBean object passed in.
                editBean.content = TimeFormat.getTimeLabels(fragment.getDateFormatIndex()).get(fragment.editBeans.get(editBean.position).timePosition);
                break;
            case 2:
                // An address typed by the user takes precedence over the location path from
                // LocationManager2.
                if (fragment.addressText == null) {
                    editBean.content = LocationManager2.getInstance().getLocationPath();
                } else {
                    editBean.content = fragment.addressText;
                }
                break;
            case 3:
                // Chinese locales get a clickable row that cycles through a list of coordinate
                // formats selected by latlonPosition. Other locales get one fixed coordinate text
                // and a row that cannot be clicked.
                if (LanguageUtil.isChinese()) {
                    editBean.isClick = true;
                    editBean.content = LocationManager2.getInstance().getCoordinateList().get(editBean.latlonPosition);
                } else {
                    editBean.isClick = false;
                    editBean.content = LocationManager2.getInstance().getCoordinateText();
                }
                break;
            case 4:
                editBean.isClick = true;
                editBean.content = LocationManager2.getInstance().getAltitudeText();
                break;
            case 5:
                editBean.isClick = true;
                editBean.content = LocationManager2.getWeatherText();
                break;
        }
    }

    public static void showEditContent(final BuildEditFragment fragment, final int index) {
        String content = fragment.editBeans.get(index).content;
        EditContentView editContentView = fragment.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        // The third argument is null here, unlike in the engineering helper, which passes an
        // editable title.
        editContentView.setData(index, fragment.editBeans.get(index).title, null,content);
        // Each call replaces the previous confirm listener, so only the most recently opened row
        // receives the result.
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int index, String title, String content) {
                // A null content means the row was turned off: it is deselected and its previous
                // content is kept.
                if (content == null) {
                    fragment.editBeans.get(index).isSelect = false;
                    fragment.refreshTagViews();
                    return;
                }
                fragment.editBeans.get(index).content = content;
                fragment.editBeans.get(index).isSelect = true;
                fragment.refreshTagViews();
            }
        });
    }
}
