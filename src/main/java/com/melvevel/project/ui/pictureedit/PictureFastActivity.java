/*
 * Shows a picture picker limited to one image with no videos, and passes the picked item on to
 * fast editing. initViews installs the fragment and registers this activity as its listener.
 * onItemPicked puts the list into a static field of PictureFastEditActivity and then starts that
 * activity at the picked index. The cancel action finishes the activity. EventBus delivery is
 * turned off, and no events are handled.
 */
package com.melvevel.project.ui.pictureedit;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.fragment.SelectPictureFragment;
import com.wmedit.camera.R;

import java.util.ArrayList;

/**
 * 功能:
 * 选择图片进行快速编辑
 */
public class PictureFastActivity extends BaseActivity implements SelectPictureFragment.ActionListener, SelectPictureFragment.ItemPickListener {

    @BindView(R.id.activity_pictureFast_selectPictureFrame)
    public FrameLayout selectPictureFrame;

    /**
     * 选择图片的片段
     */
    public SelectPictureFragment selectFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, PictureFastActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        //默认就显示文件夹片段
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        selectFragment = new SelectPictureFragment();
        //要求最多选择1张图片
        selectFragment.maxSelectCount = 1;
        //要求不要显示视频
        selectFragment.showVideo = false;
        //设置点击事件监听
        selectFragment.setListener(this);
        // The same activity is passed here, and it also implements ItemPickListener.
        selectFragment.setVideoListener(this);
        transaction.replace(R.id.activity_pictureFast_selectPictureFrame, selectFragment).commit();
        // The frame is made visible explicitly as soon as the fragment is committed.
        selectPictureFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onActionClicked(int actionId) {
        // Only the cancel action is handled; any other action id is ignored.
        switch (actionId) {
            case R.id.fragment_selectpicture_cancelImg:
                finish();
                break;
        }
    }

    @Override
    public void onEventReceived(EventContent event) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picturefast;
    }

    @Override
    public void onItemPicked(ArrayList<PictureBean> list, int index) {
        // The list is stored in a static field before start so that the next activity can read it.
        // The list object is shared, not passed through the intent.
        PictureFastEditActivity.pictureList = list;
        PictureFastEditActivity.start(this, index);
    }
}
