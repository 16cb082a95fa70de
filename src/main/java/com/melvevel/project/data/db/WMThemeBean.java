package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WMThemeBean")
public class WMThemeBean {

    @Column(name = "id")
    public long id;

    /**
     * One row per watermark: WMThemeUtil gives new rows the current millisecond as id, so several
     * tags set in the same millisecond (initDefaultSettings) would replace each other's row.
     */
    @Column(name = "waterMarkTag", isId = true, autoGen = false)
    public String waterMarkTag;

    @Column(name = "dateFormatPosition")
    public int dateFormatPosition;

    @Column(name = "timeShowPosition")
    public int timeShowPosition;

    @Column(name = "backType")
    public int backType;
}
