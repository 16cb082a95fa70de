/*
 * Stores captured photo and video file paths as album rows, tagging camera captures with type 0
 * and videos with type 1. Each row's albumkId is its creation time in milliseconds, and getAlbums
 * lists rows by that id descending, so the newest come first. The public methods return null or do
 * nothing when dbManager is null or the argument is null. Database errors are printed and not
 * rethrown.
 */
package app.database.dao;

import com.melvevel.project.data.db.ALbumBean;

import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 相册记录数据访问。
 */
public class AlbumDao {
    public static List<ALbumBean> getAlbums() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryAlbums(db);
    }

    public static void addCameraAlbum(String path) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || path == null) {
            return;
        }
        ALbumBean album = new ALbumBean();
        // The creation time doubles as the sort key used by queryAlbums.
        album.albumkId = System.currentTimeMillis();
        album.type = 0;
        album.albumPath = path;
        storeAlbum(db, album);
    }

    public static void addVideoAlbum(String path) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || path == null) {
            return;
        }
        ALbumBean album = new ALbumBean();
        album.type = 1;
        album.albumkId = System.currentTimeMillis();
        album.albumPath = path;
        storeAlbum(db, album);
    }

    public static void deleteAlbum(ALbumBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeAlbum(db, bean);
    }

    public static List<ALbumBean> queryAlbums(DbManager db) {
        try {
            Selector<ALbumBean> selector = db.selector(ALbumBean.class);
            // The second argument true means descending order.
            selector.orderBy("albumkId", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeAlbum(DbManager db, ALbumBean albumBean) {
        try {
            // saveOrUpdate inserts a new row or updates the one with the same key.
            db.saveOrUpdate(albumBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void removeAlbum(DbManager db, ALbumBean albumBean) {
        try {
            db.delete(albumBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
