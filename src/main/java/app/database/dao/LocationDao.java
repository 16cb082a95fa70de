/*
 * Records location entries. createLocation builds a type-2 row whose locationID is the current
 * time in milliseconds, stores it and returns it. getLocations lists rows newest first by that id,
 * and delete removes a row. Each public method returns null or does nothing when dbManager or its
 * argument is null.
 */
package app.database.dao;

import com.melvevel.project.data.db.LocationBean;

import app.database.AppDatabase;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * 地点记录数据访问。
 */
public class LocationDao {
    public static List<LocationBean> getLocations() {
        DbManager db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryLocations(db);
    }

    public static LocationBean createLocation(String locationPath) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || locationPath == null) {
            return null;
        }
        LocationBean locationBean = new LocationBean();
        // Every row created here gets type 2.
        locationBean.type = 2;
        locationBean.locationID = System.currentTimeMillis();
        locationBean.locationPath = locationPath;
        storeLocation(db, locationBean);
        // The bean is returned even if storeLocation failed, since that method only prints its
        // exception.
        return locationBean;
    }

    public static void delete(LocationBean bean) {
        DbManager db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeLocation(db, bean);
    }

    public static List<LocationBean> queryLocations(DbManager db) {
        try {
            Selector<LocationBean> selector = db.selector(LocationBean.class);
            // true means descending order, so the most recently created rows come first.
            selector.orderBy("locationID", true);
            return selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeLocation(DbManager db, LocationBean locationBean) {
        try {
            db.saveOrUpdate(locationBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void removeLocation(DbManager db, LocationBean locationBean) {
        try {
            db.delete(locationBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
