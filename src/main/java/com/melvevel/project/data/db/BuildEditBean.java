package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "BuildEditBean")
public class BuildEditBean {

    @Column(name = "buildEditBeanId", isId = true, autoGen = false)
    public String buildEditBeanId;

    //所属水印
    @Column(name = "waterMarkTag")
    public String waterMarkTag;

    //所属的工程名（BuildNameBean.buildNameId）
    @Column(name = "buildNameId")
    public String buildNameId;

    @Column(name = "title")
    public String title;

    @Column(name = "content")
    public String content;

    //在列表中的位置
    @Column(name = "position")
    public int position;

    @Column(name = "timePosition")
    public int timePosition;

    @Column(name = "latlonPosition")
    public int latlonPosition;

    //可否点击编辑
    @Column(name = "isClick")
    public boolean isClick;

    //是否显示
    @Column(name = "isSelect")
    public boolean isSelect;
}
