package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (play-services-ads is not served by Maven Central): the
 * code and message of a failed ad.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
