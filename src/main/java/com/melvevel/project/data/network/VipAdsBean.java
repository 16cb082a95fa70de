/*
 * Pairs a version number with a list of VIP line database rows.
 */
package com.melvevel.project.data.network;

import com.melvevel.project.data.db.VIPLineBean;

import java.util.List;

public class VipAdsBean {

    public int version;
    public List<VIPLineBean> ads;
}
