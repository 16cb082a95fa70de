package media.library.core.query;

/**
 * What a MediaLoader lists: the media types in mediaTypes, less images when includeImages is
 * false and less videos when queryVideos is false, with a MediaStore id of at least mediaId.
 */
public class QueryOptions {
    public int[] mediaTypes = MediaTypes.defaultMediaTypes();
    public boolean includeImages = true;
    public boolean queryVideos = true;
    //最小的媒体id
    public long mediaId;
}
