package media.library.core.query;

import java.util.List;

/**
 * The albums found, or null when the query failed. Called on the main thread.
 */
public interface AlbumCallback<T> {
    void onAlbumsLoaded(List<T> albums);
}
