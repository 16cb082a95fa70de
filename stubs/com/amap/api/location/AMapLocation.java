package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation: a fix (android.location.Location) with the
 * address the SDK's server puts beside it. AMapLocationClient fills it from Android's own
 * LocationManager and Geocoder.
 */
public class AMapLocation extends Location {

    int errorCode;
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String road = "";
    String aoiName = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    /**
     * 0 for a fix; AMapLocationClient.ERROR_* otherwise.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getRoad() {
        return road;
    }

    public String getAoiName() {
        return aoiName;
    }
}
