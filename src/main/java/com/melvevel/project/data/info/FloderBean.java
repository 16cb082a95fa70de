/*
 * Summary of one image folder: image count, first image path, directory, name and id. An id of -1
 * means none was set, and toString prints every field.
 */
package com.melvevel.project.data.info;

public class FloderBean {

    //图片的数量
    public int count;
    //文件夹的第一张图片
    public String firstImagePath;
    //文件夹的路径
    public String dir;
    //文件夹的名字
    public String name;
    //文件夹的id
    public long bucketId = -1;

    @Override
    public String toString() {
        return "FloderBean{" +
                "count=" + count +
                ", firstImagePath='" + firstImagePath + '\'' +
                ", dir='" + dir + '\'' +
                ", name='" + name + '\'' +
                ", bucketId=" + bucketId +
                '}';
    }
}
