package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "BuildNameBean")
public class BuildNameBean {

    //创建时间的毫秒数（文本）
    @Column(name = "buildNameId", isId = true, autoGen = false)
    public String buildNameId;

    @Column(name = "title")
    public String title;

    @Column(name = "waterMarkTag")
    public String waterMarkTag;
}
