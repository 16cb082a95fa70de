/*
 * Handles taps on the rows of the engineering watermark editor hosted by BuildEditFragment, and
 * fills rows 5 to 9 with time, weather, address, altitude and coordinate data. handleAction sends
 * every position it does not name to showEditContent, so rows 0 to 4 and any above 9 are edited as
 * free text. showEditContent opens the fragment's EditContentView, and its confirm callback writes
 * the title and content back into editBeans before calling refreshTagViews. fillContent mirrors
 * the custom helper but with shifted positions, and the theme screen it opens is "Engineering".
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

public class EngineeringBuildEditHelper {

    public static void handleAction(BuildEditFragment fragment, int position) {
        switch (position) {
            case 5:
                fragment.showTimeList();
                break;
            case 6:
            // Row 6 (weather) and row 8 (altitude) both open the theme screen.
            case 8:
                WaterMarkThemeActivity.launch(fragment.getActivity(), "Engineering");
                break;
            case 7:
                if (fragment.getActivity() instanceof CameraActivity) {
                    ((CameraActivity) fragment.getActivity()).showLocationEdit();
                } else if (fragment.getActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) fragment.getActivity()).showLocation();
                } else if (fragment.getActivity() instanceof PictureFastEditActivity) {
                    ((PictureFastEditActivity) fragment.getActivity()).showLocation();
                }
                break;
            case 9:
                fragment.resetLatLngList();
                break;
            default:
                showEditContent(fragment, position);
                break;
        }
    }

    public static void fillContent(BuildEditFragment fragment, BuildEditBean editBean) {
        switch (editBean.position) {
            case 5:
                // The label is indexed by the timePosition stored on the fragment's own bean at
                // this position, formatted with the fragment's date format index.
                editBean.content = TimeFormat.getTimeLabels(fragment.getDateFormatIndex()).get(fragment.editBeans.get(editBean.position).timePosition);
                break;
            case 6:
                editBean.isClick = true;
                editBean.content = LocationManager2.getWeatherText();
                break;
            case 7:
                if (fragment.addressText == null) {
                    editBean.content = LocationManager2.getInstance().getLocationPath();
                } else {
                    editBean.content = fragment.addressText;
                }
                break;
            case 8:
                editBean.isClick = true;
                editBean.content = LocationManager2.getInstance().getAltitudeText();
                break;
            case 9:
                // Chinese locales choose among several coordinate formats by latlonPosition and
                // keep the row clickable. Other locales show one coordinate text and disable
                // clicks.
                if (LanguageUtil.isChinese()) {
                    editBean.isClick = true;
                    editBean.content = LocationManager2.getInstance().getCoordinateList().get(editBean.latlonPosition);
                } else {
                    editBean.isClick = false;
                    editBean.content = LocationManager2.getInstance().getCoordinateText();
                }
                break;
        }
    }

    public static void showEditContent(final BuildEditFragment fragment, final int index) {
        String title = fragment.editBeans.get(index).title;
        // Row 0 gets a null editable title, so only its content can be changed. Every other row
        // passes its current title as both the label and the editable title.
        if (index == 0){
            title = null;
        }
        String content = fragment.editBeans.get(index).content;
        EditContentView editContentView = fragment.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(index, fragment.editBeans.get(index).title, title,content);
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int index, String title, String content) {
                // Turning a row off leaves both its title and its content unchanged.
                if (content == null) {
                    fragment.editBeans.get(index).isSelect = false;
                    fragment.refreshTagViews();
                    return;
                }
                // Row 0's title is never overwritten. For another row, editing its title from
                // "Project" to "Site" stores "Site" on that bean.
                if (index != 0){
                    fragment.editBeans.get(index).title = title;
                }
                fragment.editBeans.get(index).content = content;
                fragment.editBeans.get(index).isSelect = true;
                fragment.refreshTagViews();
            }
        });
    }
}
