package com.melvevel.project.picture;

import android.content.Context;

import media.library.core.query.AlbumInfo;
import media.library.core.query.MediaLoader;
import media.library.core.query.AlbumCallback;
import media.library.core.query.MediaCallback;
import media.library.core.query.QueryOptions;

/**
 * Thin wrapper that forwards album and paged media queries to one MediaLoader.
 */
public final class PictureQuery {

    public final MediaLoader loader;

    public PictureQuery(Context context) {
        this(context, new QueryOptions());
    }

    public PictureQuery(Context context, QueryOptions option) {
        // Uses the application context so the loader keeps no reference to the caller's Activity.
        // A null option falls back to a default QueryOptions.
        this.loader = new MediaLoader(context.getApplicationContext(), option == null ? new QueryOptions() : option);
    }

    public void queryMedia(long bucketId, int page, int pageSize, MediaCallback<LocalMedia> callback) {
        loader.loadPageMedia(bucketId, page, pageSize, callback);
    }

    public void loadAllAlbum(AlbumCallback<AlbumInfo> callback) {
        loader.loadAllAlbum(callback);
    }
}
