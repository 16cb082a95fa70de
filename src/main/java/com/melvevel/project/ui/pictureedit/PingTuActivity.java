/*
 * Runs the collage screen. Pictures chosen in a picker fragment are appended to a vertical list
 * adapter, and bottom tabs pick a theme, a row count of one to three, and one of two frame sizes.
 * Confirm merges everything into one image shown in a preview. The content adapter holds the
 * shared state (pictures, page tag, span count and size type), and the selector icons, footer view
 * and edit frame are refreshed from it after changes. Storage permission is checked before the
 * picker opens. The back key closes the picker, the preview and the edit frame in turn before
 * leaving.
 */
package com.melvevel.project.ui.pictureedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.constant.Constant;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.adapter.PTThemeAdapter;
import com.melvevel.project.ui.pictureedit.adapter.PingTuAdapter;
import com.melvevel.project.ui.pictureedit.fragment.PTDataEditFragment;
import com.melvevel.project.ui.pictureedit.fragment.SelectPictureFragment;
import com.melvevel.project.ui.pictureedit.view.PTFootView;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.view.PermissionTipView;
import com.wmedit.camera.R;

import app.collage.layout.CollageBitmapMerger;
import app.collage.layout.PTThemeDataUtil;
import app.util.BitmapRotator;
import app.util.DialogUtil;
import app.util.ExifUtil;
import app.util.PermissionSettings;
import app.util.PermissionUtils;
import app.util.ToastUtil;

import java.util.ArrayList;

public class PingTuActivity extends BaseActivity implements SelectPictureFragment.ActionListener, PingTuAdapter.PingTuCallback, PTThemeAdapter.OnThemeClickListener,
        PermissionUtils.PermissionCallback {

    @BindView(R.id.activity_pingtu_contentRecycle)
    public RecyclerView contentRecycle;
    /**
     * The two side borders around the list are shown for every theme except the one tagged
     * "Empty".
     */
    @BindView(R.id.activity_pingtu_contentRecycle_leftView)
    public View contentRecycleLeftView;
    @BindView(R.id.activity_pingtu_contentRecycle_rightView)
    public View contentRecycleRightView;

    @BindView(R.id.view_title_centerTitle)
    public TextView centerTitle;
    @BindView(R.id.view_title_lefttitle)
    public TextView title;
    @BindView(R.id.view_title_addBtn)
    public View addBtn;
    @BindView(R.id.view_title_confirmBtn)
    public View confirmBtn;

    @BindView(R.id.activity_pingtu_themeImg)
    public ImageView themeImg;
    @BindView(R.id.activity_pingtu_themeText)
    public TextView themeText;
    @BindView(R.id.activity_pingtu_typesettingImg)
    public ImageView typesettingImg;
    @BindView(R.id.activity_pingtu_typesettingText)
    public TextView typesettingText;
    @BindView(R.id.activity_pingtu_sizeImg)
    public ImageView sizeImg;
    @BindView(R.id.activity_pingtu_sizeText)
    public TextView sizeText;

    @BindView(R.id.activity_pingtu_selectPictureFrame)
    public FrameLayout selectPictureFrame;

    @BindView(R.id.activity_pingtu_progressRel)
    public RelativeLayout progressRel;

    @BindView(R.id.activity_pingtu_ptFootView)
    public PTFootView ptFootView;

    @BindView(R.id.img)
    public ImageView imageView;

    @BindView(R.id.activity_pingtu_edPreview)
    public PictureEditPreview edPreviewView;

    @BindView(R.id.activity_pingtu_permissionTipView)
    public PermissionTipView permissionTipView;

    /**
     * 0 单排 1 双排 2 三排
     */
    @BindView(R.id.activity_pingtu_danpaiImg)
    public ImageView danpaiImg;
    @BindView(R.id.activity_pingtu_shuangpaiImg)
    public ImageView shuangpaiImg;
    @BindView(R.id.activity_pingtu_sanpaiImg)
    public ImageView sanpaiImg;
    /**
     * Filled in initViews in row-count order, so index i stands for span count i + 1.
     */
    public ImageView[] modeImageViews;

    /**
     * 0 34画幅  1 9：16画幅
     */
    @BindView(R.id.activity_pingtu_size34Img)
    public ImageView size34Img;
    @BindView(R.id.activity_pingtu_size916Img)
    public ImageView size916Img;
    /**
     * Filled in initViews. Its index matches the adapter's size type.
     */
    public ImageView[] sizeImageViews;

    @BindView(R.id.activity_pingtu_bottomThemeRecycle)
    public RecyclerView bottomThemeRecycle;
    @BindView(R.id.activity_pingtu_bottomTypesetLinear)
    public View bottomTypesetLinear;
    @BindView(R.id.activity_pingtu_bottomSizeLinear)
    public View bottomSizeLinear;

    @BindView(R.id.activity_pingtu_editFrame)
    public FrameLayout editFrame;

    @BindView(R.id.activity_pingtu_emptyView)
    public View emptyView;

    public PTThemeAdapter bottomThemeAdapter;
    public PingTuAdapter contentAdapter;

    /**
     * Builds the final collage. One instance is created in initViews and reused for every confirm.
     */
    public CollageBitmapMerger processor;

    public static void start(Context context) {
        Intent intent = new Intent(context, PingTuActivity.class);
        context.startActivity(intent);
    }

    /**
     * setFullScreen runs as a side effect each time the layout id is requested.
     */
    @Override
    public int getLayoutId() {
        setFullScreen();
        return R.layout.activity_pingtu;
    }

    /**
     * Created once in initViews and kept for the activity's life. Its frame is only toggled
     * between visible and gone, never replaced.
     */
    public SelectPictureFragment selectPictureFragment;

    @Override
    public void initViews() {
        //初始化主题数据
        PTThemeDataUtil.initDefaultThemes();
        centerTitle.setText(getStringById(R.string.pingtu));
        centerTitle.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.VISIBLE);
        addBtn.setVisibility(View.VISIBLE);
        sizeImageViews = new ImageView[]{
                size34Img, size916Img
        };
        modeImageViews = new ImageView[]{
                danpaiImg, shuangpaiImg, sanpaiImg
        };
        //加载      修改数据fragment
        dataEditFragment = new PTDataEditFragment();
        // commit() only schedules the transaction, so the fragment's views may not exist when
        // initViews returns. dataEditFragment is used only later, from events and theme selection.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_pingtu_editFrame, dataEditFragment)
                .commit();

        //创建选择图片fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        selectPictureFragment = new SelectPictureFragment();
        // Caps the picker at 50 selected pictures.
        selectPictureFragment.maxSelectCount = 50;
        selectPictureFragment.setListener(this);
        transaction.replace(R.id.activity_pingtu_selectPictureFrame, selectPictureFragment);
        transaction.commit();

        //初始化处理器
        processor = new CollageBitmapMerger();

        //初始化拼图内容
        contentAdapter = new PingTuAdapter(this);
        contentAdapter.setCallback(this);
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(this);
        contentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        contentRecycle.setLayoutManager(contentLayoutManager);
        contentRecycle.setAdapter(contentAdapter);

        //初始化底部主题
        bottomThemeAdapter = new PTThemeAdapter(this, contentAdapter.pageTag);
        bottomThemeAdapter.setListener(this);
        LinearLayoutManager bottomThemeLayoutManager = new LinearLayoutManager(this);
        bottomThemeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        bottomThemeRecycle.setLayoutManager(bottomThemeLayoutManager);
        bottomThemeRecycle.setAdapter(bottomThemeAdapter);

        // Runs only after both adapters and both indicator arrays exist, because it reads all of
        // them. The theme tab then starts selected.
        refreshSelectorState();
        switchBottomTab(0);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventReceived(EventContent eventContent) {
        // The event's data must be the logo path as a String; any other type fails the cast.
        if (eventContent.code == Constant.EVENT_REFRESH_PTEDITPAGE_CODE) {
            String logoPath = (String) eventContent.data;
            dataEditFragment.setBrandLogo(logoPath);
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * The frame appears only when the fragment reports it loaded data for the tag. Otherwise
     * nothing changes.
     */
    public void showEditFrame(String pageTag) {
        if (dataEditFragment.loadEditData(pageTag)) {
            editFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closing the edit frame redraws every list item and rebuilds the footer from the adapter's
     * current page tag.
     */
    public void hideEditFrame() {
        editFrame.setVisibility(View.GONE);
        //更新内容主题
        contentAdapter.notifyDataSetChanged();
        ptFootView.setFootView(contentAdapter.pageTag);
    }

    /**
     * Without storage permission the picker is not opened. A confirmed dialog marks the tip view
     * with state 2 and starts the request. The outcome arrives in onPermissionResult, which
     * reloads folders but does not open the picker, so the user has to tap add again.
     */
    public void showSelectPictureOrRequestPermission() {
        if (PermissionUtils.isStoragePermissionMissing(this)) {
            //需要读取存储权限
            DialogUtil.showStoragePermissionDialog(this, new DialogUtil.PermissionCallback() {
                @Override
                public void onConfirm(boolean success) {
                    if (success) {
                        permissionTipView.updatePermissionState(2);
                        PermissionUtils.requestStorage(PingTuActivity.this, PingTuActivity.this);
                    }
                }
            });
            return;
        }
        //显示选择照片
        selectPictureFrame.setVisibility(View.VISIBLE);
        selectPictureFragment.onSelectionChanged(null, null, null);
    }

    /**
     * Every way out of the picker ends here: the cancel image, its bottom bar, and the back key.
     * Each time, whatever the picker's adapter lists is appended to the collage and the footer is
     * rebuilt.
     */
    public final void hideSelectPicture() {
        selectPictureFrame.setVisibility(View.GONE);
        //内容添加选中的图片
        ArrayList<PictureBean> pictures = selectPictureFragment.getAdapterPictures();
        contentAdapter.addPictures(pictures);
        ptFootView.setFootView(contentAdapter.pageTag);
    }

    /**
     * Tab index 0 is theme, 1 is typesetting and 2 is size, and the three arrays follow that
     * order. For example, index 1 colours typesettingText yellow and shows its icon and
     * bottomTypesetLinear. The other two tabs turn black, with invisible icons and gone panels. An
     * index outside 0 to 2 leaves every tab unselected.
     */
    public final void switchBottomTab(int index) {
        View[] contents = new View[]{
                bottomThemeRecycle, bottomTypesetLinear, bottomSizeLinear
        };
        TextView[] titles = new TextView[]{
                themeText, typesettingText, sizeText
        };
        ImageView[] icons = new ImageView[]{
                themeImg, typesettingImg, sizeImg
        };
        for (int i = 0; i < 3; i++) {
            if (i == index) {
                //选中
                titles[i].setTextColor(BaseApplication.getColorById(R.color.yellow));
                icons[i].setVisibility(View.VISIBLE);
                contents[i].setVisibility(View.VISIBLE);
            } else {
                titles[i].setTextColor(BaseApplication.getColorById(R.color.black));
                icons[i].setVisibility(View.INVISIBLE);
                contents[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows exactly one size indicator and one row indicator. Row indicators are offset by one:
     * span count 2 gives index 1, so shuangpaiImg is shown and the other two are gone. A span
     * count outside 1 to 3, or a size type outside 0 to 1, shows none.
     */
    public final void refreshSelectorState() {
        for (int i = 0; i < sizeImageViews.length; i++) {
            if (contentAdapter.getSizeType() == i) {
                sizeImageViews[i].setVisibility(View.VISIBLE);
            } else {
                sizeImageViews[i].setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < modeImageViews.length; i++) {
            if (contentAdapter.getSpanCount() - 1 == i) {
                modeImageViews[i].setVisibility(View.VISIBLE);
            } else {
                modeImageViews[i].setVisibility(View.GONE);
            }
        }
        //设置主题
        contentAdapter.setSelectedIndex(bottomThemeAdapter.getSelectedTheme().emptyColor);
    }

    @Override
    public void onActionClicked(int id) {
        // Both the picker's cancel image and its bottom bar close the picker and commit its
        // pictures to the collage. Other action ids are ignored.
        if (id == R.id.fragment_selectpicture_cancelImg
                || id == R.id.fragment_selectpicture_bottomRel) {
            //点击取消
            hideSelectPicture();
        }
    }

    public PTDataEditFragment dataEditFragment;

    @Override
    public void onThemeSelected(int index, boolean isHavePicture) {
        PTThemeDataBean themeData = bottomThemeAdapter.getTheme(index);
        String pageTag = themeData.ptTag;
        if ("Empty".equals(pageTag)) {
            //隐藏左右边框
            contentRecycleLeftView.setVisibility(View.GONE);
            contentRecycleRightView.setVisibility(View.GONE);
        } else {
            //显示左右边框
            contentRecycleLeftView.setVisibility(View.VISIBLE);
            contentRecycleRightView.setVisibility(View.VISIBLE);
        }
        if (isHavePicture) {
            if (!"Empty".equals(pageTag)) {
                showEditFrame(pageTag);
            }
        } else {
            ptFootView.setFootView(pageTag);
            contentAdapter.setPageTag(pageTag);
        }
    }

    @Override
    public void onPermissionResult(boolean allow) {
        // The tip view is reset to state -1 whether or not access was granted. A refusal shows a
        // toast and opens the app's settings page. A grant is re-checked before the picker reloads
        // its folders.
        if (permissionTipView != null) {
            permissionTipView.updatePermissionState(-1);
        }
        if (!allow) {
            //拒绝了权限
            ToastUtil.showLong("获取权限失败！请到设置页面打开需要的权限");
            PermissionSettings.openAppSettings(this);
        } else if (!PermissionUtils.isStoragePermissionMissing(this)) {
            if (selectPictureFragment != null) {
                selectPictureFragment.reloadFolders();
            }
        }
    }

    @OnClick({
            R.id.view_title_closeImg, R.id.view_title_addBtn, R.id.view_title_confirmBtn, R.id.activity_pingtu_addLinear, R.id.activity_pingtu_themeRel,
            R.id.activity_pingtu_typesettingRel, R.id.activity_pingtu_sizeRel, R.id.activity_pingtu_danpaiLinear, R.id.activity_pingtu_shuangpaiLinear,
            R.id.activity_pingtu_sanpaiLinear, R.id.activity_pingtu_size34Linear, R.id.activity_pingtu_size916Linear
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_closeImg:
                finish();
                break;
            case R.id.view_title_addBtn:
            case R.id.activity_pingtu_addLinear:
                showSelectPictureOrRequestPermission();
                break;
            case R.id.view_title_confirmBtn:
                // The header and footer are snapshots of the list's head view and the footer view,
                // taken on the UI thread before the merge starts. The Empty theme passes null for
                // both. The merge also receives the adapter's picture list, the theme, the size
                // type and the span count.
                progressRel.setVisibility(View.VISIBLE);
                PTThemeDataBean themeDataBean = bottomThemeAdapter.getSelectedTheme();
                final Bitmap header;
                final Bitmap footer;
                if (!"Empty".equals(themeDataBean.ptTag)) {
                    header = BitmapRotator.captureView(contentAdapter.headView);
                    footer = BitmapRotator.captureView(ptFootView);
                } else {
                    header = null;
                    footer = null;
                }
                processor.mergeAsync(header, footer, null, contentAdapter.pictures, themeDataBean, contentAdapter.getSizeType(), contentAdapter.getSpanCount(), new CollageBitmapMerger.MergeCallback() {
                    @Override
                    public void onMerged(final String path) {
                        if (!TextUtils.isEmpty(path)) {
                            //如果是拼好的照片则写入exif信息
                            ExifUtil.writeExifInfo(path, "pingtu");
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getContentAdapter(PingTuActivity.this).clearPictures();
                                progressRel.setVisibility(View.GONE);
                                edPreviewView.showImage(path);
                            }
                        });
                    }
                });
                break;
            case R.id.activity_pingtu_themeRel:
                switchBottomTab(0);
                break;
            case R.id.activity_pingtu_typesettingRel:
                //切换排版
                switchBottomTab(1);
                break;
            case R.id.activity_pingtu_sizeRel:
                switchBottomTab(2);
                break;
            // Rows 1, 2 and 3 set the span count. Each selector change re-runs
            // refreshSelectorState so the indicators and theme value follow.
            case R.id.activity_pingtu_danpaiLinear:
                contentAdapter.setSpanCount(1);
                refreshSelectorState();
                break;
            case R.id.activity_pingtu_shuangpaiLinear:
                contentAdapter.setSpanCount(2);
                refreshSelectorState();
                break;
            case R.id.activity_pingtu_sanpaiLinear:
                contentAdapter.setSpanCount(3);
                refreshSelectorState();
                break;
            // Size types 0 and 1 match the two size indicators in sizeImageViews.
            case R.id.activity_pingtu_size34Linear:
                contentAdapter.setSizeType(0);
                refreshSelectorState();
                break;
            case R.id.activity_pingtu_size916Linear:
                contentAdapter.setSizeType(1);
                refreshSelectorState();
                break;
        }
    }

    /**
     * Static accessor that the merge callback uses to reach the content adapter.
     */
    public static PingTuAdapter getContentAdapter(PingTuActivity activity) {
        return activity.contentAdapter;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断选择图片页面是否显示
            if (selectPictureFrame.getVisibility() == View.VISIBLE) {
                if (selectPictureFragment.isPictureBigShown()) {
                    selectPictureFragment.refreshView();
                    return true;
                }
                //隐藏选择图片
                hideSelectPicture();
                return true;
            }
            if (edPreviewView.getVisibility() == View.VISIBLE) {
                //隐藏
                edPreviewView.setVisibility(View.GONE);
                return true;
            }
            if (editFrame.getVisibility() == View.VISIBLE) {
                hideEditFrame();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
