/*
 * Describes one image overlay placed at x, y; an endTime of 0 shows it for the whole video, and
 * any other value shows it only between startTime and endTime seconds.
 */
package app.ffmpeg.filter;

/**
 * 视频叠加层
 */
public class OverlayItem {

    public int x;
    public int y;
    public int startTime;
    public int endTime;
    public String path;

    public String toFilterString() {
        if (endTime == 0) {
            return "overlay=" + x + ":" + y;
        } else {
            // For x 10, y 20, startTime 1 and endTime 3 this gives
            // overlay=10:20:enable='between(t,1,3)'.
            return "overlay=" +
                    x +
                    ":" +
                    y +
                    ":" +
                    "enable='between(t," +
                    this.startTime +
                    "," +
                    endTime +
                    ")'";
        }
    }
}
