package com.melvevel.project.data.info;

/**
 * One watermark in the picker: its preview picture, its name and the tag that selects it.
 */
public class WaterMarkItemBean {

    //预览图
    public int drawableID;
    public String name;
    //水印标识
    public String waterMarkTag;
    //是否可以编辑
    public boolean isEnableEdit;
}
