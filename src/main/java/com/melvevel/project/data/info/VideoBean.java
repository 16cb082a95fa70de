package com.melvevel.project.data.info;

/**
 * A local video: its path, size, rotation and length.
 */
public class VideoBean {

    public String path;
    public int width;
    public int height;
    //旋转角度
    public int degree;
    //时长（毫秒）
    public long duration;
}
