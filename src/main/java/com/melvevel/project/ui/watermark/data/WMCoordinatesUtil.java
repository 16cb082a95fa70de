/*
 * Static helpers for the editable rows of the "Coordinates" watermark, all stored through the
 * database helpers under that watermark tag. getTag chooses the active build-name id. It takes the
 * entry at a saved index in the name list, or it falls back to an id from the localized
 * "coordinates" name when the list is null or empty. getAllData loads the rows for that id and
 * orders them by position, while initData produces the default eight rows for a given id without
 * touching the database. clearOldData removes the stored names before it removes every row.
 */
package com.melvevel.project.ui.watermark.data;

import android.text.TextUtils;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBWMBuildEditUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.util.PhoneUtil;
import com.melvevel.project.util.SPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WMCoordinatesUtil  {

    /**
     * Preferences key for the index of the selected build name within the list that findAllData
     * returns for this tag.
     */
    public  static final String KEY_WMCOORDINATESUTIL_SELECT="key_wmcoordinatesutil_select";
    public static void initApplicationData(){
        DBWMBuildEditUtil.initData("Coordinates");
    }

    public static void deleteAllData(){
        DBWMBuildEditUtil.deleteAllData("Coordinates");
    }
    public static void deleteAllData(String buildNameID){
        DBWMBuildEditUtil.deleteAllData("Coordinates",buildNameID);
    }

    /**
     * The names are deleted first, then every Coordinates row regardless of its build name.
     */
    public static void clearOldData() {
        DBWMBuildNameUtil.deleteDBAllData("Coordinates");
        deleteAllData();
    }

    public static List<BuildEditBean> getAllData() {
        List<BuildEditBean> allData = DBWMBuildEditUtil.getAllData("Coordinates", getTag());
        // Sorts ascending by position; plain subtraction is enough for small indexes such as the 0
        // to 7 that initData assigns.
        Collections.sort(allData, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean nodeOption, BuildEditBean t1) {
                return nodeOption.position-t1.position;
            }
        });
        return allData;
    }

    public static String getTag() {
        List<BuildNameBean>  buildNameBeans=DBWMBuildNameUtil.findAllData("Coordinates");
        if(buildNameBeans==null||buildNameBeans.size()==0){
            String tag=DBWMBuildNameUtil.getBuildNameId("Coordinates",BaseApplication.getStringById(R.string.coordinates));
            return tag;
        }
        // Defaults to the first name when no index has been saved.
        int select=SPUtil.instance().getIntValue(WMCoordinatesUtil.KEY_WMCOORDINATESUTIL_SELECT,0);
        // A stale index is clamped to the last entry and written back, e.g. a saved 3 with two
        // names becomes 1. The list is non-empty here, so the result is at least 0.
        if(select>=buildNameBeans.size()){
            select=buildNameBeans.size()-1;
            SPUtil.instance().setIntValue(WMCoordinatesUtil.KEY_WMCOORDINATESUTIL_SELECT,select);
        }
        return buildNameBeans.get(select).buildNameId;
    }

    /**
     * The order of the add calls below sets positions 0 to 7, which getAllData later sorts by.
     */
    public static List<BuildEditBean> initData(String tag){
           List<BuildEditBean> build=new ArrayList<BuildEditBean>();
           BuildEditBean phone=new BuildEditBean();
           phone.isClick=true;
           phone.isSelect=false;
           phone.title= BaseApplication.getStringById(R.string.telephone_number);

        BuildEditBean timeEditBean=new BuildEditBean();
        timeEditBean.isClick=false;
        timeEditBean.isSelect=true;
        timeEditBean.title= BaseApplication.getStringById(R.string.clock);

        BuildEditBean addressBuildEditBean=new BuildEditBean();
        addressBuildEditBean.isClick=true;
        addressBuildEditBean.isSelect=true;
        addressBuildEditBean.title= BaseApplication.getStringById(R.string.address);

        BuildEditBean coordinatesEditBean=new BuildEditBean();
        coordinatesEditBean.isClick=false;
        coordinatesEditBean.isSelect=true;
        coordinatesEditBean.title= BaseApplication.getStringById(R.string.coordinates);

           BuildEditBean hbaBuildEditBean=new BuildEditBean();
           hbaBuildEditBean.isClick=false;
           hbaBuildEditBean.isSelect=false;
           hbaBuildEditBean.title= BaseApplication.getStringById(R.string.altitude);

        BuildEditBean weatherBuildEditBean=new BuildEditBean();
        weatherBuildEditBean.isClick=false;
        weatherBuildEditBean.isSelect=true;
           weatherBuildEditBean.title= BaseApplication.getStringById(R.string.weather);
        // The weather and remark rows start with the localized "hidden" text as content; the other
        // rows leave it unset.
        weatherBuildEditBean.content= BaseApplication.getStringById(R.string.hidden);


        BuildEditBean imeiBuildEditBean=new BuildEditBean();
        imeiBuildEditBean.isClick=false;
        // The IMEI row starts selected only when the device reports a non-empty IMEI.
        if(TextUtils.isEmpty(PhoneUtil.getDeviceIMEI())){
            imeiBuildEditBean.isSelect=false;
        }else{
            imeiBuildEditBean.isSelect=true;
        }
        imeiBuildEditBean.title= BaseApplication.getStringById(R.string.imei);


        BuildEditBean remarkBuildEditBean=new BuildEditBean();
        remarkBuildEditBean.isClick=true;
        remarkBuildEditBean.isSelect=false;
        remarkBuildEditBean.title= BaseApplication.getStringById(R.string.remark);
        remarkBuildEditBean.content= BaseApplication.getStringById(R.string.hidden);

           build.add(phone);
        build.add(timeEditBean);
        build.add(addressBuildEditBean);
        build.add(coordinatesEditBean);
           build.add(hbaBuildEditBean);
        build.add(weatherBuildEditBean);

        build.add(imeiBuildEditBean);
           build.add(remarkBuildEditBean);
           // Every row gets the same tag and build-name id; only the id and the position differ.
           for(int i=0;i<build.size();i++){
               BuildEditBean edit=build.get(i);
               // The id is the current milliseconds with the index appended as text, e.g.
               // milliseconds 1234 and index 3 give "12343".
               edit.buildEditBeanId=""+System.currentTimeMillis()+i;
               edit.waterMarkTag="Coordinates";
               edit.position=i;
               edit.buildNameId=tag;
           }
           return build;
    }
}
