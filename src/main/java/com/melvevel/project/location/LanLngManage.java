/*
 * Converts coordinates between GCJ-02 and GPS (WGS-84) and formats longitude/latitude pairs as
 * text. transformLatLon and transform add a position-dependent offset to points inside a rough
 * bounding box around China. huoxingToEarth and gcj02_To_Gps84 undo that offset approximately by
 * reflecting the shifted point about the input. The double-based formatters produce decimal
 * degrees with hemisphere letters, degree-minute-second text or Chinese degree-minute text,
 * relying on getConvertLatLng for the sexagesimal parts. They put longitude first and return an
 * empty string if anything throws.
 */
package com.melvevel.project.location;

import java.text.DecimalFormat;

public class LanLngManage {
    /**
     * Shared by the String-array overload of getLatLngWithUnit; it always produces six decimals.
     */
    private static DecimalFormat df = new DecimalFormat("0.000000");

    public static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
    // PI
    public static double pi = 3.14159265358979324;
    // 长半轴
    public static double a = 6378245.0;
    // 第一偏心率的平方
    public static double ee = 0.00669342162296594323;

    /**
     * 火星转地球
     *
     * @param lat
     * @param lon
     * @return
     */
    public static double[] huoxingToEarth(double lat, double lon) {
        // Approximate inverse: the forward shift is measured at the given point rather than at the
        // unknown original, then subtracted (2·lat − shifted = lat − dLat). Points outside the box
        // come back unchanged.
        double[] latlons = transformLatLon(lat, lon);
        //地球系
        double mgsLat = 2 * lat - latlons[0];
        double mgsLon = 2 * lon - latlons[1];
        return new double[]{mgsLat, mgsLon};
    }

    /**
     * @description 地球到火星坐标转换
     * @param lat
     *            纬度
     * @param lon
     *            经度
     * @return 加密后的经纬度
     */
    public static double[] transformLatLon(double lat, double lon) {
        // Outside the bounding box no offset is applied, so callers get their own values back.
        if (isOutOfChina(lat, lon)) {
            return new double[] { lat, lon };
        }
        // Both offset polynomials are evaluated around the origin 105°E, 35°N.
        double dLat = getTransformLat(lon - 105.0, lat - 35.0);
        double dLon = getTransformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides each offset by the length of one degree. For latitude that is the meridian
        // radius a(1−ee)/(1−ee·sin²φ)^1.5, and for longitude the parallel radius
        // a·cosφ/√(1−ee·sin²φ), each times π/180.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        return new double[] { lat + dLat, lon + dLon };
    }


    /**
     * Latitude offset for x = lon − 105 and y = lat − 35. The sine sums add periodic ripples on
     * top of the quadratic base.
     */
    public static double getTransformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double getTransformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * A rectangle, not a border: lon 72.004–137.8347 and lat 0.8293–55.8271. For example, (22.58,
     * 113.93) is inside and gets shifted, while (48.85, 2.35) is outside and is left alone.
     */
    public static boolean isOutOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

    /**
     * Same reflection as huoxingToEarth, built on transform, whose formulas match transformLatLon
     * line for line.
     */
    public static double[] gcj02_To_Gps84(double lat, double lng) {
        double[] gps = transform(lat, lng);
        double lontitude = lng * 2 - gps[1];
        double latitude = lat * 2 - gps[0];
        return new double[]{latitude, lontitude};
    }

    public static double[] transform(double lat, double lon) {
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

    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Same rectangle as isOutOfChina.
     */
    public static boolean outOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

    /**
     * 十进制表示，带方向单位
     * 例如 113.927594°E,22.581096°N
     *
     * @param lng 经度
     * @param lat 纬度
     */
    public static String getLatLngWithUnit(double lng, double lat) {
        try {
            String Lat, Lng;
            DecimalFormat df = new DecimalFormat("0.000000");
            // Zero counts as west or south because the test is strictly greater than zero.
            // "0.000000" gives six decimals: 113.927594 → "113.927594°E", 0.5 → "0.500000°E".
            String LngUnit = lng > 0 ? "°E" : "°W";
            String LatUnit = lat > 0 ? "°N" : "°S";

            StringBuilder builder = new StringBuilder();

            // Longitude comes first in the result, and the signs appear only in the units. For
            // example, (113.927594, 22.581096) gives "113.927594°E,22.581096°N".
            Lat = df.format(Math.abs(lng)) + LngUnit;
            Lng = df.format(Math.abs(lat)) + LatUnit;
            return builder.append(Lat).append(",").append(Lng).toString();

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 度分秒格式，负值前加 "-"
     */
    public static String getLatLngDegree(double lng, double lat) {
        try {
            // A negative longitude gets both a leading minus and W, so −113.5 gives "-113°30'0"W".
            // Zero gets W with no minus. Latitude works the same way with S.
            String str0gradD = getConvertLatLng(lng, 2) + (lng > 0 ? "E" : "W");
            str0gradD = lng < 0 ? "-" + str0gradD : str0gradD;

            String str1gradD = getConvertLatLng(lat, 2) + (lat > 0 ? "N" : "S");
            str1gradD = lat < 0 ? "-" + str1gradD : str1gradD;
            StringBuilder builder = new StringBuilder();
            return builder.append(str0gradD).append(",").append(str1gradD).toString();
        } catch (Exception e) {
            return "";
        }

    }


    /**
     * 中文格式
     * 度分
     * 00°00'
     */
    public static String getLatLngChineseDegree(double lng, double lat) {
        try {
            // Degrees and minutes only; minutes are truncated unless the rounded seconds carry.
            // For example, (113.927594, 22.581096) gives 东经113°55',北纬22°34'.
            String str0gradS = (lng > 0 ? "东经" : "西经") + getConvertLatLng(lng, 1);
            String str1gradS = (lat > 0 ? "北纬" : "南纬") + getConvertLatLng(lat, 1);

            StringBuilder builder = new StringBuilder();
            return builder.append(str0gradS).append(",").append(str1gradS).toString();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * @param data 经纬度
     * @param type 0表示度，1表示度分，2表示度分秒
     */
    private static String getConvertLatLng(double data, int type) {
        int fenD;
        int fenSD;
        // Works on the magnitude, and callers add sign and hemisphere. For example, 22.581096 →
        // 22°, then 0.581096·60 = 34.86576 → 34', then 0.86576·60 = 51.9456 → rounds to 52".
        data = Math.abs(data);
        int gradD = (int) data;//获取度数
        data -= gradD;
        data *= 60;
        fenD = (int) data;//获取分数
        data = Double.valueOf(data) - fenD;
        data *= 60;
        // Seconds are rounded; a rounded 60" carries into the minutes, and 60' into the degrees.
        fenSD = (int) Math.rint(data);//获取秒数
        // For example, 10.9999999 gives 59' and 59.99964", which rounds to 60, so the result
        // becomes 11°0'0".
        if (fenSD == 60) {
            fenSD = 0;
            fenD++;
            if (fenD == 60) {
                fenD = 0;
                gradD++;
            }
        }

        // Any type other than 0 or 1 gives the full degree-minute-second form.
        if (type == 0) {
            return String.valueOf(gradD).concat("°");
        } else if (type == 1) {
            return String.valueOf(gradD).concat("°").concat(String.valueOf(fenD).concat("'"));
        } else {
            return String.valueOf(gradD).concat("°").concat(String.valueOf(fenD).concat("'")).concat(String.valueOf(fenSD)).concat("\"");
        }
    }


    public static String getLatLngWithUnit(String latlong[], boolean isUnit) {
        //isUnit 为 false 时不带经纬度单位
        if (latlong != null && latlong.length >= 2) {
            String result[] = new String[2];
            try {
                Double.parseDouble(latlong[0]);
                Double.parseDouble(latlong[1]);

                //转换为GPS坐标
                double[] flag = gcj02_To_Gps84(Double.parseDouble(latlong[0]), Double.parseDouble(latlong[1]));
                latlong[0] = flag[0] + "";
                latlong[1] = flag[1] + "";
                double longitude = Double.parseDouble(latlong[0]);
                double latitude = Double.parseDouble(latlong[1]);

                if (isUnit) {
                    // The value from element 0 is labelled E/W and element 1 N/S. With isUnit
                    // false only the unsigned six-decimal magnitudes remain.
                    String lat = longitude > 0 ? "°E" : "°W";
                    String lng = latitude > 0 ? "°N" : "°S";
                    result[0] = String.valueOf(df.format(Math.abs(longitude)))
                            .concat(lat);
                    result[1] = String.valueOf(df.format(Math.abs(latitude)))
                            .concat(lng);
                } else {
                    result[0] = String.valueOf(df.format(Math.abs(longitude)));
                    result[1] = String.valueOf(df.format(Math.abs(latitude)));
                }
            } catch (Exception e) {
                result[0] = "";
                result[1] = "";
            }

            return result[0].concat(",").concat(result[1]);
        }

        return null;
    }

}
