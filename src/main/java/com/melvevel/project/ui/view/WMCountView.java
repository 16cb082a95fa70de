/*
 * Renders one watermark count setting row (a title, an on/off switch icon and a content label)
 * from what CountWatermarkStore holds for a tag. setWMTag must run before any click, because the
 * switch handler reuses the tag and the cached contentValue and switchOn. A tap on the row, or on
 * the switch when there is no content, goes to the ClickListener. A tap on the switch with content
 * flips the stored flag and redraws the row by calling setWMTag again.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.watermark.edit.CountWatermarkStore;

public class WMCountView extends BaseView
{
    @BindView(R.id.view_wmcount_title)
    public TextView titleText;

    @BindView(R.id.view_wmcount_switchBtn)
    public ImageView selectImg;

    @BindView(R.id.view_wmcount_content)
    public TextView contentText;

    public String tag;
    public ClickListener clickListener;

    /**
     * Cached from the store by the last setWMTag; the switch handler stores its negation, so it
     * has to match the store when a tap happens.
     */
    public boolean switchOn;
    /**
     * Null or empty means no content; a switch tap then notifies the listener instead of toggling.
     */
    public String contentValue;

    public WMCountView(@NonNull Context context)
    {
        super(context);
    }

    public WMCountView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID()
    {
        return R.layout.view_wmcount;
    }

    @Override
    public void initViews()
    {
    }

    public void setViewClickListener(ClickListener listener)
    {
        clickListener = listener;
    }

    /**
     * Re-reads the title, flag, content and auto mode from the store on every call, so calling it
     * again after a store write redraws the whole row.
     */
    public void setWMTag(String tag)
    {
        this.tag = tag;
        titleText.setText(CountWatermarkStore.getTitle(tag));

        switchOn = CountWatermarkStore.isCountShown(tag);
        if (switchOn)
        {
            selectImg.setImageResource(R.drawable.icon_switch_p);
        }
        else
        {
            selectImg.setImageResource(R.drawable.icon_switch_n);
        }

        contentValue = CountWatermarkStore.getContent(tag);
        // Non-empty content in auto mode shows the content followed by the automatic_1 text; empty
        // content shows only the automatic text, whatever the auto flag is.
        if (!TextUtils.isEmpty(contentValue))
        {
            if (CountWatermarkStore.isAuto(tag))
            {
                contentText.setText(contentValue + BaseApplication.getStringById(R.string.automatic_1));
            }
            else
            {
                contentText.setText(contentValue);
            }
        }
        else
        {
            contentText.setText(BaseApplication.getStringById(R.string.automatic));
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void notifyClick()
    {
        if (clickListener != null)
        {
            clickListener.onAction();
        }
    }

    /**
     * The row id comes from view_logohead_rootRel, not from a view_wmcount id;
     * WMCountView_ViewBinding looks it up under that id.
     */
    @OnClick({R.id.view_logohead_rootRel, R.id.view_wmcount_switchBtn})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.view_logohead_rootRel:
                notifyClick();
                break;
            case R.id.view_wmcount_switchBtn:
                // Without content there is nothing to toggle; let the listener handle it
                if (TextUtils.isEmpty(contentValue))
                {
                    notifyClick();
                    return;
                }
                // Write first and then redraw, so that setWMTag reads the new flag back and both
                // the icon and switchOn match it.
                CountWatermarkStore.setCountShown(tag, !switchOn);
                setWMTag(tag);
                break;
            default:
                break;
        }
    }

    public interface ClickListener
    {
        void onAction();
    }
}
