package com.melvevel.project.data.view;

public class RLThemeTitleBean {

    public String name;
    public int type;
}
