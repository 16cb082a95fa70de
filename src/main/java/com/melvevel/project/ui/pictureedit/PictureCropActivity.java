/*
 * Lets the user pick one picture, optionally crop it, and store the resulting path in a way chosen
 * by the launch type. initViews reads tag and type from the intent and installs a
 * SelectPictureFragment. When a path is chosen, a dialog decides between starting the CropImage
 * activity and keeping the picked file as it is. A crop result, or the system-crop fallback on
 * request code 1000, fills outputPath. saveResult then writes outputPath to watermark settings,
 * posts an event or saves a logo record, and finishes. sourcePath and outputPath are shared fields
 * that these steps fill in this order.
 */
package com.melvevel.project.ui.pictureedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.melvevel.project.constant.Constant;
import com.melvevel.project.data.db.LogoPictureBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.fragment.SelectPictureFragment;
import com.wmedit.camera.R;

import app.compose.WatermarkPrefs;
import app.database.dao.LogoPictureDao;
import app.util.DialogUtil;
import app.util.DeviceUtils;
import app.util.FileUtil;
import app.util.ShareUtils;
import app.util.camera.MediaPathUtil;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WaterMarkLogoUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:
 * 选择图片进行裁减，裁减后返回
 */
public class PictureCropActivity extends BaseActivity implements SelectPictureFragment.ActionListener, SelectPictureFragment.PathCallback {

    @BindView(R.id.activity_picturecrop_selectPictureFrame)
    public FrameLayout selectPictureFrame;

    /**
     * Key under which WaterMarkLogoUtil stores the logo. It is used only when type is 0.
     */
    public String tag;
    /**
     * Selects the branch in saveResult: 0, 1, 2, 3 or 4. Any other value stores nothing and only
     * finishes the activity.
     */
    public int type;

    /**
     * 开启剪切
     */
    public static void startWithTag(Context context, String tag) {
        // Type 0 sends the result to WaterMarkLogoUtil under the given tag.
        startWithType(context, tag, 0);
    }

    /**
     * The "tag" and "type" extras written here are the ones read back in initViews.
     */
    public static void startWithType(Context context, String tag, int type) {
        Intent intent = new Intent(context, PictureCropActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 选择图片的片段
     */
    public SelectPictureFragment selectFragment;
    /**
     * The picked image. It is kept so that the system-crop fallback in onActivityResult can reopen
     * the same file.
     */
    public String sourcePath;
    /**
     * The path saveResult stores. It is set by setOutputPath, by the CropImage result, or as a
     * side effect of createOutputUri.
     */
    public String outputPath;

    public final void hideSelectPictureFrame() {
        selectPictureFrame.setVisibility(View.GONE);
    }

    /**
     * Static entry to saveResult, called from the anonymous dialog callback in onPathChosen.
     */
    public static void finishEdit(PictureCropActivity activity) {
        activity.saveResult();
    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        tag = getIntent().getStringExtra("tag");
        // The default is the field's current value, which is 0 on a new instance.
        type = getIntent().getIntExtra("type", type);
        //默认就显示文件夹片段
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        selectFragment = new SelectPictureFragment();
        //要求最多选择1张图片
        selectFragment.maxSelectCount = 1;
        //要求不要显示视频
        selectFragment.showVideo = false;
        //设置点击事件监听
        selectFragment.setListener(this);
        selectFragment.setPathListener(this);
        // commit() only schedules the transaction, so the fragment is not yet attached when
        // initViews returns.
        transaction.replace(R.id.activity_picturecrop_selectPictureFrame, selectFragment).commit();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onActionClicked(int actionId) {
        // Cancel closes the activity with nothing saved. The bottom area only hides the picker
        // frame and leaves the activity open.
        switch (actionId) {
            case R.id.fragment_selectpicture_cancelImg:
                finish();
                break;
            case R.id.fragment_selectpicture_bottomRel:
                //点击了底部区域，直接关闭文件夹片段
                hideSelectPictureFrame();
                break;
        }
    }

    @Override
    public void onEventReceived(EventContent event) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picturecrop;
    }

    @Override
    public void onPathChosen(String path) {
        this.sourcePath = path;
        DialogUtil.showPictureSelectDialog(this, new DialogUtil.PermissionCallback() {
            @Override
            public void onConfirm(boolean mustPermission) {
                // True starts the cropper on the picked file. False takes the picked path
                // unchanged and saves it at once.
                if (mustPermission) {
                    CropImage.ActivityBuilder activityBuilder = CropImage.activity(
                            ShareUtils.getFileUri(PictureCropActivity.this, FileUtil.createDirectory(path)));
                    // Rotation and flipping are turned off in the crop screen.
                    activityBuilder.setAllowRotation(false);
                    activityBuilder.setAllowFlipping(false);
                    activityBuilder.start(PictureCropActivity.this);
                } else {
                    setOutputPath(PictureCropActivity.this, path);
                    finishEdit(PictureCropActivity.this);
                }
            }
        });
    }

    /**
     * Stores path in outputPath and returns it unchanged. The returned value is not used by
     * onPathChosen.
     */
    public static String setOutputPath(PictureCropActivity activity, String path) {
        activity.outputPath = path;
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are handled: CropImage's own code, and 1000 for the system crop
        // started below.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                // The result Uri is turned back into a file path so that saveResult stores a path
                // string. A cancelled crop matches neither branch and leaves the picker open.
                String path = FileUtil.getPathFromUri(this, result.getUri());
                outputPath = path;
                saveResult();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                //系统裁减
                startActivityForResult(buildCropIntent(this, ShareUtils.getFileUri(this, FileUtil.createDirectory(sourcePath)), 0, 0, 0, 0), 1000);
            }
        } else if (requestCode == 1000) {
            // outputPath was already set by createOutputUri while the request-1000 intent was
            // being built, so only the OK check is needed here.
            if (resultCode == Activity.RESULT_OK) {
                saveResult();
            }
        }
    }

    /**
     * A zero width or height skips outputX/outputY, and zero for both aspects skips the aspect
     * extras. The fallback above passes all zeros, so only crop, scale, output and format extras
     * are sent.
     */
    public Intent buildCropIntent(Activity activity, final Uri sourcePath, int width, int height, int aspectX, int aspectY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourcePath, "image/*");
        // 华为特殊处理
        intent.putExtra("crop", "true");
        // A square ratio such as 1:1 becomes 9998:9999 when the manufacturer is HUAWEI. Other
        // ratios, and zero, pass through unchanged.
        if (aspectX != 0 && aspectX == aspectY) {
            if (Build.MANUFACTURER.equals("HUAWEI")) {
                aspectX = 9998;
                aspectY = 9999;
            }
        }

        if (width != 0 && height != 0) {
            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
        }
        // If either aspect value is nonzero, both are written.
        if (aspectX != 0 || aspectY != 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later, the read grant lets the crop app open the content Uri passed in the
            // data.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Besides returning the Uri, this call also sets outputPath, which the request-1000 result
        // depends on.
        Uri outUri = createOutputUri();
        Log.e("ceshi", "crop: outPutPath == " + outputPath);
        intent.putExtra("output", outUri);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        return intent;
    }

    public final Uri createOutputUri() {
        Uri outUri;
        if (DeviceUtils.isAndroidROrLater()) {
            outUri = FileUtil.createMediaUri(System.currentTimeMillis() + ".jpg");
            outputPath = FileUtil.getPathFromUri(this, outUri);
        } else {
            outputPath = MediaPathUtil.getSaveDirectory() + "/" + System.currentTimeMillis() + ".jpg";
            outUri = Uri.parse("file://" + outputPath);
        }
        return outUri;
    }

    /**
     * Types 0 and 1 post an EventBus event (type 0 after setting the tagged logo). Types 2 and 4
     * set and show the top-left or top-right logo. Type 3 saves a LogoPictureBean and points
     * RightLogoUtil at the new path. Every branch ends in finish().
     */
    public final void saveResult() {
        if (type == 0) {
            WaterMarkLogoUtil.setLogoPath(tag, outputPath);
            WaterMarkLogoUtil.setLogoShown(tag, true);
            EventBus.getDefault().post(new EventContent(Constant.EVENT_REFRESH_WMEDITPAGE_CODE));
        } else if (type == 1) {
            EventBus.getDefault().post(new EventContent(Constant.EVENT_REFRESH_PTEDITPAGE_CODE, outputPath));
        } else if (type == 2) {
            //设置参数
            WatermarkPrefs.setTopLeftLogoPath(outputPath);
            WatermarkPrefs.setShowTopLeftLogoWatermark(true);
        } else if (type == 4) {
            WatermarkPrefs.setTopRightLogoPath(outputPath);
            WatermarkPrefs.setShowTopRightLogoWatermark(true);
        } else if (type == 3) {
            LogoPictureBean picture = new LogoPictureBean();
            picture.path = outputPath;
            // The record id is the current time in milliseconds.
            picture.id = System.currentTimeMillis();
            LogoPictureDao.saveLogoPicture(picture);
            RightLogoUtil.setRLGTag("RLG_TagPicture");
            RightLogoUtil.setLogoPath(outputPath);
        }
        this.finish();
    }
}
