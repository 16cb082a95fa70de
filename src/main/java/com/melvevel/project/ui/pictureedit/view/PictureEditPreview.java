/*
 * A full-screen preview of edited pictures that runs in one of two modes: showImageList pages
 * through several paths in a ViewPager, and showImage shows one picture inside a ScrollView.
 * imagePath tells the modes apart, and the share buttons use it when it is set or the current
 * pager page when it is empty. Both modes load the latest album image saved in SpUtils into a
 * thumbnail that opens PreviewActivity. initViews must run first, since it creates the pager,
 * adapter and image fields the other methods use.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.pictureedit.adapter.PEPreviewAdapter;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.wmedit.camera.R;

import com.bumptech.glide.Glide;

import app.util.FileUtil;
import app.util.ShareUtils;
import app.util.SpUtils;

import java.io.File;
import java.util.List;

public class PictureEditPreview extends BaseView implements android.view.View.OnClickListener {

    public ViewPager viewPager;

    public ImageView previewImage;

    /**
     * Notified only when the close button is tapped.
     */
    public PreviewListener clickListener;

    /**
     * Non-empty only in single-image mode; empty means the share buttons read the pager instead.
     */
    public String imagePath;
    /**
     * Changed only by onPageSelected; used to index adapter.paths when sharing in list mode.
     */
    public int currentPage;
    public PEPreviewAdapter adapter;
    public ImageView ptImage;
    public ScrollView ptScrollView;

    public PictureEditPreview(@NonNull Context context) {
        super(context);
    }

    public PictureEditPreview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initViews() {
        findViewById(R.id.view_pictureeditpreview_closeImg).setOnClickListener(this);
        findViewById(R.id.view_pictureeditpreview_weixinImg).setOnClickListener(this);
        findViewById(R.id.view_pictureeditpreview_shareImg).setOnClickListener(this);
        findViewById(R.id.view_pictureeditpreview_previewRel).setOnClickListener(this);
        previewImage = (ImageView) findViewById(R.id.view_pictureeditpreview_previewImg);

        viewPager = (ViewPager) findViewById(R.id.view_pictureeditpreview_viewpage);
        // A negative margin draws adjacent pages 110 pixels closer, so they overlap.
        viewPager.setPageMargin(-110);
        adapter = new PEPreviewAdapter(getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ptScrollView = (ScrollView) findViewById(R.id.view_pictureeditpreview_ptImgScrollView);
        ptImage = (ImageView) findViewById(R.id.view_pictureeditpreview_ptImg);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_pictureeditpreview;
    }

    /**
     * Turns the path into a File through FileUtil and hands it to ShareUtils with an empty
     * caption.
     */
    public final void shareImage(String path) {
        File file = FileUtil.createDirectory(path);
        ShareUtils.shareImage(getContext(), file, "");
    }


    public void showImageList(List<String> list) {
        // Clearing imagePath switches the share buttons to the pager's current page.
        imagePath = null;
        ptScrollView.setVisibility(GONE);
        viewPager.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        adapter.setPaths(list);
        //加载相册的最新图片
        loadAlbumImage();

    }

    public void showImage(String path) {
        imagePath = path;
        ptScrollView.setVisibility(VISIBLE);
        viewPager.setVisibility(GONE);
        // The mode fields change before this check, so for an empty or missing path the preview
        // keeps its earlier visibility, and ptImage keeps its old bitmap.
        if(TextUtils.isEmpty(path)|| !FileUtil.fileExists(path)){
            return;
        }

        setVisibility(VISIBLE);
        // Decodes the file at full size; if it cannot be decoded, decodeFile returns null and the
        // image view shows nothing.
        ptImage.setImageBitmap(BitmapFactory.decodeFile(path));
        //加载相册的最新图片
        loadAlbumImage();

    }

    /**
     * 加载相册的最新图片
     */
    public final void loadAlbumImage() {
        // An empty or absent saved path shows the gray circle placeholder instead.
        String albumLatetImage = SpUtils.getInstance().getString("key_album_imgpath");
        if (!TextUtils.isEmpty(albumLatetImage)) {
            Glide.with(getContext())
                    .load(albumLatetImage)
                    .into(previewImage);
        } else {
            previewImage.setImageResource(R.drawable.circle_gray);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_pictureeditpreview_closeImg:
                // Hides the preview first, then reports the close view's id to the listener.
                setVisibility(GONE);
                if (clickListener != null) {
                    clickListener.onActionClicked(view.getId());
                }
                break;
            case R.id.view_pictureeditpreview_shareImg:
                // An empty imagePath means list mode, so the path comes from the adapter at
                // currentPage.
                if (TextUtils.isEmpty(imagePath)) {
                    shareImage(adapter.paths.get(currentPage));
                } else {
                    shareImage(imagePath);
                }

                break;
            case R.id.view_pictureeditpreview_weixinImg:
                if (TextUtils.isEmpty(imagePath)) {
                    // Same choice of file as for shareImage, but sent directly to the app with
                    // this package name.
                    ShareUtils.shareImageToApp(getContext(), new File(adapter.paths.get(currentPage)), "", "com.tencent.mm");
                } else {
                    ShareUtils.shareImageToApp(getContext(), new File(imagePath), "", "com.tencent.mm");
                }

                break;
            case R.id.view_pictureeditpreview_previewRel:
                // The cast requires the view's context to be an Activity; any other context throws
                // ClassCastException.
                PreviewActivity.start((Activity) getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; null stops close taps from being reported.
     */
    public void setClickListener(PreviewListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface PreviewListener {
        void onActionClicked(int actionID);
    }
}
