/*
 * Footer watermark view: setFootView looks up stored edit data by a tag string and applies that
 * record's theme background color and logo visibility. Both views come from
 * PTFootView_ViewBinding.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.database.dao.PTEditDataDao;

/**
 *
 * <p>
 * Description: 脚水印
 */
public class PTFootView extends BaseView {

    @BindView(R.id.pt_footview_lineRel)
    public RelativeLayout lineRel;
    @BindView(R.id.pt_footview_supervisorHeadRel)
    public RelativeLayout supervisorHeadRel;

    public PTFootView(@NonNull Context context) {
        super(context);
    }

    public PTFootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initViews() {
    }

    /**
     * When no record matches the tag, both views keep their current color and visibility.
     */
    public void setFootView(String md5) {
        PTEditDataBean editData = PTEditDataDao.getPTEditDataByTag(md5);
        if (editData != null) {
            // themeBackColor must be a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException.
            lineRel.setBackgroundColor(Color.parseColor(editData.themeBackColor));
            // GONE, not INVISIBLE, so the hidden header takes no space in the layout.
            if(editData.isAPPLogo){
                supervisorHeadRel.setVisibility(VISIBLE);
            }else{
                supervisorHeadRel.setVisibility(GONE);
            }

        }
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.pt_footview;
    }


}
