package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ALbumBean")
public class ALbumBean {

    @Column(name = "albumkId", isId = true, autoGen = false)
    public long albumkId;

    //0 照片，1 视频
    @Column(name = "type")
    public int type;

    //本地文件地址
    @Column(name = "albumPath")
    public String albumPath;

    //界面上的选中状态，不存库
    public boolean isSelect;
}
