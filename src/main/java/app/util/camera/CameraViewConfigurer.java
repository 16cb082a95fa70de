/*
 * Configures a CameraView from an external camera library. attachView stores the view, requests an
 * exact preview frame rate, and registers this object as a frame processor whose process method
 * does nothing. configureSizes installs selectors that each pick one size matching the aspect
 * ratio in CameraController's ratioMode. takeVideoSnapshot and stopRecording start and stop
 * recording to a file for the given album. attachView must run first, because the other methods
 * use cameraView without a null check.
 */
package app.util.camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import app.util.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraViewConfigurer extends CameraListener implements FrameProcessor {
    public CameraView cameraView;

    public String videoPath;

    /**
     * Skips if a recording is already running or if the preview is not GL_SURFACE, which video
     * snapshots need. The chosen path stays in videoPath so it can be read after recording.
     */
    public void takeVideoSnapshot(String albumName){
        if(cameraView.isTakingVideo()){
            return;
        }
        if(cameraView.getPreview() != Preview.GL_SURFACE){
            return;
        }
        videoPath = MediaPathUtil.getVideoPath(albumName);
        if(videoPath == null){
            return;
        }
        cameraView.takeVideoSnapshot(new File(videoPath));
    }
    /**
     * 停止录视频
     */
    public void stopRecording(){
        cameraView.stopVideo();
    }

    /**
     * 配置拍照图片和预览流尺寸
     */
    public void configureSizes(){
        final int screenWidth = ScreenUtils.getScreenWidth();
        // 拍照图片分辨率
        cameraView.setPictureSize(new SizeSelector() {
            @NonNull
            @Override
            public List<Size> select(@NonNull List<Size> list) {
                // Scans from the end of the list and returns the first size whose width reaches
                // the screen width and whose height/width equals the target exactly as a float.
                // For example, width 1080 and height 1440 give 1440/1080, which equals 4/3.
                // ratioMode is read on each call, so the current mode applies.
                for (int i = list.size() - 1; i >= 0 ; i--) {
                    float ratio = list.get(i).getHeight() * 1.0f / list.get(i).getWidth();

                    float res = (float) 4 / 3;
                    if (CameraController.getInstance().ratioMode == 1){
                        res = (float) 16 / 9;
                    }
                    if (list.get(i).getWidth() >= screenWidth && ratio == res) {
                        List<Size> sizes = new ArrayList<>();
                        sizes.add(new Size(list.get(i).getWidth(), list.get(i).getHeight()));
                        return sizes;
                    }
                }
                // When no size matches, the selector falls back to a single 720x1280 entry.
                List<Size> sizes = new ArrayList<>();
                sizes.add(new Size(720, 1280));
                return sizes;
            }
        });
        // 预览流分辨率
        cameraView.setPreviewStreamSize(new SizeSelector() {
            @Override
            public List<Size> select(List<Size> list) {
                // Uses the same test as the picture selector but scans from the start, so among
                // several matching sizes the choice depends on the order the library supplies.
                for (int i = 0; i < list.size(); i++) {
                    float ratio = list.get(i).getHeight() * 1.0f / list.get(i).getWidth();

                    float res = (float) 4 / 3;
                    if (CameraController.getInstance().ratioMode == 1){
                        res = (float) 16 / 9;
                    }
                    if (list.get(i).getWidth() >= screenWidth && ratio == res) {
                        List<Size> sizes = new ArrayList<>();
                        sizes.add(new Size(list.get(i).getWidth(), list.get(i).getHeight()));
                        return sizes;
                    }
                }
                List<Size> sizes = new ArrayList<>();
                sizes.add(new Size(720, 1280));
                return sizes;
            }
        });
    }

    /**
     * 绑定CameraView
     */
    public void attachView(CameraView view) {
        cameraView = view;
        cameraView.setPreviewFrameRateExact(true);  //精确帧率
        cameraView.addFrameProcessor(this);
    }


    @Override
    public void process(@NonNull Frame frame) {

    }
}
