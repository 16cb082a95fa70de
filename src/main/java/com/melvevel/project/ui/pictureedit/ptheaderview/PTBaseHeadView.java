/*
 * Base for header views that inflate a layout into themselves, bind its views with ButterKnife and
 * then fill them. Subclasses supply the layout id and the fill step.
 */
package com.melvevel.project.ui.pictureedit.ptheaderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import app.util.DateUtils;

public abstract class PTBaseHeadView extends FrameLayout {

    public PTBaseHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public PTBaseHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Called from both constructors, so setPTData runs inside the base constructor. That is before
     * the subclass constructor body and before its field initializers.
     */
    public final void init() {
        LayoutInflater.from(getContext()).inflate(getViewLayoutID(), this);
        ButterKnife.bind(this);
        setPTData();
    }

    public abstract int getViewLayoutID();

    public abstract void setPTData();

    /**
     * A time of 0 is replaced by the current time before formatting.
     */
    public static String formatTime(long time){
        return DateUtils.formatDashDate(time == 0 ? System.currentTimeMillis() : time);
    }

    public interface ClickEditListener {
        void onClickEdit();
    }

    public ClickEditListener clickEditListener;

    public void setClickEditListener(ClickEditListener clickEditListener) {
        this.clickEditListener = clickEditListener;
    }

    /** 头像样式唯一标识 **/
    public String ptDataKey;

}
