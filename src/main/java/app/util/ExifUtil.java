/*
 * Stamps a photo file's EXIF data with a capture time, GPS position and a JSON user comment.
 * buildExitInfo gathers position, altitude and weather from LocationManager2 and a time from
 * TimeFormat, and converts the coordinates with formatGpsCoordinate. writeExifInfo then copies
 * those values onto the file's tags and saves them in place, returning false instead of throwing
 * on failure.
 */
package app.util;

import android.media.ExifInterface;
import android.text.TextUtils;

import com.melvevel.project.data.info.ExitInfoBean;

import app.geo.LocationManager2;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExifUtil {

    /**
     * 生成EXIF信息
     */
    public static ExitInfoBean buildExitInfo(String watermarkTag) {
        // 获取经纬度和海拔
        double longitude = LocationManager2.getInstance().getLongitude();
        double latitude = LocationManager2.getInstance().getLatitude();
        double altitude = LocationManager2.getInstance().getAltitude();

        ExitInfoBean exitInfoBean = new ExitInfoBean();

        StringBuffer stringBuilder = new StringBuffer();
        stringBuilder.append("{");
        // The watermark object is added only for a non-empty tag, and the comma before "weather"
        // depends on the same test. For example, tag "A" gives
        // {"watermark":{"waterMarkTag":"A"},"weather":{"type":"…","temperature":"…"}}, while an
        // empty tag gives only the weather object.
        if (!TextUtils.isEmpty(watermarkTag)) {
            stringBuilder.append("\"watermark\"");
            stringBuilder.append(":");
            stringBuilder.append("{");
            stringBuilder.append("\"waterMarkTag\"");
            stringBuilder.append(":");
            stringBuilder.append("\"").append(watermarkTag).append("\"");
            stringBuilder.append("}");
        }
        String temperatureText = LocationManager2.getInstance().getTemperatureText();
        String weatherText = LocationManager2.getInstance().getWeatherText();
        stringBuilder
                .append(TextUtils.isEmpty(watermarkTag) ? "" : ",")
                .append("\"weather\"").append(":")
                .append("{")
                // 天气 type
                .append("\"type\"").append(":").append("\"").append(weatherText).append("\"").append(",")
                // 温度 temperature
                .append("\"temperature\"").append(":").append("\"").append(temperatureText).append("\"")
                .append("}")
                .append("}");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
        // A non-zero TimeFormat.baseTime, formatted as epoch milliseconds, replaces the current
        // clock. The colon-separated date pattern is the form that EXIF date-time tags use.
        long selectSystemTime = TimeFormat.baseTime;
        String date = null;
        if (selectSystemTime == 0) {
            date = simpleDateFormat.format(new Date());
        } else {
            date = simpleDateFormat.format(selectSystemTime);
        }

        exitInfoBean.dateTimeOriginal = date;
        exitInfoBean.dateTimeDigitized = date;

        // EXIF stores altitude as an unsigned rational plus a separate sign tag, so 123.6 m
        // becomes "124/1". An altitude of exactly 0 gets ref "1" because the test is strictly
        // greater than zero.
        exitInfoBean.gpsAltitude = Math.round(Math.abs(altitude)) + "/1";// 海拔高度
        exitInfoBean.gpsAltitudeRef = altitude > 0 ? "0" : "1";// 0代表海平面以上；1代表海平面以下

        exitInfoBean.gpsLongitude = formatGpsCoordinate(longitude);
        // As with altitude, a coordinate of exactly 0 falls to the W or S branch.
        exitInfoBean.gpsLongitudeRef = longitude > 0 ? "E" : "W";//东经还是西经

        exitInfoBean.gpsLatitude = formatGpsCoordinate(latitude);
        exitInfoBean.gpsLatitudeRef = latitude > 0 ? "N" : "S";//北纬还是南纬

        // Orientation is fixed at "0", overwriting whatever value the file already had.
        exitInfoBean.rotation = "0";

        exitInfoBean.userComment = stringBuilder.toString();

        return exitInfoBean;
    }

    /**
     * 经纬度转化为度分秒形式  格式为 62/1,5/1,56/1
     */
    public static String formatGpsCoordinate(double gps) {
        // Splits decimal degrees into truncated whole degrees, minutes and seconds, each written
        // as an integer rational. For 62.0989: degree is 62; 0.0989*60 = 5.934 gives minute 5;
        // 0.934*60 = 56.04 gives second 56; the result is "62/1,5/1,56/1". Seconds are truncated
        // rather than rounded. A negative input yields the same string as its absolute value,
        // because each part is made positive.
        String result;

        // 度（方向由 Ref 表示，这里取绝对值）
        int degree = (int) gps;
        String du = String.valueOf(degree < 0 ? degree * -1 : degree);
        // 分
        double temp = gps % 1 * 60;
        result = du + "/1,";
        double temp2 = temp % 1;
        int minute = (int) temp;
        String st = String.valueOf(minute < 0 ? minute * -1 : minute);
        result = result + st + "/1,";
        // 秒
        int second = (int) (temp2 * 60);
        String st2 = String.valueOf(second < 0 ? second * -1 : second);
        result = result + st2 + "/1";
        return result;
    }


    /**
     * 将exif信息插入到图片
     */
    public static boolean writeExifInfo(String path, String watermarkTag) {
        // An empty or null path returns false before any location data is read.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            ExitInfoBean exitInfoBean = buildExitInfo(watermarkTag);
            // Opens the file's existing tags so only the attributes set below change;
            // saveAttributes then rewrites the file in place.
            ExifInterface oldExif = new ExifInterface(path);
            oldExif.setAttribute(ExifInterface.TAG_ORIENTATION, exitInfoBean.rotation);
            // 拍摄时间
            oldExif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, exitInfoBean.dateTimeOriginal);
            // 数字化时间
            oldExif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, exitInfoBean.dateTimeDigitized);

            // 海拔
            oldExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, exitInfoBean.gpsAltitude);
            // 是在海平面之上(0)还是之下(1)
            oldExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, exitInfoBean.gpsAltitudeRef);
            // 经度
            oldExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, exitInfoBean.gpsLongitude);
            // 经度参考（东经还是西经）
            oldExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, exitInfoBean.gpsLongitudeRef);
            // 纬度
            oldExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, exitInfoBean.gpsLatitude);
            oldExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, exitInfoBean.gpsLatitudeRef);
            // 备注
            oldExif.setAttribute(ExifInterface.TAG_USER_COMMENT, URLEncoder.encode(exitInfoBean.userComment, "utf-8"));
            oldExif.saveAttributes();
            return true;
        } catch (Exception exception) {
            // Any failure, such as an unreadable file or a failed save, is logged and reported as
            // false.
            exception.printStackTrace();
            return false;
        }
    }

}
