package com.melvevel.project.data.info;

/**
 * One collage theme: its tag, its icon and the colours of its parts.
 */
public class PTThemeDataBean {

    //主题标识
    public String ptTag;
    //主题图标
    public int themeIcon;
    //背景色
    public int backColor;
    public int emptyColor;
    public int bottomColor;
}
