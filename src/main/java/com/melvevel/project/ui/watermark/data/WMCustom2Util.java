/*
 * Static helpers for the editable rows of the "Custom2" watermark, stored under that watermark tag
 * and a build-name id. getTag resolves the active id from the name list and a saved index,
 * clamping an index that is out of range. When no names exist, it falls back to an id from the
 * localized "customize" name. getAllData fetches the rows for that id ordered by position.
 * initData builds eleven default rows, every one clickable and each with a title ending in a
 * full-width colon. clearOldData deletes the name records and then all Custom2 rows.
 */
package com.melvevel.project.ui.watermark.data;

import com.wmedit.camera.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBWMBuildEditUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.util.SPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WMCustom2Util  {

    /**
     * Preferences key holding the selected index into the list that findAllData returns for
     * Custom2.
     */
    public  static final String KEY_WMCUSTOM2UTIL_SELECT="key_wmcustom2util_select";

    public static void initApplicationData(){
        DBWMBuildEditUtil.initData("Custom2");
    }

    public static void deleteAllData(){
        DBWMBuildEditUtil.deleteAllData("Custom2");
    }
    public static void deleteAllData(String buildNameID){
        DBWMBuildEditUtil.deleteAllData("Custom2",buildNameID);
    }

    /**
     * Deletes the name records first, then every Custom2 row for any build name.
     */
    public static void clearOldData() {
        DBWMBuildNameUtil.deleteDBAllData("Custom2");
        deleteAllData();
    }

    public static List<BuildEditBean> getAllData() {
        List<BuildEditBean> allData = DBWMBuildEditUtil.getAllData("Custom2", getTag());
        // Sorts ascending by position, which initData sets from 0 to 10.
        Collections.sort(allData, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean nodeOption, BuildEditBean t1) {
                return nodeOption.position-t1.position;
            }
        });
        return allData;
    }
    public static String getTag() {
        List<BuildNameBean>  buildNameBeans=DBWMBuildNameUtil.findAllData("Custom2");
        if(buildNameBeans==null||buildNameBeans.size()==0){
            String tag=DBWMBuildNameUtil.getBuildNameId("Custom2",BaseApplication.getStringById(R.string.customize));
            return tag;
        }
        // Uses index 0 when nothing has been saved.
        int select=SPUtil.instance().getIntValue(WMCustom2Util.KEY_WMCUSTOM2UTIL_SELECT,0);
        // E.g. a saved 5 with three names becomes 2 and is stored back, so later calls read a
        // valid index.
        if(select>=buildNameBeans.size()){
            select=buildNameBeans.size()-1;
            SPUtil.instance().setIntValue(WMCustom2Util.KEY_WMCUSTOM2UTIL_SELECT,select);
        }
        return buildNameBeans.get(select).buildNameId;
    }


    /**
     * Returns rows that are not yet saved; the order of the add calls below decides positions 0 to
     * 10.
     */
    public static List<BuildEditBean> initData(String buildNameID){
           List<BuildEditBean> build=new ArrayList<BuildEditBean>();
        BuildEditBean titleEditBean=new BuildEditBean();
        titleEditBean.isClick=true;
        titleEditBean.isSelect=false;
        titleEditBean.title= BaseApplication.getStringById(R.string.title);

           BuildEditBean phone=new BuildEditBean();
           phone.isClick=true;
           phone.isSelect=false;
           phone.title= BaseApplication.getStringById(R.string.telephone_number);

        BuildEditBean timeEditBean=new BuildEditBean();
        timeEditBean.isClick=true;
        timeEditBean.isSelect=true;
        timeEditBean.title= BaseApplication.getStringById(R.string.clock);

        BuildEditBean addressBuildEditBean=new BuildEditBean();
        addressBuildEditBean.isClick=true;
        addressBuildEditBean.isSelect=true;
        addressBuildEditBean.title= BaseApplication.getStringById(R.string.address);

        // Unlike the Coordinates layout, longitude and latitude are separate rows here.
        BuildEditBean coordinatesEditBean=new BuildEditBean();
        coordinatesEditBean.isClick=true;
        coordinatesEditBean.isSelect=true;
        coordinatesEditBean.title= BaseApplication.getStringById(R.string.longitude);

        BuildEditBean coordinatesEditBean2=new BuildEditBean();
        coordinatesEditBean2.isClick=true;
        coordinatesEditBean2.isSelect=true;
        coordinatesEditBean2.title= BaseApplication.getStringById(R.string.latitude);

           BuildEditBean hbaBuildEditBean=new BuildEditBean();
           hbaBuildEditBean.isClick=true;
           hbaBuildEditBean.isSelect=true;
           hbaBuildEditBean.title= BaseApplication.getStringById(R.string.altitude);

        BuildEditBean weatherBuildEditBean=new BuildEditBean();
        weatherBuildEditBean.isClick=true;
        weatherBuildEditBean.isSelect=true;
           weatherBuildEditBean.title= BaseApplication.getStringById(R.string.weather);

        BuildEditBean imeiBuildEditBean=new BuildEditBean();
        imeiBuildEditBean.isClick=true;
        imeiBuildEditBean.isSelect=true;
        imeiBuildEditBean.title= BaseApplication.getStringById(R.string.imei);

        // The title, phone, remark and custom rows start unselected; the other seven start
        // selected.
        BuildEditBean remarkBuildEditBean=new BuildEditBean();
        remarkBuildEditBean.isClick=true;
        remarkBuildEditBean.isSelect=false;
        remarkBuildEditBean.title= BaseApplication.getStringById(R.string.remark);

           BuildEditBean customBuildEditBean=new BuildEditBean();
           customBuildEditBean.isClick=true;
           customBuildEditBean.isSelect=false;
           customBuildEditBean.title= BaseApplication.getStringById(R.string.customize);

         build.add(titleEditBean);
         build.add(phone);
        build.add(timeEditBean);
        build.add(addressBuildEditBean);
        build.add(coordinatesEditBean);
        build.add(coordinatesEditBean2);
           build.add(hbaBuildEditBean);
        build.add(weatherBuildEditBean);
           build.add(imeiBuildEditBean);
           build.add(remarkBuildEditBean);
           build.add(customBuildEditBean);
           for(int i=0;i<build.size();i++){
               BuildEditBean edit=build.get(i);
               // Every title gets the colon suffix, e.g. a title "Weather" becomes "Weather：".
               edit.title=edit.title+getPoint();
               // The id is the milliseconds followed by the index as text, and index 10 adds two
               // digits, e.g. 1234 and 10 give "123410".
               edit.buildEditBeanId=""+System.currentTimeMillis()+i;
               edit.waterMarkTag="Custom2";
               edit.position=i;
               edit.buildNameId=buildNameID;
           }
           return build;
    }
    // Full-width colon appended to each title
    private static String getPoint(){
        return  "\uff1a";
    }
}
