package com.baidu.location;

import java.util.List;

/**
 * Stand-in for the Baidu location SDK's result: a fix in the coordinate type asked for, with its
 * address and nearby places when the option asks for them.
 */
public class BDLocation {

    /** A fix from the GPS provider. */
    public static final int TypeGpsLocation = 61;
    /** No fix could be had (no provider, no permission). */
    public static final int TypeCriteriaException = 62;
    /** A fix from a network provider. */
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    double altitude;
    Address address;
    List<Poi> poiList;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** 0 when the fix has no altitude or none was asked for. */
    public double getAltitude() {
        return altitude;
    }

    public Address getAddress() {
        return address;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
