package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's reverse-geocoded address (filled from Android's Geocoder
 * by LocationClient).
 */
public class Address {

    public final String province;
    public final String city;
    public final String district;
    public final String street;

    Address(String province, String city, String district, String street) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }
}
