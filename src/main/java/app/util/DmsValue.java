package app.util;

/**
 * 十进制经纬度拆成度、分、秒，例如 113.927594 为 113°55'39"
 */
public class DmsValue {

    /**
     * Carries the sign of the value when nonzero; otherwise the first nonzero
     * of minutes and seconds carries it.
     */
    public int degrees;
    public int minutes;
    /**
     * Rounded to the nearest second; 60 carries into the minutes.
     */
    public int seconds;

    public DmsValue(double value) {
        long totalSeconds = Math.round(Math.abs(value) * 3600);
        degrees = (int) (totalSeconds / 3600);
        minutes = (int) (totalSeconds % 3600 / 60);
        seconds = (int) (totalSeconds % 60);
        if (value < 0) {
            if (degrees != 0) {
                degrees = -degrees;
            } else if (minutes != 0) {
                minutes = -minutes;
            } else {
                seconds = -seconds;
            }
        }
    }
}
