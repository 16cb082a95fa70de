package com.melvevel.project.ui.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.preview.fragment.ImageSelectFragment;
import com.wmedit.camera.R;

import app.database.dao.AlbumDao;
import app.util.DialogUtil;
import app.util.FileUtil;

import java.util.ArrayList;

/**
 * Multi-select screen over the album list. Selection state is kept in ImageSelectFragment; this
 * activity drives the toolbar and the delete flow.
 */
public class PictureMoreActivity extends BaseActivity implements ImageSelectFragment.ImageSelectListener {

    public ImageSelectFragment imageSelectFragment;

    @BindView(R.id.activity_picturemore_topRightRel)
    public RelativeLayout topRightRel;
    @BindView(R.id.activity_picturemore_numText)
    public TextView numText;
    @BindView(R.id.activity_picturemore_selectAllIcon)
    public ImageView selectAllIcon;
    @BindView(R.id.activity_picturemore_deleteImg)
    public ImageView deleteImg;

    @BindView(R.id.activity_picturemore_selectPictureFrame)
    public FrameLayout selectPictureFrame;

    @BindView(R.id.activity_picturemore_progressRel)
    public RelativeLayout progressRel;

    /**
     * True while items can be selected. It is set only by setEditMode, whose argument has the
     * opposite sense.
     */
    public boolean editMode;
    public boolean selectAll;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PictureMoreActivity.class));
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent eventObj) {
    }

    /**
     * Clicks arrive through PictureMoreActivity_ViewBinding, not through XML onClick attributes.
     */
    @OnClick({R.id.activity_picturemore_cancelImg, R.id.activity_picturemore_deleteImg, R.id.activity_picturemore_selectAllIcon, R.id.activity_picturemore_topRightRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_picturemore_cancelImg:
                finishWithResult();
                break;
            // Passing false enters selection mode.
            case R.id.activity_picturemore_deleteImg:
                setEditMode(false);
                break;
            case R.id.activity_picturemore_selectAllIcon:
                // The icon is updated before the fragment is told, so the two always show the same
                // state.
                selectAll = !selectAll;
                if (!selectAll) {
                    selectAllIcon.setImageResource(R.drawable.icon_unselect);
                } else {
                    selectAllIcon.setImageResource(R.drawable.icon_select);
                }

                imageSelectFragment.selectAll(selectAll);
                break;

            case R.id.activity_picturemore_topRightRel:
                long start = System.currentTimeMillis();
                // An empty or null selection skips the dialog and just leaves selection mode.
                ArrayList<ALbumBean> list = imageSelectFragment.getSelectedItems();
                if (list != null && list.size() > 0) {
                    DialogUtil.showDeleteDialog(this, new DialogUtil.PermissionCallback() {
                        @Override
                        public void onConfirm(boolean isConfirm) {
                            if (isConfirm) {
                                delete();
                                setEditMode(true);
                            }
                        }
                    });
                } else {
                    setEditMode(true);
                }
                // Measures only this click handler, not the work done later in the dialog
                // callback.
                Log.e("ceshi", "onClick: time == " + (System.currentTimeMillis() - start));
                break;
        }
    }

    /**
     * Deletes the database row before the file for each selected item. The list is then reloaded
     * from AlbumDao rather than edited in place, so the fragment matches the database.
     * onBigImageClosed refreshes the count text.
     */
    private void delete() {
        ArrayList<ALbumBean> list = imageSelectFragment.getSelectedItems();
        if (list != null && list.size() > 0) {
            for (ALbumBean item : list) {
                AlbumDao.deleteAlbum(item);
                FileUtil.deleteFile(item.albumPath);
            }
            imageSelectFragment.albumList = (ArrayList<ALbumBean>) AlbumDao.getAlbums();
            imageSelectFragment.setAlbumList(imageSelectFragment.albumList);
            onBigImageClosed();
        }
    }

    /**
     * Cancel and back both end here, so the result is RESULT_OK however the screen is closed.
     */
    public final void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * true leaves selection mode (editMode becomes false and the delete icon shows). false enters
     * it, clears any previous selection and resets the counter to 0. The fragment is told the
     * final editMode value in both cases.
     */
    public final void setEditMode(boolean isEditMode) {
        if (isEditMode) {
            deleteImg.setVisibility(View.VISIBLE);
            topRightRel.setVisibility(View.GONE);
            selectAllIcon.setVisibility(View.GONE);
            editMode = false;
        } else {
            editMode = true;
            deleteImg.setVisibility(View.GONE);
            topRightRel.setVisibility(View.VISIBLE);
            selectAllIcon.setVisibility(View.VISIBLE);
            imageSelectFragment.selectAll(false);
            selectAll = false;
            selectAllIcon.setImageResource(R.drawable.icon_unselect);
            numText.setText(0 + "");
        }

        imageSelectFragment.setSelectMode(editMode);
    }

    @Override
    public void onRefresh() {
        imageSelectFragment.albumList = (ArrayList<ALbumBean>) AlbumDao.getAlbums();
        imageSelectFragment.setAlbumList(imageSelectFragment.albumList);
    }

    @Override
    public void onBigImageClosed() {
        numText.setText(imageSelectFragment.getSelectedCount() + "");
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picturemore;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It closes the big image first, then leaves selection mode, and
        // only then finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isBigImageShowing = imageSelectFragment.isBigImageShowing();
            if (isBigImageShowing) {
                imageSelectFragment.setBigImageVisible(false);
                return true;
            } else {
                // topRightRel is visible only while in selection mode (see setEditMode).
                if (topRightRel.getVisibility() == View.VISIBLE) {
                    setEditMode(true);
                    return true;
                }

                finishWithResult();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        imageSelectFragment = new ImageSelectFragment();
        // The list is set before the commit so the fragment has data when its view is created.
        imageSelectFragment.albumList = (ArrayList<ALbumBean>) AlbumDao.getAlbums();
        imageSelectFragment.setListener(this);
        // commit() is asynchronous, so the fragment may not be attached yet when setEditMode runs
        // below.
        transaction.replace(R.id.activity_picturemore_selectPictureFrame, imageSelectFragment).commit();

        // Starts outside selection mode.
        setEditMode(true);
    }
}
