/*
 * Supplies mark icons: the DAO list filtered to entries whose file still exists, the entry chosen
 * by the index saved in RLThemeUtil, and two fixed drawable sets.
 */
package app.watermark.edit;

import app.database.dao.RlMarkIconDao;
import app.util.FileUtil;
import com.melvevel.project.data.db.WMRLMarkIconBean;
import com.wmedit.camera.R;

import java.util.ArrayList;
import java.util.List;

public class WMRLMarkIconUtil {
    /**
     * Entries with a null path are kept; only those naming a missing file are dropped. They are
     * gathered first and removed after the loop, because removing during a for-each would throw
     * ConcurrentModificationException.
     */
    public static List<WMRLMarkIconBean> getValidMarkIcons() {
        List<WMRLMarkIconBean> bs = RlMarkIconDao.getOrInitIcons();
        if (bs != null) {
            List<WMRLMarkIconBean> needRemove = new ArrayList<>();
            for (WMRLMarkIconBean temp : bs) {
                if (temp.path != null && !FileUtil.fileExists(temp.path)) {
                    needRemove.add(temp);
                }
            }
            if (needRemove.size() > 0) {
                bs.removeAll(needRemove);
            }
        }
        return bs;
    }

    public static WMRLMarkIconBean getSelectedMarkIcon(String waterMarkTag) {
        List<WMRLMarkIconBean> bs = WMRLMarkIconUtil.getValidMarkIcons();
        WMRLMarkIconBean selectedMarkIcon = null;
        if (bs != null && bs.size() > 0) {
            // A saved index outside the filtered list falls back to 0; e.g. index 4 with three
            // surviving icons selects the first. The method returns null when there are no icons.
            int selectIndex = RLThemeUtil.getMarkIconPosition(waterMarkTag, 0);
            if (selectIndex < 0 || selectIndex >= bs.size()) {
                selectIndex = 0;
            }
            selectedMarkIcon = bs.get(selectIndex);
        }
        return selectedMarkIcon;
    }

    public static int[] getMarkIcons() {
        int[] iconArray = new int[]{
                R.drawable.icon_rlwmmark0,
                R.drawable.icon_rlwmmark1
        };
        return iconArray;
    }

    /**
     * Index i here pairs with index i of getMarkIcons.
     */
    public static int[] getWhiteMarkIcons() {
        int[] icons = new int[]{
                R.drawable.icon_rlwmmark0_white,
                R.drawable.icon_rlwmmark1_white
        };
        return icons;
    }
}
