/*
 * Turns a trim range into the four arguments -ss start and -to end, which FfmpegCommand splices
 * around its video input.
 */
package app.ffmpeg.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * 裁剪信息类
 */
public class TrimInfo {

    public int startTime;
    public float duration;

    public List<String> buildTrimArgs(float speed) {
        List<String> argList = new ArrayList<>();
        argList.add("-ss");
        argList.add("" + startTime);
        argList.add("-to");
        if (speed != 0) {
            // This overwrites the stored field: duration 10 at speed 2 becomes (int)(5 + 1) = 6,
            // written out as "6.0" because the field is a float.
            duration = (int) (duration / speed + 1F);
        }
        argList.add("" + duration);
        return argList;
    }
}
