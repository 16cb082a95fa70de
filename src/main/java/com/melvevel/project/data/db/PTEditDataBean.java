package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PTEditDataBean")
public class PTEditDataBean {

    @Column(name = "id", isId = true, autoGen = true)
    public int id;

    //拼图主题标识
    @Column(name = "ptTag")
    public String ptTag;

    @Column(name = "mainTitle")
    public String mainTitle;

    //主题背景色（#RRGGBB）
    @Column(name = "themeBackColor")
    public String themeBackColor;

    @Column(name = "secondTitle")
    public String secondTitle;

    @Column(name = "secondTitleContent")
    public String secondTitleContent;

    @Column(name = "company")
    public String company;

    //品牌logo的本地图片地址
    @Column(name = "brandLogo")
    public String brandLogo;

    @Column(name = "reporterUnitTitle")
    public String reporterUnitTitle;

    @Column(name = "reporterUnitContent")
    public String reporterUnitContent;

    @Column(name = "reporterTitle")
    public String reporterTitle;

    @Column(name = "reporterContent")
    public String reporterContent;

    @Column(name = "progressTitle")
    public String progressTitle;

    @Column(name = "progressContent")
    public String progressContent;

    @Column(name = "remarkTitle")
    public String remarkTitle;

    @Column(name = "remarkContent")
    public String remarkContent;

    @Column(name = "time")
    public long time;

    @Column(name = "isSecondTitle")
    public boolean isSecondTitle;

    @Column(name = "isCompany")
    public boolean isCompany;

    @Column(name = "isBrandLogo")
    public boolean isBrandLogo;

    @Column(name = "isAPPLogo")
    public boolean isAPPLogo;

    @Column(name = "isReporterUnit")
    public boolean isReporterUnit;

    @Column(name = "isReporter")
    public boolean isReporter;

    @Column(name = "isProgress")
    public boolean isProgress;

    @Column(name = "isRemark")
    public boolean isRemark;

    @Column(name = "isTime")
    public boolean isTime;

    @Column(name = "isWeather")
    public boolean isWeather;
}
