/*
 * Reads properties of local media files with Android media classes. These are the EXIF rotation of
 * an image, a video frame as a bitmap, the duration, width, height and rotation stored into a
 * VideoBean, and the video frame rate. The retriever, player and extractor are created per call
 * and released once the read is done. Most failures become a default result (0, null, false or 24)
 * instead of an exception.
 */
package com.melvevel.project.util;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.melvevel.project.data.info.VideoBean;

import java.io.IOException;

public class VideoUtil {
    /**
     * 根据Exif信息获得旋转角度
     */
    public static int getExifOrientation(String filepath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int degree = 0;
        if (exif != null) {
            // -1 marks a missing tag. Only the three rotate values map to degrees, so flipped or
            // normal orientations yield 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            }
        }

        return degree;


    }


    /**
     * 得到本地视频的第一帧
     */
    public static Bitmap getLocalVideoFirstFrame(String path) {
        // Passing 0 selects the no-argument getFrameAtTime branch below.
        return getLocalVideoOneFrame(path, 0);
    }

    /**
     * 得到本地视频的一帧
     */
    public static Bitmap getLocalVideoOneFrame(String path, long time) {
        // time is in milliseconds and getFrameAtTime takes microseconds, hence the multiplication:
        // 1500 ms becomes 1500000 µs. OPTION_CLOSEST asks for the frame nearest that time, not
        // only a sync frame.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                if (time == 0) {
                    return retriever.getFrameAtTime();
                } else {
                    return retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                }
            } finally {
                retriever.release();
            }

        } catch (Exception e) {
            // Any failure, such as an unreadable path, yields null, the same result as a frame the
            // retriever could not produce.
            return null;
        }
    }


    /**
     * Prepares a MediaPlayer synchronously to read the duration in milliseconds. It returns 0 when
     * setup or preparing fails.
     */
    public static long getVideoDuration(String path) {
        try {
            MediaPlayer player =new MediaPlayer();
            try {
                player.setDataSource(path);
                player.prepare();
                long exeTime = player.getDuration();
                player.stop();
                return exeTime ;
            } finally {
                player.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取视频的宽高和旋转角度
     */
    public static boolean getLocalVideoWidthHeight(VideoBean video) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(video.path);
            } catch (RuntimeException e) {
                // Released here because the later release call is never reached on this path. The
                // outer catch then returns false.
                retriever.release();
                throw e;
            }

            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String degress = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            retriever.release();
            if (w == null || h == null) {
                return false;
            }

            int width = Integer.parseInt(w);
            int height = Integer.parseInt(h);

            video.width = width;
            video.height = height;
            // Width and height are already written before rotation is parsed. A missing rotation
            // therefore leaves the bean with the new size, its old degree and a false result.
            video.degree = Integer.parseInt(degress);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 获取视频fps，默认24
     */
    public static int getVideoFrameRate(String filePath) {
        // 24 is kept when no video track declares a frame rate or the extractor fails.
        int frameRate = 24;
        try {
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(filePath);
                int trackCount = extractor.getTrackCount();
                // The loop does not stop at the first video track, so the last video track that
                // has KEY_FRAME_RATE sets the result.
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat mediaFormat = extractor.getTrackFormat(i);
                    String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("video/")) {
                        if (mediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            frameRate = mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                extractor.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return frameRate;
    }


}
