package com.melvevel.project.picture;

import android.content.Context;

import app.media.MediaFolder;
import app.media.MediaLoader;
import app.media.QueryResultListener;
import app.media.PageQueryListener;
import app.media.QueryConfig;

/**
 * Thin wrapper that forwards album and paged media queries to one MediaLoader.
 */
public final class PictureQuery {

    public final MediaLoader loader;

    public PictureQuery(Context context) {
        this(context, new QueryConfig());
    }

    public PictureQuery(Context context, QueryConfig option) {
        // Uses the application context so the loader keeps no reference to the caller's Activity.
        // A null option falls back to a default QueryConfig.
        this.loader = new MediaLoader(context.getApplicationContext(), option == null ? new QueryConfig() : option);
    }

    public void queryMedia(long bucketId, int page, int pageSize, PageQueryListener<LocalMedia> callback) {
        loader.loadPageMedia(bucketId, page, pageSize, callback);
    }

    public void loadAllAlbum(QueryResultListener<MediaFolder> callback) {
        loader.loadAllAlbum(callback);
    }
}
