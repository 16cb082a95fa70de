package com.melvevel.project.data.db;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "LogoPictureBean")
public class LogoPictureBean implements Serializable {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    //本地图片地址
    @Column(name = "path")
    public String path;
}
