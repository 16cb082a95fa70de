/*
 * Lets the user crop a decoded picture and keeps the crop as a new picture. initViews reads the
 * path from the intent, decodes it into bitmap and shows it in the crop view. The remove button
 * then runs cropAndSave, which crops and saves on a worker thread, records the result in the album
 * and gallery, and posts back to the main thread to hide the progress panel and finish. bitmap is
 * read by both the UI thread and that worker, so onDestroy recycles it only while the progress
 * panel is hidden.
 */
package com.melvevel.project.ui.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.wmedit.camera.R;

import app.database.dao.AlbumDao;
import app.util.BitmapRotator;
import app.util.ImageSaver;
import app.util.camera.MediaPathUtil;
import app.ad.VipUtil;

/**
 * 去水印
 */
public class RemoveWMActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Progress overlay; its visibility also tells onDestroy whether a crop is still running.
     */
    public RelativeLayout progressRel;

    @Override
    public void onEventReceived(EventContent event) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The extra key must match the one initViews reads, or picturePath will be null there.
     */
    public static void start(Activity activity, String picturePath) {
        Intent intent = new Intent(activity, RemoveWMActivity.class);
        intent.putExtra("picturePath", picturePath);
        activity.startActivity(intent);
    }

    /** 裁切的图片位置 */
    public String picturePath;

    public CropImageView cropImageView;

    /**
     * Bound to the main looper so work posted from the crop thread may touch views and finish the
     * activity.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 裁切与保存图片,耗时操作
     */
    public final void cropAndSave() {
        // Shown before the thread starts, so onDestroy sees it as visible for the whole crop.
        setProgressVisible(true);
        new Thread(() -> {
            Rect cropRect = cropImageView.getCropRect();
            Bitmap tempBitmap = BitmapRotator.cropBitmap(bitmap, cropRect);
            // Saves only when the crop yields a new bitmap; a null result or the source bitmap
            // itself saves nothing, yet the activity still closes below.
            if (tempBitmap != null && tempBitmap != bitmap) {
                String s = MediaPathUtil.saveWorkPicture(tempBitmap, null, false);
                // An empty path from the save means nothing was written, so no album or gallery
                // record is made.
                if (!TextUtils.isEmpty(s)) {
                    AlbumDao.addCameraAlbum(s);
                    //更新到相册
                    ImageSaver.insertImage(0L, s,
                            tempBitmap.getWidth(), tempBitmap.getHeight());
                }
            }
            // Runs after the save whether or not it succeeded.
            handler.post(() -> {
                setProgressVisible(false);
                finish();
            });
        }).start();
    }

    /**
     * 设置进度可见
     * @param visible
     */
    public final void setProgressVisible(boolean visible) {
        progressRel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_pictureedit_cancelImg) {
            finish();
        } else if (v.getId() == R.id.activity_removewm_removeWatermarkBtn) {
            cropAndSave();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips a bitmap that was never decoded or is already recycled, so recycle runs at most
        // once, and one that the crop is still reading while the progress shows.
        if (bitmap != null && !bitmap.isRecycled() && progressRel.getVisibility() != View.VISIBLE) {
            bitmap.recycle();
        }
    }

    public Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_removewm;
    }

    @Override
    public void initViews() {
        picturePath = getIntent().getStringExtra("picturePath");
        cropImageView = findViewById(R.id.activity_removewm_cropImageView);
        //准备点击事件
        findViewById(R.id.activity_pictureedit_cancelImg).setOnClickListener(this);
        findViewById(R.id.activity_removewm_removeWatermarkBtn).setOnClickListener(this);
        progressRel = findViewById(R.id.activity_removewm_progressRel);

        //判断是否收费
        if (!VipUtil.isVip()) {
            finish();
        }
        bitmap = BitmapFactory.decodeFile(picturePath);
        // decodeFile gives null for a missing or undecodable file; returning here keeps a null
        // bitmap out of the crop view.
        if (bitmap == null) {
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
