/*
 * Keeps the field list of the "Engineering" watermark tag, stored as build names that own ordered
 * edits. getBuildEditBeans resolves the active name through getBuildNameId, then returns that
 * name's edits sorted by position. The name is created on first use and labeled with the
 * engineering-name string. After that it is picked by an index saved in SpUtils and clamped to the
 * list. createDefaultBuildEdits builds seventeen entries; titles carry no separator, and only the
 * engineering-name entry gets default content.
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

public class EngineeringUtil {
    /**
     * 重置清空数据
     */
    public static void resetEngineering() {
        // Deletes the tag's names before its edits. The saved index is kept and clamped by the
        // next lookup that finds names.
        BuildNameDao.deleteBuildNamesByTag("Engineering");
        deleteEngineeringBuildEdits();
    }

    /**
     * 删除该模板下所有Edit
     */
    public static void deleteEngineeringBuildEdits() {
        BuildEditDao.deleteBuildEditsByTag("Engineering");
    }

    /**
     * 获取该模板下所有Edit
     */
    public static List<BuildEditBean> getBuildEditBeans() {
        // getBuildNameId runs first, so this read can create a build name, and only the selected
        // name's edits are returned.
        List<BuildEditBean> buildEditBeans = BuildEditDao.getBuildEdits("Engineering", getBuildNameId());
        Collections.sort(buildEditBeans, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                // Sorts by ascending position. Subtraction stays exact for the 0 to 16 assigned
                // below.
                return o1.position - o2.position;
            }
        });
        return buildEditBeans;
    }

    public static String getBuildNameId() {
        List<BuildNameBean> buildNames = BuildNameDao.getSortedBuildNames("Engineering");
        if (buildNames == null || buildNames.size() == 0) {
            // When the tag has no names, a new one labeled with the engineering-name string is
            // created and its id is returned without reading the index.
            return BuildNameDao.createBuildName("Engineering", BaseApplication.getStringById(R.string.engineering_name));
        } else {
            // This key name does not repeat the tag's spelling. Any code reading or writing this
            // selection elsewhere must use the same string.
            int mPosition = SpUtils.getInstance().getInt("key_wmengineerutil_select", 0);
            //保存的位置越界时取最后一个并写回
            if (mPosition >= buildNames.size()) {
                // Example: with 5 names and a saved 9, the index becomes 4 and is stored, so later
                // calls pass the check directly.
                mPosition = buildNames.size() - 1;
                SpUtils.getInstance().putInt("key_wmengineerutil_select", mPosition);
            }
            return buildNames.get(mPosition).buildNameId;
        }
    }

    /**
     * 保证不空
     */
    public static void ensureEngineeringBuildEdits() {
        BuildEditDao.ensureBuildEdits("Engineering");
    }

    public static List<BuildEditBean> createDefaultBuildEdits(String buildNameId) {
        List<BuildEditBean> infoBeans = new ArrayList<>();
        //1、工程名称
        BuildEditBean infoBean0 = new BuildEditBean();
        infoBean0.isClick = true;
        infoBean0.isSelect = true;
        infoBean0.title = BaseApplication.getStringById(R.string.engineering_name);
        // The engineering-name string serves as both title and prefilled content, so this entry is
        // not blank by default.
        infoBean0.content = BaseApplication.getStringById(R.string.engineering_name);

        //2、工程位置
        BuildEditBean infoBean1 = new BuildEditBean();
        infoBean1.isClick = true;
        infoBean1.isSelect = false;
        infoBean1.title = BaseApplication.getStringById(R.string.engineering_location);

        //3、工程内容
        BuildEditBean infoBean2 = new BuildEditBean();
        infoBean2.isClick = true;
        infoBean2.isSelect = false;
        infoBean2.title = BaseApplication.getStringById(R.string.engineering_content);

        //4、施工方
        BuildEditBean infoBean3 = new BuildEditBean();
        infoBean3.isClick = true;
        infoBean3.isSelect = false;
        infoBean3.title = BaseApplication.getStringById(R.string.constructor);

        //5、监理方
        BuildEditBean infoBean4 = new BuildEditBean();
        infoBean4.isClick = true;
        infoBean4.isSelect = false;
        infoBean4.title = BaseApplication.getStringById(R.string.supervisor);

        //6、拍摄时间
        BuildEditBean infoBean5 = new BuildEditBean();
        infoBean5.isClick = true;
        infoBean5.isSelect = true;
        infoBean5.title = BaseApplication.getStringById(R.string.shooting_time);

        //7、天气
        BuildEditBean infoBean6 = new BuildEditBean();
        // Weather is selected but not clickable. Altitude and coordinates below are neither
        // clickable nor selected.
        infoBean6.isClick = false;
        infoBean6.isSelect = true;
        infoBean6.title = BaseApplication.getStringById(R.string.weather);

        //8、地址
        BuildEditBean infoBean7 = new BuildEditBean();
        infoBean7.isClick = true;
        infoBean7.isSelect = true;
        infoBean7.title = BaseApplication.getStringById(R.string.address);

        //9、高度
        BuildEditBean infoBean8 = new BuildEditBean();
        infoBean8.isClick = false;
        infoBean8.isSelect = false;
        infoBean8.title = BaseApplication.getStringById(R.string.altitude);

        //10、坐标
        BuildEditBean infoBean9 = new BuildEditBean();
        infoBean9.isClick = false;
        infoBean9.isSelect = false;
        infoBean9.title = BaseApplication.getStringById(R.string.coordinates);

        //11、remark
        BuildEditBean infoBean10 = new BuildEditBean();
        infoBean10.isClick = true;
        infoBean10.isSelect = false;
        infoBean10.title = BaseApplication.getStringById(R.string.remark);

        //12、施工单位
        BuildEditBean infoBean11 = new BuildEditBean();
        infoBean11.isClick = true;
        infoBean11.isSelect = false;
        infoBean11.title = BaseApplication.getStringById(R.string.construction_unit);

        //13、监理单位
        BuildEditBean infoBean12 = new BuildEditBean();
        infoBean12.isClick = true;
        infoBean12.isSelect = false;
        infoBean12.title = BaseApplication.getStringById(R.string.supervision_unit);

        //14、运营单位
        BuildEditBean infoBean13 = new BuildEditBean();
        infoBean13.isClick = true;
        infoBean13.isSelect = false;
        infoBean13.title = BaseApplication.getStringById(R.string.operating_unit);

        //15、设计单位
        BuildEditBean infoBean14 = new BuildEditBean();
        infoBean14.isClick = true;
        infoBean14.isSelect = false;
        infoBean14.title = BaseApplication.getStringById(R.string.design_unit);

        //16、勘察单位
        BuildEditBean infoBean15 = new BuildEditBean();
        infoBean15.isClick = true;
        infoBean15.isSelect = false;
        infoBean15.title = BaseApplication.getStringById(R.string.survey_unit);

        //17、采购单位
        BuildEditBean infoBean16 = new BuildEditBean();
        infoBean16.isClick = true;
        infoBean16.isSelect = false;
        infoBean16.title = BaseApplication.getStringById(R.string.purchasing_unit);

        // Add order fixes the positions: engineering name 0 through purchasing unit 16, so remark
        // sits at 10 ahead of the seven unit entries.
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
        infoBeans.add(infoBean11);
        infoBeans.add(infoBean12);
        infoBeans.add(infoBean13);
        infoBeans.add(infoBean14);
        infoBeans.add(infoBean15);
        infoBeans.add(infoBean16);

        for (int i = 0; i < infoBeans.size(); i++) {
            BuildEditBean buildEditBean = infoBeans.get(i);
            // The id joins the millisecond clock reading and the index. The suffix keeps ids from
            // one call distinct, even across 17 passes within one millisecond.
            buildEditBean.buildEditBeanId = System.currentTimeMillis() + "" + i;
            buildEditBean.waterMarkTag = "Engineering";
            buildEditBean.position = i;
            // Links every default entry to the build name passed in, which getBuildEdits later
            // uses to pick them out.
            buildEditBean.buildNameId = buildNameId;

        }
        return infoBeans;
    }
}
