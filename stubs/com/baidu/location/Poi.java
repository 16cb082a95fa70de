package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's nearby place (named from Android's Geocoder by
 * LocationClient).
 */
public class Poi {

    private final String name;

    Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
