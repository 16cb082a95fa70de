package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "LngLatHistoryBean")
public class LngLatHistoryBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "lnglat")
    public double lnglat;

    //0 经度，1 纬度
    @Column(name = "type")
    public int type;

    @Column(name = "updateTime")
    public long updateTime;
}
