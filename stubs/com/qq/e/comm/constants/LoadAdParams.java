package com.qq.e.comm.constants;

import java.util.Map;

/**
 * Stand-in for Tencent GDT's (优量汇) LoadAdParams, which no registry serves: holds the developer
 * extras sent with a load request.
 */
public class LoadAdParams {
    private Map<String, String> devExtra;

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }
}
