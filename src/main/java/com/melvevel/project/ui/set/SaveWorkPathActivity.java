/*
 * Shows the folder where finished photos are saved, and lets the user pick a new one or go back to
 * the default. onResume and the reset button both call refreshPath, which reads
 * MediaPathUtil.getSaveDirectory into the label. Because of this, a folder chosen in
 * SetSaveWorkPathActivity appears when the user comes back.
 */
package com.melvevel.project.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.wmedit.camera.R;

import app.util.ToastUtil;
import app.util.camera.MediaPathUtil;

/**
 * 作品保存路径
 */
public class SaveWorkPathActivity extends BaseActivity {
    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;
    @BindView(R.id.activity_saveworkpath_path)
    public TextView savePath;

    /**
     * Starts this screen with no extras and expects no result back.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, SaveWorkPathActivity.class));
    }

    @OnClick({R.id.view_title_closeImg, R.id.activity_saveworkpath_setBtn, R.id.activity_saveworkpath_recoverBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_closeImg:
                finish();
                break;

            case R.id.activity_saveworkpath_setBtn:
                SetSaveWorkPathActivity.launch(this);
                break;

            // Passing null to setSavedDirPref clears the stored choice. The refreshPath call that
            // follows then shows whatever getSaveDirectory returns now, not the old folder.
            case R.id.activity_saveworkpath_recoverBtn:
                ToastUtil.showShort("已经恢复至系统相册路径");
                MediaPathUtil.setSavedDirPref(null);
                refreshPath();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is read again on every resume, not only once in initViews, so it stays in step
        // with the picker screen.
        refreshPath();
    }

    public final void refreshPath(){
        String path = MediaPathUtil.getSaveDirectory();
        savePath.setText(path);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        titleText.setText(getStringById(R.string.workbaocunlujin));
    }

    @Override
    public void onEventReceived(EventContent eventContent) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_saveworkpath;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
