package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WMRLMarkIconBean")
public class WMRLMarkIconBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "iconPosition")
    public int iconPosition;

    //本地图片地址
    @Column(name = "path")
    public String path;
}
