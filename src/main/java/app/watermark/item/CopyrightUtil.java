package app.watermark.item;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.wmedit.camera.R;

import app.database.dao.BuildEditDao;
import app.database.dao.BuildNameDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CopyrightUtil {

    /**
     * 获取该模板下所有Edit
     */
    public static List<BuildEditBean> getBuildEditBeans() {
        // Calling getBuildNameId here may insert a build name before any edits are read.
        List<BuildEditBean> buildEditBeans = BuildEditDao.getBuildEdits("Copyright", getBuildNameId());
        Collections.sort(buildEditBeans, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                // Sorts by ascending position, which for defaults is the order the entries were
                // added below.
                return o1.position - o2.position;
            }
        });
        return buildEditBeans;
    }

    public static String getBuildNameId() {
        List<BuildNameBean> buildNames = BuildNameDao.getSortedBuildNames("Copyright");
        if (buildNames == null || buildNames.size() == 0) {
            return BuildNameDao.createBuildName("Copyright", BaseApplication.getStringById(R.string.copyright));
        } else {
            // The index is fixed at 0, so only the first name of the sorted list is ever selected,
            // and no stored preference is read.
            int mPosition = 0;
            return buildNames.get(mPosition).buildNameId;
        }
    }

    /**
     * 保证不空
     */
    public static void ensureCopyrightBuildEdits() {
        BuildEditDao.ensureBuildEdits("Copyright");
    }

    public static List<BuildEditBean> createDefaultBuildEdits(String buildNameId) {
        List<BuildEditBean> infoBeans = new ArrayList<>();
        //1、标题
        BuildEditBean infoBean0 = new BuildEditBean();
        infoBean0.isClick = true;
        infoBean0.isSelect = true;
        infoBean0.title = BaseApplication.getStringById(R.string.title);
        // Title is the only entry given default content, the AntiCounterfeiting string.
        infoBean0.content = BaseApplication.getStringById(R.string.AntiCounterfeiting);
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
        infoBean6.isSelect = false;
        infoBean6.title = BaseApplication.getStringById(R.string.altitude);
        //8、天气
        BuildEditBean infoBean7 = new BuildEditBean();
        infoBean7.isClick = true;
        infoBean7.isSelect = false;
        infoBean7.title = BaseApplication.getStringById(R.string.weather);
        //9、手机IMEI
        BuildEditBean infoBean8 = new BuildEditBean();
        infoBean8.isClick = true;
        infoBean8.isSelect = false;
        infoBean8.title = BaseApplication.getStringById(R.string.imei);
        //10、备注
        BuildEditBean infoBean9 = new BuildEditBean();
        infoBean9.isClick = true;
        infoBean9.title = BaseApplication.getStringById(R.string.remark);
        infoBean9.isSelect = false;


        // Entries are added in declaration order, so positions run from 0 for title to 9 for
        // remark.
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


        for (int i = 0; i < infoBeans.size(); i++) {
            BuildEditBean buildEditBean = infoBeans.get(i);
            // Each stored title is the resource string plus one trailing full-width colon. For
            // example, a title text T is saved as T followed by the colon.
            buildEditBean.title = buildEditBean.title + getSeparator();
            // The id is the millisecond clock reading plus the index. The suffix keeps ids from
            // one call distinct even when several passes read the same millisecond.
            buildEditBean.buildEditBeanId = System.currentTimeMillis() + "" + i;
            buildEditBean.waterMarkTag = "Copyright";
            buildEditBean.position = i;
            // Every entry points at the given build name, which is what getBuildEdits filters on
            // together with the tag.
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
