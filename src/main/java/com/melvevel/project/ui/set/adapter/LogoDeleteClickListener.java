/*
 * Handles taps on a logo picture's delete icon. It keeps the adapter and the picture entry, then
 * opens a confirmation dialog whose LogoDeleteConfirmListener reads both back through this object.
 */
package com.melvevel.project.ui.set.adapter;

import android.app.Activity;
import android.view.View;

import app.util.DialogUtil;

import com.melvevel.project.data.db.LogoPictureBean;

public class LogoDeleteClickListener implements View.OnClickListener {
    public final RightLogoAdapter adapter;
    public final LogoPictureBean bean;

    // 构造函数：接收适配器实例和要删除的bean
    public LogoDeleteClickListener(RightLogoAdapter adapter, LogoPictureBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Casts the adapter's context to Activity, so the adapter must be built with an Activity
     * context or this throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        // 显示删除确认对话框
        DialogUtil.showDeleteDialog((Activity) adapter.context,
                new LogoDeleteConfirmListener(this));
    }
}
