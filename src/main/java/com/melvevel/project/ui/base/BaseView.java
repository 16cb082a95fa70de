/*
 * Base class for compound views. Both constructors inflate the subclass layout into this
 * FrameLayout, bind ButterKnife to it and call initViews.
 */
package com.melvevel.project.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseView extends FrameLayout {


    public BaseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs inside the superclass constructor, before subclass field initialisers, so
     * getViewLayoutID and initViews must not rely on subclass fields being set.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(getViewLayoutID(), this);
        ButterKnife.bind(this);
        initViews();
    }

    public abstract int getViewLayoutID();

    public abstract void initViews();
}
