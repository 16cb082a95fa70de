package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WMCustomFileHistoryBean")
public class WMCustomFileHistoryBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "content")
    public String content;
}
