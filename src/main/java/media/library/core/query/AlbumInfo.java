package media.library.core.query;

/**
 * One album (MediaStore bucket): its id, name, number of items and newest item's path. Bucket
 * -1 holds every item.
 */
public class AlbumInfo {
    public long bucketId;
    public String name;
    public int count;
    public String firstImagePath;

    public long getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }
}
