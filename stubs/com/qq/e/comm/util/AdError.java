package com.qq.e.comm.util;

/**
 * Stand-in for Tencent GDT's (优量汇) AdError, which no registry serves: the code and message of a
 * failed load, as the stand-in ads report it.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
