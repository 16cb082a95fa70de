/*
 * Creates the head view for a collage theme tag and, in the tagged variant, stores that tag on the
 * created view.
 */
package app.collage.layout;

import android.content.Context;

import com.melvevel.project.ui.pictureedit.ptheaderview.PTBaseHeadView;
import com.melvevel.project.ui.pictureedit.ptheaderview.PTSupervisorHeadView;

/**
 * 根据主题标签创建拼图头部View
 */
public class PTHeadViewFactory {

    /**
     * Every tag, whether unknown or null, produces a supervisor head view.
     */
    public static PTBaseHeadView createHeadView(Context context, String tag) {
        if ("Supervisor".equals(tag)) {
            return new PTSupervisorHeadView(context);
        }
        return new PTSupervisorHeadView(context);
    }

    public static PTBaseHeadView createHeadViewWithTag(Context context, String tag) {
        PTBaseHeadView head = createHeadView(context, tag);
        head.ptDataKey = tag;
        return head;
    }
}
