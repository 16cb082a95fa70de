/*
 * Classifies watermark tags by comparing them against fixed sets of tag strings, so callers can
 * branch on the kind of watermark. getTypeIndex sorts tags into 0, 1 or -1. The is and has methods
 * test membership in overlapping sets, so a tag such as Custom2 counts at once as custom,
 * electronics, weather and width-scaled. hasMultipleItems is the only method that reads stored
 * data: it asks the baby or build-name DAO how many entries exist.
 */
package app.watermark.edit;

import android.text.TextUtils;

import app.database.dao.BabyDao;
import app.database.dao.BuildNameDao;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;

import java.util.List;

public class WatermarkTypes {

    public static int getTypeIndex(String waterMarkTag) {
        // Null or empty tags give -1, as do tags in neither list, such as Empty, Punch or Week.
        if (TextUtils.isEmpty(waterMarkTag)) {
            return -1;
        } else if (waterMarkTag.equals("Moment") || waterMarkTag.equals("Moment1") || waterMarkTag.equals("Weather") || waterMarkTag.equals("Weather1") ||
                waterMarkTag.equals("Center") || waterMarkTag.equals("Red") || waterMarkTag.equals("Address") ||
                waterMarkTag.equals("Address1") || waterMarkTag.equals("Address2") ||
                waterMarkTag.equals("Time") || waterMarkTag.equals("Time1") || waterMarkTag.equals("Electronics") ||
                waterMarkTag.equals("Electronics1") || waterMarkTag.equals("Baby") || waterMarkTag.equals("Work") ||
                waterMarkTag.equals("Work1") || waterMarkTag.equals("Work2") || waterMarkTag.equals("OnDuty") ||
                waterMarkTag.equals("OnDuty1") || waterMarkTag.equals("LonLat") || waterMarkTag.equals("PhoneBrand") ||
                waterMarkTag.equals("Yunzhijia") || waterMarkTag.equals("Punch1") || waterMarkTag.equals("PunchJR") ||
                waterMarkTag.equals("PunchMark") || waterMarkTag.equals("DDMoment") || waterMarkTag.equals("PunchRecord")) {
            return 0;
        } else if (waterMarkTag.equals("Custom") || waterMarkTag.equals("Custom2") || waterMarkTag.equals("Custom3") ||
                waterMarkTag.equals("Engineering") || waterMarkTag.equals("Coordinates") || waterMarkTag.equals("Copyright")) {
            return 1;
        } else {
            return -1;
        }
    }

    public static boolean isBaby(String waterMarkTag) {
        // Calling equals on the constant makes a null tag return false.
        if ("Baby".equals(waterMarkTag)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCenterOrRed(String waterMarkTag) {
        if (TextUtils.isEmpty(waterMarkTag)) {
            return false;
        } else if (waterMarkTag.equals("Center")) {
            return true;
        } else if (waterMarkTag.equals("Red")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean hasMultipleItems(String waterMarkTag) {
        // Baby counts stored babies; every other tag counts its sorted build names. A null list or
        // one with at most one entry gives false, so two or more are needed for true.
        if (isBaby(waterMarkTag)) {
            List<BabyBean> babies = BabyDao.getBabies();
            if (babies == null || babies.size() <= 1) {
                return false;
            } else {
                return true;
            }
        } else {
            List<BuildNameBean> buildNames = BuildNameDao.getSortedBuildNames(waterMarkTag);
            if (buildNames == null || buildNames.size() <= 1) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static boolean isElectronicsType(String waterMarkTag) {
        // Each comparison starts from the constant, so a null tag returns false without a separate
        // check.
        return ("Electronics".equals(waterMarkTag) || "Electronics1".equals(waterMarkTag) ||
                "Coordinates".equals(waterMarkTag) || "Custom2".equals(waterMarkTag) || "Custom3".equals(waterMarkTag) ||
                "Punch1".equals(waterMarkTag) || "PhoneBrand".equals(waterMarkTag));
    }

    public static boolean isWeatherType(String waterMarkTag) {
        if (waterMarkTag == null) {
            return false;
        } else if ("Weather".equals(waterMarkTag) || waterMarkTag.equals("Weather1") || waterMarkTag.equals("Custom") || waterMarkTag.equals("Custom2") ||
                waterMarkTag.equals("Custom3") || waterMarkTag.equals("Engineering") || waterMarkTag.equals("Coordinates") ||
                waterMarkTag.equals("Copyright") || waterMarkTag.equals("PunchRecord")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCustomType(String waterMarkTag) {
        if ("Custom".equals(waterMarkTag)) {
            return true;
        } else if ("Custom2".equals(waterMarkTag)) {
            return true;
        } else if ("Custom3".equals(waterMarkTag)) {
            return true;
        } else if ("Engineering".equals(waterMarkTag)) {
            return true;
        } else if ("Coordinates".equals(waterMarkTag)) {
            return true;
        } else if ("Baby".equals(waterMarkTag)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean hasWidthScale(String waterMarkTag) {
        return "Engineering".equals(waterMarkTag) ||
                "Coordinates".equals(waterMarkTag) || "Custom".equals(waterMarkTag) || "Custom2".equals(waterMarkTag) || "Custom3".equals(waterMarkTag) ||
                "PunchJR".equals(waterMarkTag);
    }
}
