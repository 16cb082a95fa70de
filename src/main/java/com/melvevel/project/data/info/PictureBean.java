package com.melvevel.project.data.info;

/**
 * One picture or video of the album. Two beans are equal when they have the same path.
 */
public class PictureBean {

    //本地文件地址
    public String albumPath;
    //0 照片，1 视频
    public int type;
    public long lastModified;
    //是否选中
    public boolean isSelect;
    //选中的时间，用来排序
    public long selectTime;
    //选中的序号
    public int index;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PictureBean)) return false;
        PictureBean other = (PictureBean) o;
        return albumPath == null ? other.albumPath == null : albumPath.equals(other.albumPath);
    }

    @Override
    public int hashCode() {
        return albumPath == null ? 0 : albumPath.hashCode();
    }
}
