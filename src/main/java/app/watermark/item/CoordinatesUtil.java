/*
 * Keeps the stored field list of the "Coordinates" watermark tag: it resolves the active build
 * name, loads that name's edits in position order, and builds the default edits for a new name.
 * getBuildEditBeans calls getBuildNameId first, so even a read can insert a build name when the
 * tag has none. The active name is chosen by an index saved in SpUtils under a key used only here.
 * Whenever names exist, that index is checked against the current list.
 */
package app.watermark.item;

import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.wmedit.camera.R;

import app.database.dao.BuildEditDao;
import app.database.dao.BuildNameDao;
import app.util.DeviceUtils;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CoordinatesUtil {

    /**
     * 重置清空数据
     */
    public static void resetCoordinates() {
        // Names are deleted before the edits with the same tag. The saved index is left as it was,
        // so a later lookup clamps it to the new list. For example, a saved 2 with one new name
        // becomes 0.
        BuildNameDao.deleteBuildNamesByTag("Coordinates");
        deleteCoordinatesBuildEdits();
    }

    /**
     * 删除该模板下所有Edit
     */
    public static void deleteCoordinatesBuildEdits() {
        BuildEditDao.deleteBuildEditsByTag("Coordinates");
    }

    /**
     * 获取该模板下所有Edit
     */
    public static List<BuildEditBean> getBuildEditBeans() {
        // getBuildNameId runs first, so only the edits of the selected name come back, and a
        // missing name is created on the way.
        List<BuildEditBean> buildEditBeans = BuildEditDao.getBuildEdits("Coordinates", getBuildNameId());
        Collections.sort(buildEditBeans, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                // Sorts by ascending position. Subtraction gives the right sign for small values
                // such as the 0 to 7 written below.
                return o1.position - o2.position;
            }
        });
        return buildEditBeans;
    }

    public static String getBuildNameId() {
        List<BuildNameBean> buildNames = BuildNameDao.getSortedBuildNames("Coordinates");
        if (buildNames == null || buildNames.size() == 0) {
            // With no names for the tag, a new one labeled with the coordinates string is created.
            // Its id is returned at once, without reading the saved index.
            return BuildNameDao.createBuildName("Coordinates", BaseApplication.getStringById(R.string.coordinates));
        } else {
            int mPosition = SpUtils.getInstance().getInt("key_wmcoordinatesutil_select", 0);
            //保存的位置越界时取最后一个并写回
            if (mPosition >= buildNames.size()) {
                // With 3 names and a saved index of 5, the index becomes 2 and is written back, so
                // later calls skip this branch until the list shrinks again.
                mPosition = buildNames.size() - 1;
                SpUtils.getInstance().putInt("key_wmcoordinatesutil_select", mPosition);
            }
            return buildNames.get(mPosition).buildNameId;
        }
    }

    /**
     * 保证不空
     */
    public static void ensureCoordinatesBuildEdits() {
        BuildEditDao.ensureBuildEdits("Coordinates");
    }

    public static List<BuildEditBean> createDefaultBuildEdits(String buildNameId) {
        List<BuildEditBean> infoBeans = new ArrayList<>();
        //1、电话号码
        BuildEditBean infoBean0 = new BuildEditBean();
        infoBean0.isClick = true;
        infoBean0.isSelect = false;
        infoBean0.title = BaseApplication.getStringById(R.string.telephone_number);
        //2、时钟
        BuildEditBean infoBean1 = new BuildEditBean();
        infoBean1.isClick = false;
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
        //6、手机IMEI
        BuildEditBean infoBean5 = new BuildEditBean();
        infoBean5.isClick = false;
        // TextUtils.isEmpty counts both null and "" as empty, so IMEI starts selected only when an
        // Android id is present.
        if (TextUtils.isEmpty(DeviceUtils.getAndroidId())) {
            infoBean5.isSelect = false;
        }else {
            infoBean5.isSelect = true;
        }
        infoBean5.title = BaseApplication.getStringById(R.string.imei);
        //7、备注
        BuildEditBean infoBean6 = new BuildEditBean();
        infoBean6.isClick = true;
        infoBean6.isSelect = false;
        infoBean6.title = BaseApplication.getStringById(R.string.remark);
        infoBean6.content = BaseApplication.getStringById(R.string.hidden);
        //8、天气
        BuildEditBean infoBean7 = new BuildEditBean();
        infoBean7.isClick = false;
        infoBean7.isSelect = true;
        infoBean7.title = BaseApplication.getStringById(R.string.weather);
        infoBean7.content = BaseApplication.getStringById(R.string.hidden);



        infoBeans.add(infoBean0);
        infoBeans.add(infoBean1);
        infoBeans.add(infoBean2);
        infoBeans.add(infoBean3);
        infoBeans.add(infoBean4);
        // Weather is added ahead of IMEI and remark, so positions do not follow the numbered
        // comments: weather gets 5, IMEI 6 and remark 7.
        infoBeans.add(infoBean7);
        infoBeans.add(infoBean5);
        infoBeans.add(infoBean6);

        for (int i = 0; i < infoBeans.size(); i++) {
            BuildEditBean buildEditBean = infoBeans.get(i);
            // The id is the current millisecond reading followed by the loop index. The clock is
            // read on every pass, and the suffix keeps ids from one call apart even when passes
            // share a millisecond.
            buildEditBean.buildEditBeanId = System.currentTimeMillis() + "" + i;
            buildEditBean.waterMarkTag = "Coordinates";
            buildEditBean.position = i;
            buildEditBean.buildNameId = buildNameId;
        }
        return infoBeans;
    }
}
