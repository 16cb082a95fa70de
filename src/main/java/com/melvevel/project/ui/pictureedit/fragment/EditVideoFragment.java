/*
 * Plays one selected album video on a loop with a delete control, and exports it with up to three
 * bitmaps (watermark, logo and a centred image) overlaid by an ffmpeg transcode. updateVideoView
 * builds video from picture, swaps width and height for 90 or 270 degrees and places the
 * activity's watermark frame. exportVideoWithWatermarks reads video, videoWidth and videoHeight,
 * so updateVideoView must have run with a non-null picture first; otherwise it finishes the
 * activity. Transcoder callbacks go through ExportListener and onExportFinished into handler
 * messages 0, 1 and 2, which drive the activity's progress display and clear the preview.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.data.info.VideoBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.wmedit.camera.R;

import app.database.dao.AlbumDao;
import app.ffmpeg.FfmpegTranscoder;
import app.ffmpeg.filter.FfmpegCommand;
import app.ffmpeg.filter.OverlayItem;
import app.ffmpeg.filter.TrimInfo;
import app.compose.WatermarkPrefs;
import app.compose.WatermarkPositionPicker;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WatermarkTypes;
import app.util.BitmapUtils;
import app.util.FileUtil;
import app.util.ImageSaver;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;


public class EditVideoFragment extends BaseFragment {

    @BindView(R.id.fragment_editvideo_layoutdeleteRel)
    public View layoutdeleteRel;
    @BindView(R.id.fragment_editvideo_videoView)
    public VideoView mVideoView;

    public PictureBean picture;
    public VideoBean video;
    /**
     * Displayed size after the rotation swap; a 1920x1080 stream with degree 90 gives 1080 and
     * 1920 here. Only updateVideoView sets these, and export sizes its output from them.
     */
    public int videoWidth, videoHeight;

    /**
     * Written by the transcoder callbacks and read when message 0 is handled. It holds 0 at start
     * and 100 when finished.
     */
    public int progress;
    /**
     * Called by clearVideo with position 0, both on a delete tap and after a finished export.
     */
    public interface OnDeleteListener{
        void onDelete(int position);
    }
    public OnDeleteListener listener;

    @Override
    public void initViews() {
    }

    /**
     * picture is nulled before updateVideoView so that its null branch hides both views and drops
     * video.
     */
    public void clearVideo() {
        picture = null;
        stopVideo();
        updateVideoView();
        if(listener!=null){
            listener.onDelete(0);
        }
    }

    @OnClick({R.id.fragment_editvideo_layoutdeleteRel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fragment_editvideo_layoutdeleteRel:
                clearVideo();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mVideoView.stopPlayback();
    }
    /**
     * A new instance is made for each export, so startTime belongs to one transcode run.
     */
    public class ExportListener implements FfmpegTranscoder.ProcessCallback{

        /**
         * Set in onStart and used in onSuccess to log the elapsed milliseconds.
         */
        public long startTime = 0;
        @Override
        public void onSuccess(String output) {
            onExportFinished(output);
            if(video != null)
                ImageSaver.saveVideoRecord(video.duration,output,video.width,video.height);
            Log.e("ceshi", "time = " +(System.currentTimeMillis()-startTime));
        }

        @Override
        public void onError(int errorCode) {
            // A failed export closes the progress overlay and tells the user.
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onStart() {
            Log.e("ceshi", "onStart = 0" );
            //开始进度0
            progress = 0;
            handler.sendEmptyMessage(0);

            startTime = System.currentTimeMillis();
        }
    }
    /**
     * 导出完成后的处理
     *
     * @param output 导出文件
     */
    public final void onExportFinished(String output) {
        // Also called straight from exportVideoWithWatermarks with the source path when there are
        // no overlays, so the untouched file is stored and added to the album as the result.
        SpUtils.getInstance().putString("key_album_imgpath",output);
        AlbumDao.addVideoAlbum(output);
        // Set before sending message 1, which passes this value to the activity with the path.
        progress =100;
        Message message = new Message();
        message.obj = output;
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Callbacks post here so that clearVideo and the activity update run on this handler's thread.
     * What 0 sends progress with a null path; what 1 sends the finished output path; what 2 ends a
     * failed export.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0 :
                    if(getBaseActivity()!=null)
                        ((PictureVideoEditActivity) getBaseActivity()).updateProgress(null,progress);
                    break;
                case 1 :
                    // The preview is cleared before the activity receives the finished path.
                    clearVideo();
                    String directed = (String) msg.obj;
                    if(getBaseActivity()!=null)
                        ((PictureVideoEditActivity) getBaseActivity()).updateProgress(directed,progress);
                    break;
                case 2 :
                    if(getBaseActivity()!=null)
                        ((PictureVideoEditActivity) getBaseActivity()).progressRel.setVisibility(View.GONE);
                    ToastUtil.showShort("视频导出失败");
                    break;
            }
        }
    };



    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_editvideo;
    }

    public void updateVideoView() {
        // The bound views are null before binding and after unbind, so nothing can be updated
        // then.
        if(layoutdeleteRel==null){
            return;
        }
        if(picture==null) {
            video = null;
            layoutdeleteRel.setVisibility(View.GONE);
            mVideoView.setVisibility(View.INVISIBLE);
        }else{
            layoutdeleteRel.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.VISIBLE);



            video = new VideoBean();
            video.path= picture.albumPath;
            BitmapUtils.readVideoInfo(video);
            // Duration is kept in milliseconds; export divides it by 1000.
            video.duration = BitmapUtils.getVideoDuration(video.path);
            int degree = video.degree;
            videoWidth = video.width;
            videoHeight = video.height;
            // Sideways rotations swap the sides, so 1920x1080 at degree 270 is shown as 1080 wide
            // and 1920 high.
            if(degree == 270 || degree == 90){
                videoWidth = video.height;
                videoHeight = video.width;
            }
            mVideoView.setVideoPath(video.path);// 设置视频路径

            mVideoView.requestFocus();// 获取焦点
            mVideoView.resume();
            mVideoView.start();// 开始播放
            // Looping is turned on once the player is prepared; the completion listener also
            // restarts playback if the end is reached.
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
             @Override
             public void onPrepared(MediaPlayer mediaPlayer) {
                 mediaPlayer.setLooping(true);
             }
            });
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                 @Override
                 public void onCompletion(MediaPlayer mediaPlayer) {
                     if (mediaPlayer != null) {
                         mediaPlayer.start();
                         mediaPlayer.setLooping(true);
                     }
                 }

             });
        }
        // Runs in both branches, so the watermark frame is repositioned even when the video is
        // cleared.
        adjustFrameLayout();
    }

    /**
     * Resets mFrameLayout0 to scale 1 and no translation, pivots it at its bottom-left corner,
     * sets frame0Rel's layout size to the root's, then shifts the frame to the saved position.
     * Codes: 1 bottom-right, 2 top-left, 3 top-right, 4 centre; any other code leaves it at the
     * layout's own place. With a root 1080 wide and a frame 600 wide, type 1 shifts right by 480
     * and type 4 by 240.
     */
    public void adjustFrameLayout() {
        PictureVideoEditActivity activity = (PictureVideoEditActivity) getBaseActivity();
        if(activity == null)
            return;
        RelativeLayout frameRootRel = activity.frameRootRel;
        RelativeLayout frame0Rel = activity.frame0Rel;
        FrameLayout mFrameLayout0 = activity.mFrameLayout0;


        mFrameLayout0.setScaleY(1.0f);
        mFrameLayout0.setScaleX(1.0f);
        float px =0f;
        float py = mFrameLayout0.getHeight();
        mFrameLayout0.setPivotX(px);
        mFrameLayout0.setPivotY(py);



        int w0 = mFrameLayout0.getWidth();
        int h0 = mFrameLayout0.getHeight();


        int w1 = frameRootRel.getWidth();
        int h1 = frameRootRel.getHeight();
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams)frame0Rel.getLayoutParams();

        lp1.width = w1;
        lp1.height = h1;
        mFrameLayout0.setTranslationX(0);
        mFrameLayout0.setTranslationY(0);

        // move the watermark frame to its saved position
        if(WatermarkTypes.isCenterOrRed(activity.watermarkTag)){
            mFrameLayout0.setTranslationX((lp1.width - w0) /2);
        }else{
            int type = WatermarkPositionPicker.getSavedPosition(activity.watermarkTag);

            if(type == 1){
                mFrameLayout0.setTranslationX(lp1.width - w0);
            }else if(type == 2){
                // Negative because the frame starts at the bottom; moving it up by the free height
                // puts it at the top.
                mFrameLayout0.setTranslationY(-(lp1.height - h0));
            }else if(type == 3){
                mFrameLayout0.setTranslationX(lp1.width - w0);
                mFrameLayout0.setTranslationY(-(lp1.height - h0));
            }else if(type == 4){
                mFrameLayout0.setTranslationX((lp1.width - w0) /2);
                mFrameLayout0.setTranslationY(-(lp1.height - h0)/2);
            }

        }

    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * 停止视频
     */
    public final void stopVideo() {
        // Only a playing video is stopped; a paused one is left as it is.
        if (mVideoView != null) {
            if(mVideoView.isPlaying())
            {
                mVideoView.pause();
                mVideoView.stopPlayback();
            }
        }
    }



    /**
     * 导出编辑后的视频
     *
     * @param outputDir 输出路径
     */
    public void exportVideo(Bitmap waterMarkBitmap, Bitmap rlgBitmap, Bitmap logoBitmap, String outputDir) {
        exportVideoWithWatermarks(waterMarkBitmap, rlgBitmap, logoBitmap, outputDir);
    }

    public void exportVideoWithWatermarks(Bitmap waterMarkBitmap, Bitmap rlgBitmap, Bitmap logoBitmap, String outputDir) {

        // Without a prepared video there is nothing to export.
        if (video == null) {
            getBaseActivity().finish();
            return;
        }

        FfmpegCommand command = new FfmpegCommand();
        command.inputPath = video.path;
        command.fastEncode = false;

        // Output width is the screen width capped at the video's shorter side; for an unrotated
        // landscape video it is then scaled so the shorter side gets that value. Screen 1080 and
        // 1280x720: the cap gives 720, then 1280*720/720 = 1280.
        int outWidth = ScreenUtils.getScreenWidth();
        int minWH = Math.min(videoWidth, videoHeight);
        if(minWH < outWidth){
            outWidth = minWH;
        }
        if(videoWidth>videoHeight ){
            if(video.degree ==0 ||video.degree==360){
                outWidth = videoWidth*outWidth/videoHeight;
            }
        }
        command.scaleWidth = outWidth;
        command.colorEffect = null;
        // Milliseconds are rounded up to whole seconds, so 12.9 s trims to 13.
        int duration = (int) Math.ceil((video.duration*1.0f)/1000);//时间
        TrimInfo trimInfo = new TrimInfo();
        trimInfo.startTime = 0;
        trimInfo.duration = duration;
        command.trim = trimInfo;
        // The overlay canvas is the scaled output: scaleWidth wide, and for 90 or 270 degrees as
        // high as the rotated picture's ratio gives.
        int outHeight = video.height*outWidth/video.width;
        if(video.degree ==90 || video.degree ==270){
            outHeight = video.width*outWidth/video.height;
        }

        // Landscape output shrinks each overlay by outHeight/outWidth, such as 1080/1920 = 0.5625
        // for a 1920x1080 output.
        if(WatermarkPrefs.isShowLogoWatermark()){
            logoBitmap  = logoBitmap == null?RightLogoUtil.getLogoBitmap():logoBitmap;
            if(outWidth>outHeight){
                float scale = (float) ((outHeight*1.0)/outWidth);
                Matrix matrix = new Matrix();
                matrix.setScale(scale,scale);
                logoBitmap = Bitmap.createBitmap(logoBitmap , 0, 0,
                        logoBitmap.getWidth(), logoBitmap.getHeight(),
                        matrix, true);
            }
        }
        if(waterMarkBitmap !=null && outWidth>outHeight){
            float scale = (float) ((outHeight*1.0)/outWidth);
            Matrix matrix = new Matrix();
            matrix.setScale(scale,scale);
            waterMarkBitmap = Bitmap.createBitmap(waterMarkBitmap , 0, 0,
                    waterMarkBitmap.getWidth(), waterMarkBitmap.getHeight(),
                    matrix, true);
        }
        if(rlgBitmap !=null && outWidth>outHeight){
            float scale = (float) ((outHeight*1.0)/outWidth);
            Matrix matrix = new Matrix();
            matrix.setScale(scale,scale);
            rlgBitmap = Bitmap.createBitmap(rlgBitmap , 0, 0,
                    rlgBitmap.getWidth(), rlgBitmap.getHeight(),
                    matrix, true);
        }
        // Bitmaps are assumed drawn for a screen-wide canvas, so they are scaled by output width
        // over screen width. Together with the landscape step the total for landscape is
        // outHeight/screenWidth: 0.5625 * 1920/1080 = 1 for 1920x1080 on a 1080 screen.
        float scale = outWidth*1.0f/ScreenUtils.getScreenWidth();
        boolean isScale = scale != 1;
        Matrix matrix = new Matrix();
        matrix.setScale(scale,scale);
        if(isScale){
            if(waterMarkBitmap!=null)
            waterMarkBitmap = Bitmap.createBitmap(waterMarkBitmap , 0, 0,
                    waterMarkBitmap.getWidth(), waterMarkBitmap.getHeight(),
                    matrix, true);
            if(logoBitmap!=null)
            logoBitmap = Bitmap.createBitmap(logoBitmap , 0, 0,
                    logoBitmap.getWidth(), logoBitmap.getHeight(),
                    matrix, true);
            if(rlgBitmap!=null)
            rlgBitmap = Bitmap.createBitmap(rlgBitmap , 0, 0,
                    rlgBitmap.getWidth(), rlgBitmap.getHeight(),
                    matrix, true);
        }

        // Each overlay is written to the camera directory under a timestamped name and shown from
        // second 0 to the whole seconds of duration plus one, so 12.9 s and 12.0 s both end at 13.
        List<OverlayItem> overlays = new ArrayList<>();
        OverlayItem overlay;
        if (waterMarkBitmap != null) {
            String path = FileUtil.saveBitmapToCameraDirectory(waterMarkBitmap,System.currentTimeMillis() + "waterMaster");
            overlay = new OverlayItem();
            overlay.startTime = 0;
            overlay.endTime = (int) ((video.duration*1.0f)/1000 + 1);
            overlay.path = path;

            PictureVideoEditActivity activity = (PictureVideoEditActivity) getBaseActivity();
            // Positions mirror adjustFrameLayout, but y is counted from the top here, so the
            // bottom edge is outHeight minus the bitmap height.
            if(WatermarkTypes.isCenterOrRed(activity.watermarkTag)){
                int x = (outWidth - waterMarkBitmap.getWidth()) / 2 - 0;
                int y = outHeight - waterMarkBitmap.getHeight() - 0 - 0;
                overlay.x =x;
                overlay.y =y;
            }else{
                int x = 0;
                int y = outHeight - waterMarkBitmap.getHeight() - 0 - 0;
                overlay.x =x;
                overlay.y =y;
                int type = WatermarkPositionPicker.getSavedPosition(activity.watermarkTag);

                if(type == 1){
                    x = outWidth - waterMarkBitmap.getWidth();
                    overlay.x =x;
                    overlay.y =y;
                }else if(type == 2){
                    y = 0;
                    overlay.y =y;
                    overlay.x =x;
                }else if(type == 3){
                    x = outWidth - waterMarkBitmap.getWidth();
                    y = 0;
                    overlay.x =x;
                    overlay.y =y;
                }else if(type == 4){
                    x = (outWidth - waterMarkBitmap.getWidth()) / 2 - 0;
                    // Halving the bottom offset centres it vertically: outHeight 1080 and a
                    // 200-high bitmap give y 880, then 440.
                    y = y/2;
                    overlay.x =x;
                    overlay.y =y;
                }
            }
            overlays.add(overlay);
        }

        if(logoBitmap!=null){
            String path = FileUtil.saveBitmapToCameraDirectory(logoBitmap,System.currentTimeMillis() + "logo");
            overlay = new OverlayItem();
            overlay.startTime = 0;
            overlay.endTime = (int) ((video.duration*1.0f)/1000 + 1);
            overlay.path = path;
            // The logo always sits in the bottom-right corner.
            int x = outWidth-logoBitmap.getWidth();
            int y = outHeight-logoBitmap.getHeight();
            overlay.x =x;
            overlay.y =y;
            overlays.add(overlay);
        }
        if(rlgBitmap!=null){
            String path = FileUtil.saveBitmapToCameraDirectory(rlgBitmap,System.currentTimeMillis() + "xcpzxcpz");
            overlay = new OverlayItem();
            overlay.startTime = 0;
            overlay.endTime = (int) ((video.duration*1.0f)/1000 + 1);
            overlay.path = path;
            // This image is always centred on both axes.
            int x = (outWidth-rlgBitmap.getWidth())/2;
            int y = (outHeight-rlgBitmap.getHeight())/2;
            overlay.x =x;
            overlay.y =y;
            overlays.add(overlay);
        }
        // Without overlays no transcode runs and no message 0 is sent; the source path is reported
        // directly.
        if(overlays.size() == 0){
            onExportFinished(video.path);
        }else{
            command.overlays = overlays;
            FfmpegTranscoder.getInstance().transcode(command, outputDir, new ExportListener());
        }
    }


}
