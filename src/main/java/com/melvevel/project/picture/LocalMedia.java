/*
 * Parcelable record of one media item: paths, size, duration, type, dates, selection flag,
 * orientation and span count. Items come from the no-arg constructor or its factory wrappers and
 * are filled through setters or public fields. They travel between components through
 * writeToParcel and the Parcel constructor, which must write and read the fields in the same
 * order. Two items count as equal when their path, real path or media id matches.
 */
package com.melvevel.project.picture;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LocalMedia implements Parcelable {

    /**
     * -1 marks an item whose id has not been set; setId or a parcel read replaces it.
     */
    public long id = -1;
    public String path;
    public String realPath;
    public String cutPath;
    public int width;
    public int height;
    public long duration;
    public boolean checked;
    public long dateAdded;
    public int mediaType;
    public String mimeType;
    public long mediaId;
    public long dateModified;
    public int orientation;
    public String fileName;
    public int spanCount;

    public LocalMedia() {
    }

    public static LocalMedia create(){
        return new LocalMedia();
    }

    public void reset() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocalMedia)) {
            return false;
        } else {
            LocalMedia media = (LocalMedia) o;
            // This returns false only when path, real path and media id all differ, so one match
            // is enough. For example, the same path with different media ids is equal.
            // TextUtils.equals counts two nulls as equal, so two items without paths also match.
            return !TextUtils.equals(this.getPath(), media.getPath()) && !TextUtils.equals(this.getRealPath(), media.getRealPath()) && this.getMediaId() != media.getMediaId() ? false : true;
        }
    }

    public static LocalMedia newInstance() {
        return create();
    }

    public long getMediaId() {
        return mediaId;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the Parcel constructor field for field; swapping two
        // writes of the same type would silently mix up values.
        dest.writeLong(this.mediaId);
        dest.writeString(this.path);
        dest.writeString(this.realPath);
        dest.writeString(this.cutPath);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.mediaType);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateModified);
        dest.writeString(this.mimeType);
        dest.writeString(this.fileName);
        dest.writeLong(this.id);
        dest.writeLong(this.duration);
        // Parcel has no boolean writer here, so checked is stored as a byte, 1 or 0.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orientation);
        dest.writeInt(spanCount);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; any nonzero byte
     * becomes checked true.
     */
    public LocalMedia(Parcel in) {
        this.mediaId = in.readLong();
        this.path = in.readString();
        this.realPath = in.readString();
        this.cutPath = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mediaType = in.readInt();
        this.dateAdded = in.readLong();
        this.dateModified = in.readLong();
        this.mimeType = in.readString();
        this.fileName = in.readString();
        this.id = in.readLong();
        this.duration = in.readLong();
        this.checked = in.readByte() != 0;
        this.orientation = in.readInt();
        this.spanCount = in.readInt();
    }

    /**
     * Lets Android rebuild items and arrays from a Parcel through the Parcel constructor.
     */
    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

}
