/*
 * Acts on the delete dialog's answer. On yes it removes the entry from the adapter's in-memory
 * list and from the database, then calls refreshLogos, which reloads from the database and
 * recomputes the selection. A no answer changes nothing.
 */
package com.melvevel.project.ui.set.adapter;

import app.database.dao.LogoPictureDao;
import app.util.DialogUtil;

public class LogoDeleteConfirmListener implements DialogUtil.PermissionCallback {
    // 持有点击监听器的引用
    public final LogoDeleteClickListener clickListener;

    // 构造函数：接收点击监听器实例
    public LogoDeleteConfirmListener(LogoDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm(boolean isConfirmed) {
        if (isConfirmed) {
            // 从列表和数据库中删除并刷新
            clickListener.adapter.logoList.remove(clickListener.bean);
            LogoPictureDao.deleteLogoPicture(clickListener.bean);
            // refreshLogos also notifies the list and reports the new selection to the adapter's
            // listener.
            clickListener.adapter.refreshLogos();
        }
    }
}
