package app.util;

import android.media.MediaMetadataRetriever;

import com.melvevel.project.data.info.VideoBean;

/**
 * 读取本地视频的宽高、旋转角度和时长
 */
public class BitmapUtils {

    /**
     * Fills the video's width, height and rotation from its file. Returns false, leaving the
     * fields as they were, when the file gives no size.
     */
    public static boolean readVideoInfo(VideoBean video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (width == null || height == null) {
                return false;
            }
            video.width = Integer.parseInt(width);
            video.height = Integer.parseInt(height);
            video.degree = rotation == null ? 0 : Integer.parseInt(rotation);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            release(retriever);
        }
    }

    /**
     * The video's length in milliseconds, 0 when it cannot be read.
     */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
