package com.melvevel.project.ui.preview.fragment;

import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.preview.adapter.ImageBigAdapter;
import com.wmedit.camera.R;

import app.database.dao.AlbumDao;
import app.network.oss.UploadScheduler;
import app.util.FileUtil;
import app.util.ShareUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片二级界面
 */
public class ImageBigFragment extends BaseFragment implements ImageBigAdapter.OnBigItemClickListener {

    @BindView(R.id.fragment_imagebig_viewpage)
    public ViewPager viewPager;
    @BindView(R.id.fragment_imagebig_empty)
    public View empty;
    @BindView(R.id.fragment_imagebig_bottomRel)
    public RelativeLayout bottomRel;
    public ImageBigAdapter adapter;
    /**
     * The page last reported by onPageSelected; delete, share and updateList clamp it because the
     * list can change size after it was set.
     */
    public int currentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_imagebig;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void initViews() {
        adapter = new ImageBigAdapter(getContext());
        adapter.setListener(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * In select mode, a tap on a page asks the parent to close. Otherwise it toggles the bottom
     * bar. The parent must be an ImageSelectFragment or the cast throws.
     */
    @Override
    public void onItemClick(int position) {
        if (adapter.selectMode) {
            ImageSelectFragment parentFragment = (ImageSelectFragment) getParentFragment();
            parentFragment.closeBigImage();
        } else {
            if (bottomRel.getVisibility() == View.VISIBLE) {
                bottomRel.setVisibility(View.GONE);
            } else {
                bottomRel.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.fragment_imagebig_cancelImg, R.id.fragment_imagebig_deleteImg, R.id.fragment_imagebig_shareImg, R.id.fragment_imagebig_weixinShareImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_imagebig_cancelImg:
                // Hiding the frame also refreshes the grid; the listener is notified after that.
                ImageSelectFragment parentFragment2 = (ImageSelectFragment) getParentFragment();
                parentFragment2.setBigImageVisible(false);
                parentFragment2.closeBigImage();
                break;
            case R.id.fragment_imagebig_deleteImg:
                deleteCurrent();
                break;
            case R.id.fragment_imagebig_shareImg:
                String name = BaseApplication.getStringById(R.string.app_name);
                if (adapter.beans == null || adapter.beans.isEmpty()) {
                    return;
                }
                // Clamped to the last item because the list may have shrunk since the last page
                // change.
                if (currentPosition >= adapter.beans.size()) {
                    currentPosition = adapter.beans.size() - 1;
                }
                // 直接分享
                ALbumBean albumBean = adapter.beans.get(currentPosition);
                    // Type 1 is shared as video and any other type as an image. Each share also
                    // starts an async upload tagged with the channel.
                    if (albumBean.type == 1) {
                        ShareUtils.shareVideo(getContext(), new File(albumBean.albumPath), name);
                        String filePath = albumBean.albumPath;
                        UploadScheduler.uploadVideoFrameAsync(filePath, "share");
                    } else {
                        ShareUtils.shareImage(getContext(), new File(albumBean.albumPath), name);
                        String filePath = albumBean.albumPath;
                        UploadScheduler.uploadPhotoAsync(filePath, "share");
                    }

                break;
            case R.id.fragment_imagebig_weixinShareImg:
                // Out-of-range positions skip the share here instead of being clamped as in the
                // plain share.
                if (currentPosition < 0 || currentPosition >= adapter.beans.size()) return;
                String name2 = BaseApplication.getStringById(R.string.app_name);
                ALbumBean albumBean2 = adapter.beans.get(currentPosition);
                    if (albumBean2.type == 1) {
                        // The share is aimed at this fixed package name.
                        ShareUtils.shareVideoToApp(getContext(), new File(albumBean2.albumPath), name2, "com.tencent.mm");
                        String filePath = albumBean2.albumPath;
                        UploadScheduler.uploadVideoFrameAsync(filePath, "wx");
                    } else {
                        ShareUtils.shareImageToApp(getContext(), new File(albumBean2.albumPath), name2, "com.tencent.mm");
                        String filePath = albumBean2.albumPath;
                        UploadScheduler.uploadPhotoAsync(filePath, "wx");
                    }
                break;
        }
    }

    /**
     * Clamps the position into range, removes the database row and then the file, and leaves
     * reloading to the parent's listener; the adapter list is not changed here.
     */
    public final void deleteCurrent() {
        //如果当前仍由数据才去 删除 显示
        if (adapter.beans == null || adapter.beans.size() <= 0) {
            return;
        }
        //判断当前ViewPager的页码
        if (currentPosition < 0) {
            currentPosition = 0;
        } else if (currentPosition >= adapter.beans.size()) {
            //执行到此处时 数据肯定不为空 且不为null
            currentPosition = adapter.beans.size() - 1;
        }
        //删除数据库
        AlbumDao.deleteAlbum(adapter.beans.get(currentPosition));
        //删除文件
        FileUtil.deleteFile(adapter.beans.get(currentPosition).albumPath);
        //刷新UI
        ImageSelectFragment parentFragment = (ImageSelectFragment) getParentFragment();
        parentFragment.refreshAfterDelete();
    }

    /**
     * 刷新数据
     */
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 控制是否显示全屏 隐藏底部按钮 显示查看按钮
     */
    public void setFullScreen(boolean select) {
        // Select mode hides the bottom bar and tells the adapter, so taps on a page close instead
        // of toggling the bar.
        if (select) {
            bottomRel.setVisibility(View.GONE);
        } else {
            bottomRel.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setSelectMode(select);
        }
    }

    /**
     * 当删除数据时 更新展示列表
     *
     * @param list 选中数据回调
     */
    public void updateList(ArrayList<ALbumBean> list) {
        // A null list is ignored. An empty list sets the position to -1, which setCurrentItem
        // receives with no pages.
        if (list == null) {
            return;
        }
        //判断当前ViewPager的页码
        if (currentPosition >= list.size()) {
            currentPosition = list.size() - 1;
        }
        setListAndPosition(list, currentPosition);
    }

    public void setListAndPosition(ArrayList<ALbumBean> list, int position) {
        // Beans are set before moving the page, so the position is applied against the new count.
        adapter.setBeans(list);
        viewPager.setCurrentItem(position, false);

        if (list == null || list.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }
}
