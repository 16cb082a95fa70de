package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ADShowTimeBean")
public class ADShowTimeBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    //记录次数的日期（yyyy-MM-dd）
    @Column(name = "date")
    public String date;

    //当天已展示的次数
    @Column(name = "times")
    public int times;
}
