package com.melvevel.project.data.info;

/**
 * EXIF values written into a saved photo, each already in the text form of its EXIF tag.
 */
public class ExitInfoBean {

    //拍摄时间（yyyy:MM:dd HH:mm:ss）
    public String dateTimeOriginal;
    public String dateTimeDigitized;
    //海拔
    public String gpsAltitude;
    public String gpsAltitudeRef;
    //经度
    public String gpsLongitude;
    public String gpsLongitudeRef;
    //纬度
    public String gpsLatitude;
    public String gpsLatitudeRef;
    //方向
    public String rotation;
    public String userComment;
}
