/*
 * Runs one video-processing job. FfmpegCommand turns its settings into an ffmpeg argument list for
 * a new output path, FFmpegCmd executes that list, and ProcessCallback reports the outcome. When
 * the command has nothing to do, the input file is copied to the output path instead, and the
 * callback still receives onStart followed by onSuccess.
 */
package app.ffmpeg;

import com.android.project.jni.FFmpegCmd;

import app.ffmpeg.filter.FfmpegCommand;
import app.util.FileUtil;
import app.util.camera.MediaPathUtil;

import java.util.List;

/**
 * 视频预处理 变速 裁剪 滤镜 (FFmpegCmd 执行)
 */
public class FfmpegTranscoder {

    public interface ProcessCallback {
        void onStart();
        void onSuccess(String outPutPath);
        void onError(int code);
    }

    public static FfmpegTranscoder instance;
    public static FfmpegTranscoder getInstance() {
        if (instance == null) {
            synchronized (FfmpegTranscoder.class) {
                if (instance == null)
                    instance = new FfmpegTranscoder();
            }
        }
        return instance;
    }

    /**
     * 构建 FFmpeg 命令并 执行
     */
    public void transcode(FfmpegCommand command, String outputDir, final ProcessCallback callback) {
        final String outPutPath = MediaPathUtil.getVideoPath(outputDir);
        //构建
        final List<String> argList = command.buildArgs(outPutPath);

        if (argList != null) {
            callback.onStart();

            //执行
            FFmpegCmd.exec(argList, command.inputPath, new FFmpegCmd.OnHandleListener() {
                @Override
                public void onFinish(int error, long duration) {
                    // Success needs both a zero error and a zero duration; any other pair reports
                    // the error value, which is 0 when only the duration is non-zero.
                    if (error == 0 && duration == 0) {
                        callback.onSuccess(outPutPath);
                    } else {
                        callback.onError(error);
                    }
                }
            });
        } else {
            callback.onStart();
            FileUtil.copyFile(command.inputPath, outPutPath);
            callback.onSuccess(outPutPath);
        }
    }
}
