package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "BabyBean")
public class BabyBean {

    @Column(name = "babyId", isId = true, autoGen = false)
    public long babyId;

    @Column(name = "name")
    public String name;

    //生日，格式 yyyy.MM.dd
    @Column(name = "birthday")
    public String birthday;

    @Column(name = "birthdayYear")
    public int birthdayYear;

    @Column(name = "birthdayMonth")
    public int birthdayMonth;

    @Column(name = "birthdayDay")
    public int birthdayDay;
}
