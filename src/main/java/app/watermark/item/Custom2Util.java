/*
 * Manages the field list of the "Custom2" watermark tag, stored as build names with their edits.
 * getBuildEditBeans first resolves the active build name through getBuildNameId, then returns that
 * name's edits in position order. The active name is an index saved in SpUtils under a key used
 * only by this class. It is created on demand and clamped when it runs past the end of the list.
 * createDefaultBuildEdits builds eleven entries whose titles end with getSeparator.
 */
package app.watermark.item;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.wmedit.camera.R;

import app.database.dao.BuildEditDao;
import app.database.dao.BuildNameDao;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Custom2Util {

    /**
     * 重置清空数据
     */
    public static void resetCustom2() {
        // Names go first, then edits. The saved index is not cleared, so a later lookup clamps it
        // to whatever list exists then.
        BuildNameDao.deleteBuildNamesByTag("Custom2");
        deleteCustom2BuildEdits();
    }

    /**
     * 删除该模板下所有Edit
     */
    public static void deleteCustom2BuildEdits() {
        BuildEditDao.deleteBuildEditsByTag("Custom2");
    }

    /**
     * 获取该模板下所有Edit
     */
    public static List<BuildEditBean> getBuildEditBeans() {
        // getBuildNameId may create a build name here, so reading edits can write to the database.
        List<BuildEditBean> buildEditBeans = BuildEditDao.getBuildEdits("Custom2", getBuildNameId());
        Collections.sort(buildEditBeans, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                // Sorts by ascending position. Subtraction is exact for small values like the 0 to
                // 10 assigned below.
                return o1.position - o2.position;
            }
        });
        return buildEditBeans;
    }

    public static String getBuildNameId() {
        List<BuildNameBean> buildNames = BuildNameDao.getSortedBuildNames("Custom2");
        if (buildNames == null || buildNames.size() == 0) {
            // With no names, a name labeled with the customize string is created under the Custom2
            // tag, and its id is returned without reading the index.
            return BuildNameDao.createBuildName("Custom2", BaseApplication.getStringById(R.string.customize));
        } else {
            // The key belongs to this class alone, so Custom2 keeps its own selection apart from
            // Custom and Custom3.
            int mPosition = SpUtils.getInstance().getInt("key_wmcustom2util_select", 0);
            //保存的位置越界时取最后一个并写回
            if (mPosition >= buildNames.size()) {
                // Example: with 2 names and a saved 4, the index becomes 1 and is stored, so the
                // next call reads 1 directly.
                mPosition = buildNames.size() - 1;
                SpUtils.getInstance().putInt("key_wmcustom2util_select", mPosition);
            }
            return buildNames.get(mPosition).buildNameId;
        }
    }

    /**
     * 保证不空
     */
    public static void ensureCustom2BuildEdits() {
        BuildEditDao.ensureBuildEdits("Custom2");
    }

    public static List<BuildEditBean> createDefaultBuildEdits(String buildNameId) {
        List<BuildEditBean> infoBeans = new ArrayList<>();
        //1、标题
        BuildEditBean infoBean0 = new BuildEditBean();
        infoBean0.isClick = true;
        infoBean0.isSelect = false;
        infoBean0.title = BaseApplication.getStringById(R.string.title);
        //2、电话号码
        BuildEditBean infoBean1 = new BuildEditBean();
        infoBean1.isClick = true;
        infoBean1.isSelect = false;
        infoBean1.title = BaseApplication.getStringById(R.string.telephone_number);
        //3、时钟
        BuildEditBean infoBean2 = new BuildEditBean();
        infoBean2.isClick = true;
        infoBean2.isSelect = true;
        infoBean2.title = BaseApplication.getStringById(R.string.clock);
        //4、地址
        BuildEditBean infoBean3 = new BuildEditBean();
        infoBean3.isClick = true;
        infoBean3.title = BaseApplication.getStringById(R.string.address);
        infoBean3.isSelect = true;
        //5、经度
        BuildEditBean infoBean4 = new BuildEditBean();
        infoBean4.isClick = true;
        infoBean4.isSelect = true;
        infoBean4.title = BaseApplication.getStringById(R.string.longitude);
        //6、纬度
        BuildEditBean infoBean5 = new BuildEditBean();
        infoBean5.isClick = true;
        infoBean5.isSelect = true;
        infoBean5.title = BaseApplication.getStringById(R.string.latitude);
        //7、高度
        BuildEditBean infoBean6 = new BuildEditBean();
        infoBean6.isClick = true;
        infoBean6.isSelect = true;
        infoBean6.title = BaseApplication.getStringById(R.string.altitude);
        //8、天气
        BuildEditBean infoBean7 = new BuildEditBean();
        infoBean7.isClick = true;
        infoBean7.isSelect = true;
        infoBean7.title = BaseApplication.getStringById(R.string.weather);
        //9、IMEI
        BuildEditBean infoBean8 = new BuildEditBean();
        infoBean8.isClick = true;
        infoBean8.isSelect = true;
        infoBean8.title = BaseApplication.getStringById(R.string.imei);
        //10、备注
        BuildEditBean infoBean9 = new BuildEditBean();
        infoBean9.isClick = true;
        infoBean9.isSelect = false;
        infoBean9.title = BaseApplication.getStringById(R.string.remark);
        //11、自定义
        BuildEditBean infoBean10 = new BuildEditBean();
        infoBean10.isClick = true;
        infoBean10.isSelect = false;
        infoBean10.title = BaseApplication.getStringById(R.string.customize);

        // Positions follow this add order, 0 for title through 10 for customize. Clock, address,
        // longitude, latitude, altitude, weather and IMEI start selected.
        infoBeans.add(infoBean0);
        infoBeans.add(infoBean1);
        infoBeans.add(infoBean2);
        infoBeans.add(infoBean3);
        infoBeans.add(infoBean4);
        infoBeans.add(infoBean5);
        infoBeans.add(infoBean6);
        infoBeans.add(infoBean7);
        infoBeans.add(infoBean8);
        infoBeans.add(infoBean9);
        infoBeans.add(infoBean10);

        for (int i = 0; i < infoBeans.size(); i++) {
            BuildEditBean buildEditBean = infoBeans.get(i);
            // The separator is appended once, here, so a stored title is its resource text
            // followed by one full-width colon.
            buildEditBean.title = buildEditBean.title + getSeparator();
            // The id is the millisecond clock reading plus the index. The suffix separates ids
            // from one call even if passes share a millisecond.
            buildEditBean.buildEditBeanId = System.currentTimeMillis() + "" + i;
            buildEditBean.waterMarkTag = "Custom2";
            buildEditBean.position = i;
            // Every entry is tied to the given build name, the same id getBuildEdits filters on
            // along with the tag.
            buildEditBean.buildNameId = buildNameId;
        }
        return infoBeans;
    }

    /**
     * 标题后面追加的全角冒号
     */
    public static String getSeparator(){
        return "："; //英：:   中： ：
    }
}
