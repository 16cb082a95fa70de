package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WMContentBean")
public class WMContentBean {

    @Column(name = "id")
    public long id;

    /**
     * One row per watermark; see WMThemeBean: new rows get the current millisecond as id.
     */
    @Column(name = "waterMarkTag", isId = true, autoGen = false)
    public String waterMarkTag;

    @Column(name = "content")
    public String content;

    @Column(name = "content1")
    public String content1;

    @Column(name = "content2")
    public String content2;

    @Column(name = "content3")
    public String content3;

    @Column(name = "timeString")
    public String timeString;
}
