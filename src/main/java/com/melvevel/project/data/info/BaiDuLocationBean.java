/*
 * Plain holder for one location result: city, area codes, coordinates, altitude, reverse-geocoded
 * address, nearby points, street, description and an error code.
 */
package com.melvevel.project.data.info;

import com.baidu.location.Address;
import com.baidu.location.Poi;

import java.util.List;

public class BaiDuLocationBean {

    public String city;//城市名
    public String citycode;//行政地区代码
    public String Country;
    public String district;
    public double latitude;
    public double lontitude;
    public float altitude;
    public Address address;  //获取逆地理编码结果
    public List<Poi> pois;//详细的定位信息
    public String street;//街道信息
    public int errorCode;
    public String locationdescribe;

}
