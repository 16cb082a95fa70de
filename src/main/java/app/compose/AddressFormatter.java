/*
 * Turns the last known location into a list of address strings a user can pick from, and returns
 * the picked one. getAddressCandidates merges province, city, district and street from the Baidu
 * helper, then the AMap helper, then LocationManager2. addCandidates then expands those four
 * values into combinations that end with a fixed label. getSelectedAddress reads a saved index
 * into that list, so the list order is what the stored preference means.
 */
package app.compose;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.baidu.location.Address;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.BaiDuLocationBean;
import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.location.AmapLocationHelper;
import app.util.SpUtils;
import location.baidu.BaiduLocationHelper;

import java.util.ArrayList;
import java.util.List;

public class AddressFormatter {

    /**
     * 获取已保存的显示格式位置对应的候选地址
     */
    public static String getSelectedAddress() {
        // The saved value is a position, not a string. Reordering the list in addCandidates
        // changes which address an existing setting points to.
        List<String> allCity = getAddressCandidates();
        int position = SpUtils.getInstance().getInt("key_cityshowformate_position", 0);
        // An index past the end, for example 5 when only 3 candidates exist now, falls back to the
        // first entry instead of throwing.
        if (allCity.size() > position) {
            return allCity.get(position);
        }
        if (allCity.size() == 0) {
            return "";
        }
        return allCity.get(0);
    }

    /**
     * 获取候选地址列表（用于展示可供用户选择的字符串）
     */
    public static List<String> getAddressCandidates() {
        List<String> allCity = new ArrayList<>();
        String province = "";
        String city = "";
        String district = "";
        String street = "";

        // Prefer Baidu if available
        if (BaiduLocationHelper.getInstance().locationBean != null) {
            // All four fields start empty here, so each ternary takes the Baidu value as it is,
            // even when that value is null or empty.
            BaiDuLocationBean bean = BaiduLocationHelper.getInstance().locationBean;
            Address address = bean.address;
            if (address != null) {
                province = TextUtils.isEmpty(province) ? address.province : province;
                city = TextUtils.isEmpty(city) ? address.city : city;
                district = TextUtils.isEmpty(district) ? address.district : district;
                street = TextUtils.isEmpty(street) ? address.street : street;
            }
        }

        // Fallback to AMap if available
        if (AmapLocationHelper.getInstance().locationBean != null) {
            AMapLocation location = AmapLocationHelper.getInstance().locationBean.mAMapLocation;
            if (location != null) {
                // AMap only fills fields that Baidu left empty, so a city from Baidu stays even
                // when AMap reports another.
                province = TextUtils.isEmpty(province) ? location.getProvince() : province;
                city = TextUtils.isEmpty(city) ? location.getCity() : city;
                district = TextUtils.isEmpty(district) ? location.getDistrict() : district;
                street = TextUtils.isEmpty(street) ? location.getStreet() : street;
            }
        }

        // Non-empty values from LocationManager2 override both providers for province, city and
        // district. The street comes only from Baidu or AMap.
        String province2 = !TextUtils.isEmpty(LocationManager2.getInstance().adminArea) ? LocationManager2.getInstance().adminArea : province;
        String city2 = !TextUtils.isEmpty(LocationManager2.getInstance().locality) ? LocationManager2.getInstance().locality : city;
        String district2 = !TextUtils.isEmpty(LocationManager2.getInstance().subLocality) ? LocationManager2.getInstance().subLocality : district;
        String street2 = street;

        addCandidates(allCity, province2, city2, district2, street2);
        return allCity;
    }

    public static void addCandidates(List<String> allCity,
                                     String province,
                                     String city,
                                     String district,
                                     String street) {
        // Province "P", city "C", district "D" and street "S" give C, P, PC, D, PCD, S, CD, CS,
        // DS, CDS and then the label. When province equals city, the three entries built with the
        // province are skipped. Nothing is de-duplicated.
        if (!TextUtils.isEmpty(city)) allCity.add(city);
        if (!TextUtils.isEmpty(province) && !province.equals(city)) allCity.add(province);
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !province.equals(city)) allCity.add(province + city);
        if (!TextUtils.isEmpty(district)) allCity.add(district);
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !province.equals(city) && !TextUtils.isEmpty(district)) {
            allCity.add(province + city + district);
        }
        if (!TextUtils.isEmpty(street)) allCity.add(street);
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) allCity.add(city + district);
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(street)) allCity.add(city + street);
        if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(street)) allCity.add(district + street);
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district) && !TextUtils.isEmpty(street)) allCity.add(city + district + street);
        // The label is added unconditionally, so the list has at least one entry even with no
        // location.
        allCity.add(BaseApplication.getStringById(R.string.show_city));
    }
}
