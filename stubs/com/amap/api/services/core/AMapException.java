package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's exception. The codes are the ones its listeners receive.
 */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The request could not reach the server (no network, no service). */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1804;
}
