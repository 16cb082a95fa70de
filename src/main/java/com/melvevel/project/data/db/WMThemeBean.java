package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WMThemeBean")
public class WMThemeBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "waterMarkTag")
    public String waterMarkTag;

    @Column(name = "dateFormatPosition")
    public int dateFormatPosition;

    @Column(name = "timeShowPosition")
    public int timeShowPosition;

    @Column(name = "backType")
    public int backType;
}
