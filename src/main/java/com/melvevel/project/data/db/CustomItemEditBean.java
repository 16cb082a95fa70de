package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CustomItemEditBean")
public class CustomItemEditBean {

    @Column(name = "customEditBeanId", isId = true, autoGen = false)
    public long customEditBeanId;

    @Column(name = "buildNameId")
    public String buildNameId;

    @Column(name = "waterMarkTag")
    public String waterMarkTag;

    @Column(name = "title")
    public String title;

    @Column(name = "content")
    public String content;

    @Column(name = "position")
    public int position;

    @Column(name = "lightType")
    public int lightType;

    @Column(name = "isSelect")
    public boolean isSelect;

    @Column(name = "isClick")
    public boolean isClick;
}
