package app.database.dao;

import com.melvevel.project.data.db.LocationBean;

import app.database.AppDatabase;

import java.util.List;

/**
 * 地点记录数据访问。
 */
public class LocationDao {
    public static List<LocationBean> getLocations() {
        i.e.a db = AppDatabase.dbManager;
        if (db == null) {
            return null;
        }
        return queryLocations(db);
    }

    /**
     * Returns null only when the database is not built or the path is null. Otherwise the bean
     * comes back even if storing failed, because storeLocation only prints the error.
     */
    public static LocationBean createLocation(String locationPath) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || locationPath == null) {
            return null;
        }
        LocationBean locationBean = new LocationBean();
        // Locations made here always carry type 2.
        locationBean.type = 2;
        // The id is the creation time in milliseconds.
        locationBean.locationID = System.currentTimeMillis();
        locationBean.locationPath = locationPath;
        storeLocation(db, locationBean);
        return locationBean;
    }

    public static void delete(LocationBean bean) {
        i.e.a db = AppDatabase.dbManager;
        if (db == null || bean == null) {
            return;
        }
        removeLocation(db, bean);
    }

    public static List<LocationBean> queryLocations(i.e.a db) {
        try {
            i.e.c.c_2 selector = db.i(LocationBean.class);
            selector.f("locationID", true);
            return selector.b();
        } catch (i.e.d.b e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void storeLocation(i.e.a db, LocationBean locationBean) {
        try {
            db.d(locationBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }

    public static void removeLocation(i.e.a db, LocationBean locationBean) {
        try {
            db.delete(locationBean);
        } catch (i.e.d.b e) {
            e.printStackTrace();
        }
    }
}
