package app.geo;

import java.text.DecimalFormat;

/**
 * Converts GCJ-02 coordinates to GPS (WGS-84) and formats longitude and latitude as text.
 * Converters take (lat, lon); the text formatters take (lon, lat).
 */
public class CoordinateConverter {
    private static final double pi = 3.14159265358979324;
    // 长半轴
    private static final double a = 6378245.0;
    // 第一偏心率的平方
    private static final double ee = 0.00669342162296594323;

    /**
     * 火星坐标转GPS坐标。The exact inverse has no closed form: shifting once and reflecting
     * (2 * x - shifted) cancels the offset closely enough. Returns {lat, lon}.
     */
    public static double[] gcj02ToWgs84Alt(double lat, double lon) {
        double[] gcj = wgs84ToGcj02(lat, lon);
        return new double[]{lat * 2 - gcj[0], lon * 2 - gcj[1]};
    }

    /**
     * GPS to GCJ-02. Points outside the box around China are returned unchanged.
     */
    private static double[] wgs84ToGcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        return new double[]{lat + dLat, lon + dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Rectangle test only: longitude 72.004..137.8347, latitude 0.8293..55.8271.
     */
    private static boolean outOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347) {
            return true;
        }
        return lat < 0.8293 || lat > 55.8271;
    }

    /**
     * 十进制表示，带方向单位，例如 113.927594°E,22.581096°N
     */
    public static String toDecimalWithHemisphere(double lon, double lat) {
        DecimalFormat df = new DecimalFormat("0.000000");
        // Zero counts as west or south.
        return df.format(Math.abs(lon)) + (lon > 0 ? "°E" : "°W")
                + "," + df.format(Math.abs(lat)) + (lat > 0 ? "°N" : "°S");
    }

    /**
     * 度分秒，带方向单位，例如 113°55'39"E,22°34'52"N
     */
    public static String toDmsWithHemisphere(double lon, double lat) {
        return toDms(lon) + (lon > 0 ? "E" : "W") + "," + toDms(lat) + (lat > 0 ? "N" : "S");
    }

    /**
     * 度分秒，负值前加 "-"，例如 -73°30'0",40°45'0"
     */
    public static String toDmsSigned(double lon, double lat) {
        return (lon < 0 ? "-" : "") + toDms(lon) + "," + (lat < 0 ? "-" : "") + toDms(lat);
    }

    /**
     * 中文度分秒，例如 东经113°55'39",北纬22°34'52"
     */
    public static String toChineseDms(double lon, double lat) {
        return (lon > 0 ? "东经" : "西经") + toDms(lon) + "," + (lat > 0 ? "北纬" : "南纬") + toDms(lat);
    }

    /**
     * Unsigned degrees, minutes and seconds, rounded to the nearest second: 113.927594 gives
     * 113°55'39", and 22.99999 gives 23°0'0".
     */
    private static String toDms(double value) {
        long totalSeconds = Math.round(Math.abs(value) * 3600);
        return totalSeconds / 3600 + "°" + totalSeconds % 3600 / 60 + "'" + totalSeconds % 60 + "\"";
    }

    /**
     * Degrees, minutes and seconds to decimal degrees; the sign of the degrees applies to the
     * whole value, so (-73, 30, 0) gives -73.5. With 0 degrees the sign of the minutes, or else of
     * the seconds, applies, as DmsValue writes it: (0, -30, 15) gives -0.504167.
     */
    public static double dmsToDecimal(int degrees, int minutes, int seconds) {
        if (degrees == 0 && (minutes < 0 || minutes == 0 && seconds < 0)) {
            return -(Math.abs(minutes) / 60.0 + Math.abs(seconds) / 3600.0);
        }
        double value = Math.abs(degrees) + minutes / 60.0 + seconds / 3600.0;
        return degrees < 0 ? -value : value;
    }

    /**
     * Formats a {longitude, latitude} pair of strings as "lon,lat" with six decimals, with
     * direction units when withUnit is true: {"113.9275941", "22.58109"} gives
     * "113.927594°E,22.581090°N". The values are taken as GPS already (the location helpers
     * convert before they store). A null array or one shorter than two gives null; unparsable
     * values give ",".
     */
    public static String convertCoordinateStrings(String[] lonLat, boolean withUnit) {
        if (lonLat == null || lonLat.length < 2) {
            return null;
        }
        String first;
        String second;
        try {
            double longitude = Double.parseDouble(lonLat[0]);
            double latitude = Double.parseDouble(lonLat[1]);
            DecimalFormat df = new DecimalFormat("0.000000");
            first = df.format(Math.abs(longitude));
            second = df.format(Math.abs(latitude));
            if (withUnit) {
                first += longitude > 0 ? "°E" : "°W";
                second += latitude > 0 ? "°N" : "°S";
            }
        } catch (Exception e) {
            first = "";
            second = "";
        }
        return first + "," + second;
    }
}
