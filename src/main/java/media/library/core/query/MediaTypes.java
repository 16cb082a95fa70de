package media.library.core.query;

import android.provider.MediaStore;

/**
 * The MediaStore media types that a query can return.
 */
public class MediaTypes {
    public static final int IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    public static final int VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    /**
     * Images and videos.
     */
    public static int[] defaultMediaTypes() {
        return new int[]{IMAGE, VIDEO};
    }
}
