package media.library.core.query;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.melvevel.project.picture.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists the device's images and videos through MediaStore, newest first, in pages or as albums.
 * Queries run one at a time on a background thread; callbacks run on the main thread.
 */
public class MediaLoader {

    private static final String TAG = "MediaLoader";
    private static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    private static final String ORDER_BY = MediaStore.MediaColumns.DATE_MODIFIED + " DESC, " + MediaStore.MediaColumns._ID + " DESC";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context context;
    private final QueryOptions options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MediaLoader(Context context, QueryOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Page page (from 1) of pageSize items of album bucketId, -1 for all albums. An empty list
     * with more false comes back when the query fails.
     */
    public void loadPageMedia(final long bucketId, final int page, final int pageSize, final MediaCallback<LocalMedia> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<LocalMedia> list = new ArrayList<>();
                boolean more = false;
                String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.WIDTH,
                        MediaStore.MediaColumns.HEIGHT, "duration", MediaStore.MediaColumns.DATE_ADDED,
                        MediaStore.MediaColumns.DATE_MODIFIED};
                List<String> args = new ArrayList<>();
                String selection = buildSelection(args);
                if (bucketId != -1) {
                    selection += " AND bucket_id = ?";
                    args.add(String.valueOf(bucketId));
                }
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(FILES_URI, projection, selection, args.toArray(new String[0]), ORDER_BY);
                    if (cursor != null) {
                        int start = Math.max(page - 1, 0) * pageSize;
                        if (cursor.moveToPosition(start)) {
                            do {
                                list.add(toLocalMedia(cursor));
                            } while (list.size() < pageSize && cursor.moveToNext());
                        }
                        more = cursor.getCount() > start + pageSize;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "loadPageMedia: " + e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                final boolean hasMore = more;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onMediaLoaded(list, hasMore);
                    }
                });
            }
        });
    }

    /**
     * The albums holding the wanted media, newest first, after an album with bucket id -1 that
     * holds all of them (its name is left to the caller). Null comes back when the query fails.
     */
    public void loadAllAlbum(final AlbumCallback<AlbumInfo> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<AlbumInfo> albums = null;
                String[] projection = {"bucket_id", "bucket_display_name", MediaStore.MediaColumns.DATA};
                List<String> args = new ArrayList<>();
                String selection = buildSelection(args);
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(FILES_URI, projection, selection, args.toArray(new String[0]), ORDER_BY);
                    if (cursor != null) {
                        AlbumInfo all = new AlbumInfo();
                        all.bucketId = -1;
                        LinkedHashMap<Long, AlbumInfo> buckets = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            long id = getLong(cursor, "bucket_id");
                            String path = getString(cursor, MediaStore.MediaColumns.DATA);
                            AlbumInfo album = buckets.get(id);
                            if (album == null) {
                                album = new AlbumInfo();
                                album.bucketId = id;
                                album.name = getString(cursor, "bucket_display_name");
                                album.firstImagePath = path;
                                buckets.put(id, album);
                            }
                            album.count++;
                            if (all.count == 0) {
                                all.firstImagePath = path;
                            }
                            all.count++;
                        }
                        albums = new ArrayList<>();
                        albums.add(all);
                        albums.addAll(buckets.values());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "loadAllAlbum: " + e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                final List<AlbumInfo> result = albums;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAlbumsLoaded(result);
                    }
                });
            }
        });
    }

    /**
     * "media_type IN (...) AND _id >= ?" for the types the options allow; args receives the values.
     */
    private String buildSelection(List<String> args) {
        StringBuilder types = new StringBuilder();
        int[] mediaTypes = options.mediaTypes != null ? options.mediaTypes : MediaTypes.defaultMediaTypes();
        for (int type : mediaTypes) {
            if ((type == MediaTypes.IMAGE && !options.includeImages) || (type == MediaTypes.VIDEO && !options.queryVideos)) {
                continue;
            }
            types.append(types.length() == 0 ? "?" : ",?");
            args.add(String.valueOf(type));
        }
        if (types.length() == 0) {
            // Nothing is wanted: a type that no row has.
            types.append("?");
            args.add("-1");
        }
        args.add(String.valueOf(options.mediaId));
        return MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + types + ") AND " + MediaStore.MediaColumns._ID + " >= ?";
    }

    private LocalMedia toLocalMedia(Cursor cursor) {
        LocalMedia media = LocalMedia.create();
        long id = getLong(cursor, MediaStore.MediaColumns._ID);
        int mediaType = (int) getLong(cursor, MediaStore.Files.FileColumns.MEDIA_TYPE);
        Uri base = mediaType == MediaTypes.VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mediaType == MediaTypes.IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : FILES_URI;
        String realPath = getString(cursor, MediaStore.MediaColumns.DATA);
        String fileName = getString(cursor, MediaStore.MediaColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(fileName) && realPath != null) {
            fileName = realPath.substring(realPath.lastIndexOf('/') + 1);
        }
        media.setId(id);
        media.setMediaId(id);
        media.setPath(ContentUris.withAppendedId(base, id).toString());
        media.setRealPath(realPath);
        media.setFileName(fileName);
        media.setMimeType(getString(cursor, MediaStore.MediaColumns.MIME_TYPE));
        media.setMediaType(mediaType);
        media.setWidth((int) getLong(cursor, MediaStore.MediaColumns.WIDTH));
        media.setHeight((int) getLong(cursor, MediaStore.MediaColumns.HEIGHT));
        media.setDuration(getLong(cursor, "duration"));
        media.setDateAdded(getLong(cursor, MediaStore.MediaColumns.DATE_ADDED));
        media.setDateModified(getLong(cursor, MediaStore.MediaColumns.DATE_MODIFIED));
        return media;
    }

    /**
     * 0 when the column is missing or null.
     */
    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
