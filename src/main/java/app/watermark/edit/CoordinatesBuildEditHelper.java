/*
 * Drives the editable rows of the coordinates watermark in BuildEditFragment. Each BuildEditBean's
 * position picks its row: 0 header, 1 time, 2 address, 3 latitude/longitude, 4 altitude, 5
 * weather, 6 device, 7 custom. fillBuildEditContent refreshes a row's content from live sources,
 * and handleEditClick sends a tap on a row to the matching editor. showEditContent edits text rows
 * in the fragment's EditContentView, writes the result back into editBeans and then calls
 * refreshTagViews.
 */
package app.watermark.edit;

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
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

public class CoordinatesBuildEditHelper {

    /**
     * Position 0 keeps whatever content the bean already has, and position 7 or any other value is
     * left untouched.
     */
    public static void fillBuildEditContent(BuildEditFragment buildEditFragment, BuildEditBean buildEditBean) {
        switch (buildEditBean.position) {
            case 0://表头
                buildEditBean.content = buildEditBean.content;
                break;
            case 1://时间
                buildEditBean.content = DateUtils.formatCurrentWithPattern(WMThemeUtil.getDateFormatPosition(buildEditFragment.waterMarkTag));
                break;
            case 2://地址
                // A null addressText means no address was entered by hand, so the location path
                // from LocationManager2 is used; an empty string still takes its place.
                if (buildEditFragment.addressText == null) {
                    buildEditBean.content = LocationManager2.getInstance().getLocationPath();
                } else {
                    buildEditBean.content = buildEditFragment.addressText;
                }
                break;
            case 3://经纬度
                // In Chinese the row is tappable and shows one of several coordinate formats
                // chosen by latlonPosition, which must be a valid index into getCoordinateList.
                // Otherwise a single coordinate text is shown and the row is not tappable.
                if (LanguageUtil.isChinese()) {
                    buildEditBean.isClick = true;
                    buildEditBean.content = LocationManager2.getInstance().getCoordinateList().get(buildEditBean.latlonPosition);
                } else {
                    buildEditBean.isClick = false;
                    buildEditBean.content = LocationManager2.getInstance().getCoordinateText();
                }
                break;
            case 4://海拔
                buildEditBean.isClick = true;
                buildEditBean.content = LocationManager2.getInstance().getAltitudeText();
                break;
            case 5://天气
                buildEditBean.isClick = true;
                LocationManager2.getInstance();
                buildEditBean.content = LocationManager2.getWeatherText();
                break;
            case 6://设备
                buildEditBean.content = DeviceUtils.getAndroidId();
                break;
        }
    }

    /**
     * Opens the inline editor for a row, prefilled with its title and content; only position 7
     * also passes its title so it can be renamed. On confirm, a null content deselects the row.
     * Any other content is stored and the row is selected, and for position 7 the title is
     * replaced too.
     */
    public static void showEditContent(BuildEditFragment buildEditFragment, int position) {
        final BuildEditFragment buildEditFragment1 = buildEditFragment;
        String selectSetTitle = null;
        if (position == 7) {
            selectSetTitle = buildEditFragment.editBeans.get(position).title;
        }
        String editContent = buildEditFragment.editBeans.get(position).content;
        EditContentView editContentView = buildEditFragment1.editContentView;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, buildEditFragment.editBeans.get(position).title, selectSetTitle, editContent);
        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int selectPosition, String selectTitle, String selectContent) {
                if (selectContent == null) {
                    buildEditFragment1.editBeans.get(selectPosition).isSelect = false;
                    buildEditFragment1.refreshTagViews();
                } else {
                    if (selectPosition == 7) {
                        buildEditFragment1.editBeans.get(selectPosition).title = selectTitle;
                    }
                    buildEditFragment1.editBeans.get(selectPosition).content = selectContent;
                    buildEditFragment1.editBeans.get(selectPosition).isSelect = true;
                    buildEditFragment1.refreshTagViews();
                }

            }
        });
    }

    public static void handleEditClick(BuildEditFragment buildEditFragment, int position) {
        switch (position) {
            case 0://表头
            case 7://自定义
                showEditContent(buildEditFragment, position);
                break;
            case 1://时间
                buildEditFragment.showTimeList();
                break;
            case 2://地址
                // The address editor belongs to the host activity, so the call goes to whichever
                // of the three supported activities hosts the fragment; any other host does
                // nothing.
                if (buildEditFragment.getActivity() instanceof CameraActivity) {
                    ((CameraActivity) buildEditFragment.getActivity()).showLocationEdit();
                } else if (buildEditFragment.getActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) buildEditFragment.getActivity()).showLocation();
                } else if (buildEditFragment.getActivity() instanceof PictureFastEditActivity) {
                    ((PictureFastEditActivity) buildEditFragment.getActivity()).showLocation();
                }
                break;
            case 3://经纬度
                buildEditFragment.resetLatLngList();
                break;
            case 4:
            case 5:
                // Altitude and weather are changed on the theme screen opened for the Coordinates
                // theme.
                WaterMarkThemeActivity.launch(buildEditFragment.getActivity(), "Coordinates");
                break;
            case 6://设备
                break;
        }
    }
}
