package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "LocationBean")
public class LocationBean {

    @Column(name = "locationID", isId = true, autoGen = false)
    public long locationID;

    //地址文字
    @Column(name = "locationPath")
    public String locationPath;

    @Column(name = "type")
    public int type;
}
