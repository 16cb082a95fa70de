/*
 * Manages the "Custom" watermark tag's build names and their ordered edits. getBuildEditBeans
 * resolves the active name through getBuildNameId, creating one when none exist, then returns that
 * name's edits sorted by position. The active name is an index saved in SpUtils under this class's
 * key and clamped to the list length. Unlike Custom2 and Custom3, the six default titles get no
 * separator.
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

public class CustomUtil {

    /**
     * 重置清空数据
     */
    public static void resetCustom() {
        // Names go first, then edits. The stored index survives, so a later lookup that finds
        // names clamps it to the new list.
        BuildNameDao.deleteBuildNamesByTag("Custom");
        deleteCustomBuildEdits();
    }

    /**
     * 删除该模板下所有Edit
     */
    public static void deleteCustomBuildEdits() {
        BuildEditDao.deleteBuildEditsByTag("Custom");
    }

    /**
     * 获取该模板下所有Edit
     */
    public static List<BuildEditBean> getBuildEditBeans() {
        // Resolving the name first means this read may insert a build name when the tag has none.
        List<BuildEditBean> buildEditBeans = BuildEditDao.getBuildEdits("Custom", getBuildNameId());
        Collections.sort(buildEditBeans, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                // Sorts by ascending position, matching the 0 to 5 order written by
                // createDefaultBuildEdits.
                return o1.position - o2.position;
            }
        });
        return buildEditBeans;
    }

    public static String getBuildNameId() {
        List<BuildNameBean> buildNames = BuildNameDao.getSortedBuildNames("Custom");
        if (buildNames == null || buildNames.size() == 0) {
            // With no names, one labeled with the customize string is created and its id is
            // returned directly.
            return BuildNameDao.createBuildName("Custom", BaseApplication.getStringById(R.string.customize));
        } else {
            int mPosition = SpUtils.getInstance().getInt("key_wmcustomutil_select", 0);
            //保存的位置越界时取最后一个并写回
            if (mPosition >= buildNames.size()) {
                // Example: with 1 name and a saved 3, the index becomes 0 and is stored for later
                // calls.
                mPosition = buildNames.size() - 1;
                SpUtils.getInstance().putInt("key_wmcustomutil_select", mPosition);
            }
            return buildNames.get(mPosition).buildNameId;
        }
    }

    /**
     * 保证不空
     */
    public static void ensureCustomBuildEdits() {
        BuildEditDao.ensureBuildEdits("Custom");
    }

    public static List<BuildEditBean> createDefaultBuildEdits(String buildNameId) {
        List<BuildEditBean> infoBeans = new ArrayList<>();
        //1、自定义
        BuildEditBean infoBean0 = new BuildEditBean();
        infoBean0.isClick = true;
        infoBean0.isSelect = false;
        infoBean0.title = BaseApplication.getStringById(R.string.customize);
        //2、时钟
        BuildEditBean infoBean1 = new BuildEditBean();
        infoBean1.isClick = true;
        infoBean1.isSelect = true;
        infoBean1.title = BaseApplication.getStringById(R.string.clock);
        //3、地址
        BuildEditBean infoBean2 = new BuildEditBean();
        infoBean2.isClick = true;
        infoBean2.isSelect = true;
        infoBean2.title = BaseApplication.getStringById(R.string.address);
        //4、坐标
        BuildEditBean infoBean3 = new BuildEditBean();
        infoBean3.isClick = false;
        infoBean3.isSelect = true;
        infoBean3.title = BaseApplication.getStringById(R.string.coordinates);
        //5、高度
        BuildEditBean infoBean4 = new BuildEditBean();
        infoBean4.isClick = false;
        infoBean4.isSelect = false;
        infoBean4.title = BaseApplication.getStringById(R.string.altitude);
        //6、天气
        BuildEditBean infoBean5 = new BuildEditBean();
        infoBean5.isClick = false;
        infoBean5.isSelect = true;
        infoBean5.title = BaseApplication.getStringById(R.string.weather);

        // Positions come from this order: customize 0, clock 1, address 2, coordinates 3, altitude
        // 4, weather 5. Clock, address, coordinates and weather start selected.
        infoBeans.add(infoBean0);
        infoBeans.add(infoBean1);
        infoBeans.add(infoBean2);
        infoBeans.add(infoBean3);
        infoBeans.add(infoBean4);
        infoBeans.add(infoBean5);

        for (int i = 0; i < infoBeans.size(); i++) {
            BuildEditBean buildEditBean = infoBeans.get(i);
            // The id is the millisecond clock reading plus the index, and the suffix separates ids
            // from one call within the same millisecond.
            buildEditBean.buildEditBeanId = System.currentTimeMillis() + "" + i;
            buildEditBean.waterMarkTag = "Custom";
            buildEditBean.position = i;
            // Ties every entry to the given build name, which getBuildEdits filters on together
            // with the tag.
            buildEditBean.buildNameId = buildNameId;
        }
        return infoBeans;
    }
}
