/*
 * A title bar that ensures it has an id and can add an image button at its left edge.
 * setLeftButton builds the button with 10dp side padding, no background and a centred icon;
 * without a listener the button finishes the Activity that hosts the bar.
 */
package com.melvevel.project.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wmedit.camera.R;

import app.util.ScreenUtils;

public class TitleView extends RelativeLayout {
    public int iconPadding;

    public TitleView(Context context) {
        super(context);
        initView();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("ResourceType")
    public final void initView() {
        // An id from XML is kept; a view with none, NO_ID being -1, gets R.id.title_view.
        if (getId() <= 0) {
            setId(R.id.title_view);
        }

        iconPadding = ScreenUtils.dpToPx(10.0F);
    }

    /**
     * 左边按钮
     */
    public void setLeftButton(int imgResid) {
        setLeftButton(imgResid, null);
    }

    public void setLeftButton(int imgResid, View.OnClickListener listener) {
        LayoutParams reLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // -1 is RelativeLayout.TRUE, pinning the button to the parent's left edge.
        reLayout.addRule(ALIGN_PARENT_LEFT, -1);

        ImageButton btn = new ImageButton(getContext());
        btn.setId(R.id.title_left_btn);
        btn.setLayoutParams(reLayout);

        btn.setPadding(iconPadding, 0, iconPadding, 0);
        btn.setImageResource(imgResid);
        btn.setScaleType(ImageView.ScaleType.CENTER);
        btn.setBackgroundResource(0);

        // The default listener casts the context to Activity, so this path needs an Activity
        // context.
        if (listener == null) {
            listener = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Activity) getContext()).finish();
                }
            };
        }

        btn.setOnClickListener(listener);
        addView(btn);
    }
}
