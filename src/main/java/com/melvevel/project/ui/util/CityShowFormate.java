/*
 * Builds the list of place-name formats offered for display and picks the saved one. Parts come
 * from the Baidu address first. The province, city and district are then replaced by LocationUtil
 * values wherever those are non-empty. addCityFormateList combines the parts, and getCity indexes
 * the result with the position saved in SpUtils.
 */
package com.melvevel.project.ui.util;

import android.text.TextUtils;

import com.baidu.location.Address;
import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.location.baidu.BaiDUMapUtil;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CityShowFormate {

    public static List<String> getCityShowFormateList() {

        List<String> cityShowFormateList = new ArrayList<>();

        String mProvince = "";
        String mCity = "";
        String mDistrict = "";
        String mStreet = "";
        // Each part is reset and then filled from the address, null values included;
        // TextUtils.isEmpty treats null as empty later on.
        if (BaiDUMapUtil.instance().baiDuLocationBean != null) {
            Address address = BaiDUMapUtil.instance().baiDuLocationBean.address;
            if (address != null) {
                mProvince = "";
                if (TextUtils.isEmpty(mProvince)) {
                    mProvince = address.province;
                }
                mCity = "";
                if (TextUtils.isEmpty(mCity)) {
                    mCity = address.city;
                }
                mDistrict = "";
                if (TextUtils.isEmpty(mDistrict)) {
                    mDistrict = address.district;
                }
                mStreet = "";
                if (TextUtils.isEmpty(mStreet)) {
                    mStreet = address.street;
                }

            }
        }

        // Non-empty LocationUtil values replace the Baidu ones; the street has no such
        // replacement.
        String mAdminArea = LocationUtil.instance().mAdminArea;
        String mLocality = LocationUtil.instance().mCity;
        String mSubLocality = LocationUtil.instance().mSubLocality;

        if (!TextUtils.isEmpty(mAdminArea)) {
            mProvince = mAdminArea;

        }
        if (!TextUtils.isEmpty(mLocality)) {
            mCity = mLocality;

        }
        if (!TextUtils.isEmpty(mSubLocality)) {
            mDistrict = mSubLocality;

        }

        addCityFormateList(cityShowFormateList, mProvince, mCity, mDistrict, mStreet);
        return cityShowFormateList;
    }

    /**
     * SpUtils key for the chosen index into the list; getCity reads it with a default of 0.
     */
    public static final String KEY_CITYSHOWFORMATE_POSITION = "key_cityshowformate_position";

    /**
     * Order matters, because the saved index points into this list. With province A, city B,
     * district C and street D, the list is B, A, AB, C, ABC, D, BC, BD, CD, BCD, then the
     * show_city string: 11 entries. When province equals city, A, AB and ABC drop out.
     */
    private static void addCityFormateList(List<String> cityShowFormateList, String mProvince, String mCity, String mDistrict, String mStreet) {

        String cityOne = null;
        String cityTwo = null;

        if (!TextUtils.isEmpty(mCity)) {
            cityShowFormateList.add(mCity);
            cityTwo = mCity;
        }

        if (!TextUtils.isEmpty(mProvince) && !mProvince.equals(mCity)) {
            cityShowFormateList.add(mProvince);
            cityOne = mProvince;
        }

        // cityOne is set only when the province differs from the city, so the joined forms need
        // two distinct parts.
        if (!TextUtils.isEmpty(cityOne) && !TextUtils.isEmpty(cityTwo) && !mProvince.equals(mCity)) {
            cityShowFormateList.add(cityOne + mCity);

        }
        if (!TextUtils.isEmpty(mDistrict)) {
            cityShowFormateList.add(mDistrict);

        }
        if (!TextUtils.isEmpty(cityOne) && !TextUtils.isEmpty(cityTwo) && !mProvince.equals(mCity)) {
            if (!TextUtils.isEmpty(mDistrict)) {
                cityShowFormateList.add(cityOne + mCity + mDistrict);

            }
        }

        if (!TextUtils.isEmpty(mStreet)) {
            cityShowFormateList.add(mStreet);

        }
        if (!TextUtils.isEmpty(cityTwo) && !TextUtils.isEmpty(mDistrict)) {
            cityShowFormateList.add(cityTwo + mDistrict);

        }
        if (!TextUtils.isEmpty(cityTwo) && !TextUtils.isEmpty(mStreet)) {
            cityShowFormateList.add(cityTwo + mStreet);

        }

        if (!TextUtils.isEmpty(mDistrict) && !TextUtils.isEmpty(mStreet)) {
            cityShowFormateList.add(mDistrict + mStreet);

        }

        if (!TextUtils.isEmpty(cityTwo) && !TextUtils.isEmpty(mDistrict) && !TextUtils.isEmpty(mStreet)) {
            cityShowFormateList.add(cityTwo + mDistrict + mStreet);

        }


        // This entry is always appended, so the list is never empty.
        cityShowFormateList.add(BaseApplication.getStringById(R.string.show_city));


    }

    public static String getCity() {
        List<String> cityShowFormateList = getCityShowFormateList();

        // The same index can name a different format when fewer parts are known, because the
        // entries shift.
        int showCityPostion = SpUtils.getInstance().getInt(KEY_CITYSHOWFORMATE_POSITION, 0);

        // An index past the end falls back to the first entry.
        if (cityShowFormateList.size() > showCityPostion) {
            return cityShowFormateList.get(showCityPostion);
        }
        if (cityShowFormateList.size() == 0) {
            return "";
        }

        return cityShowFormateList.get(0);

    }

}
