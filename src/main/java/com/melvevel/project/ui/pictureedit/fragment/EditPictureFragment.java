/*
 * Shows a set of pictures in a pager and burns the chosen watermark and logo overlays into them.
 * Each page change sets currentPosition, notifies the listener and moves the host activity's
 * watermark preview frame to the saved position, so the preview matches where composeImage later
 * draws. composeAllPictures takes the selection from getSelectedPictures, runs composeImage for
 * each picture on TaskExecutor, and hands the results to the host activity once the collected
 * count reaches the selection size. pictures, listener and currentPosition are read by initViews,
 * so they take effect only if set before it runs; before then, the adapter-based methods do
 * nothing or return null.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.adapter.EditPictureAdapter;
import com.melvevel.project.ui.view.WMMaginView;
import com.wmedit.camera.R;

import app.database.dao.AlbumDao;
import app.util.BitmapRotator;
import app.util.ExifUtil;
import app.util.ExifUtils;
import app.util.ImageSaver;
import app.util.LanguageUtil;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.util.TaskExecutor;
import app.util.camera.MediaPathUtil;
import app.compose.WatermarkPositionPicker;
import app.compose.WatermarkPrefs;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WatermarkTypes;

import java.util.ArrayList;
import java.util.List;

public class EditPictureFragment extends BaseFragment {

    @BindView(R.id.fragment_editpicture_viewpage)
    public ViewPager viewpage;


    /**
     * Picture list handed to the adapter in initViews; when non-null, getSelectedPictures narrows
     * the selection to the current page only.
     */
    public ArrayList<PictureBean> pictures;

    /**
     * Index of the page on screen; initViews reads it for the starting page, getSelectedPictures
     * reads it for the selection, and each page selection updates it.
     */
    public int currentPosition;

    public EditPictureAdapter.OnItemDeleteListener listener;

    public EditPictureAdapter adapter;

    /**
     * Static accessor that lets the anonymous page listener reach the field through the fragment;
     * returns null when setListener was never called.
     */
    public static EditPictureAdapter.OnItemDeleteListener getListener(EditPictureFragment fragment) {
        return fragment.listener;
    }

    /**
     * Static bridge called from the worker Runnable in composeAllPictures; it forwards all
     * arguments to composeImage unchanged.
     */
    public static String composeWatermarkedImage(EditPictureFragment fragment,
                                                 Bitmap watermarkBitmap,
                                                 Bitmap centerLogoBitmap,
                                                 Bitmap rightLogoBitmap,
                                                 String pic, int i, String tag) {
        return fragment.composeImage(watermarkBitmap, centerLogoBitmap,rightLogoBitmap, pic, i,tag);
    }


    @Override
    public void initViews() {
        adapter = new EditPictureAdapter(getContext(), pictures);
        adapter.setListener(listener);
        viewpage.setAdapter(adapter);
        // Each selection updates currentPosition before updateFrameLayout runs, because that
        // method reads the selection through getSelectedPictures.
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                if (getListener(EditPictureFragment.this) != null) {
                    // Passes the new index with a false flag; this runs on every page change, not
                    // only after a deletion.
                    getListener(EditPictureFragment.this).onItemDelete(i, false);
                }
                updateFrameLayout(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Opens on the page stored in currentPosition, which is 0 when never set.
        viewpage.setCurrentItem(currentPosition);

    }


    /**
     * Asks the adapter to move all its pictures to its deleted list before redrawing;
     * getAllPictures then returns that list. No effect before initViews.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.moveAllToDeleted();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Jumps without animation; ignored while viewpage is still unbound.
     */
    public void setCurrentPage(int position) {
        if (viewpage != null) {
            viewpage.setCurrentItem(position, false);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_editpicture;
    }

    @Override
    public void handleMessage(Message msg) {

    }


    /**
     * Decodes one image file, draws the overlays onto it, saves the result and returns the new
     * path, or returns the input path unchanged if the file cannot be decoded. Overlays are
     * resized in two steps: first by ratio, the output width over the screen width, then, for
     * landscape output only, by height over width. The tag chooses the watermark placement and is
     * written into the saved file's EXIF data.
     */
    public final String composeImage(Bitmap watermarkBitmap,
                                Bitmap centerLogoBitmap,
                                Bitmap rightLogoBitmap,
                                String pic, int i, String tag) {
        // The overlays handed in are shared by every picture's task; only those made here are
        // recycled at the end.
        Bitmap givenWatermark = watermarkBitmap;
        Bitmap givenCenterLogo = centerLogoBitmap;
        Bitmap givenRightLogo = rightLogoBitmap;
        int orientation = ExifUtils.getRotationDegrees(pic);
        // Largest allowed output width in pixels.
        int maxW = 3120;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pic, options);
        int sourceWidth = options.outWidth;
        // For a 90 or 270 rotation the stored height becomes the displayed width, so that value is
        // compared with maxW; e.g. a 4160x3120 file tagged 90 gives 3120, so no sampling.
        if (orientation == 90 || orientation == 270) {
            sourceWidth = options.outHeight;
        }
        if (sourceWidth > maxW) {
            // Integer division: 6240 gives 2, but 4000 gives 1, so a moderate overshoot is decoded
            // at full size and shrunk by the matrix below; the decoder also rounds this value down
            // to a power of two, so 9360 gives 3 but decodes at half size.
            options.inSampleSize = sourceWidth / maxW;
        }
        options.inJustDecodeBounds = false;

        Bitmap cameraBitmap = BitmapFactory.decodeFile(pic, options);
        if (cameraBitmap == null) {
            return pic;
        } else {
            // Copy to a mutable ARGB_8888 bitmap, because the Canvas below draws into it in place.
            cameraBitmap = cameraBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        if (orientation != 0) {
            cameraBitmap = BitmapRotator.rotate(cameraBitmap, orientation);

        }

        Matrix matrix = new Matrix();
        // Widths above 3120 are scaled down to exactly 3120, and widths below the screen width are
        // scaled up to it; e.g. 720 wide on a 1080 screen gives 1.5. Widths in between stay as
        // decoded.
        if (cameraBitmap.getWidth() > maxW) {
            float scale = (float) (maxW * 1.0 / cameraBitmap.getWidth());
            matrix.setScale(scale, scale);
            cameraBitmap = Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.getWidth(), cameraBitmap.getHeight(), matrix, true);
        } else if (cameraBitmap.getWidth() < ScreenUtils.getScreenWidth()) {
            float scale = (float) (ScreenUtils.getScreenWidth() * 1.0 / cameraBitmap.getWidth());
            matrix.setScale(scale, scale);
            cameraBitmap = Bitmap.createBitmap(cameraBitmap, 0, 0, cameraBitmap.getWidth(), cameraBitmap.getHeight(), matrix, true);
        }

        int cameraWidth = cameraBitmap.getWidth();
        int cameraHeight = cameraBitmap.getHeight();

        // Factor from screen-width pixels to output pixels; e.g. 3120 wide on a 1080 screen gives
        // about 2.89. Every overlay is multiplied by it, so an overlay sized against the screen
        // width keeps the same share of the output width.
        float ratio = cameraWidth * 1.0f / ScreenUtils.getScreenWidth();

        if (WatermarkPrefs.isShowLogoWatermark()) {
            if (rightLogoBitmap == null) {
                rightLogoBitmap = RightLogoUtil.getLogoBitmap();
            }
            if (ratio != 1) {
                matrix.setScale(ratio, ratio);
                rightLogoBitmap = Bitmap.createBitmap(rightLogoBitmap, 0, 0, rightLogoBitmap.getWidth(), rightLogoBitmap.getHeight(), matrix, true);
            }

            // Landscape output shrinks the logo again by height over width; e.g. 4160x3120 gives
            // 0.75. The centre logo and watermark below go through the same step.
            if (cameraWidth > cameraHeight) {
                float scale = (float) (cameraHeight * 1.0 / cameraWidth);
                matrix.setScale(scale, scale);
                rightLogoBitmap = Bitmap.createBitmap(rightLogoBitmap, 0, 0, rightLogoBitmap.getWidth(), rightLogoBitmap.getHeight(), matrix, true);
            }
        }

        Bitmap topLogoLogo = null;
        // If the logo fails to load, for instance when decodeFile returns null and copy then
        // throws, it is dropped and the rest of the image is still composed.
        if (WatermarkPrefs.isShowTopLeftLogoWatermark() && WatermarkPrefs.getTopLeftLogoPath()!=null) {
            try {
                String logoPath = WatermarkPrefs.getTopLeftLogoPath();
                topLogoLogo = BitmapFactory.decodeFile(logoPath);
                topLogoLogo = topLogoLogo.copy(Bitmap.Config.ARGB_8888, true);
                int rotation = ExifUtils.getRotationDegrees(logoPath);
                if (rotation != 0) {
                    topLogoLogo = BitmapRotator.rotate(topLogoLogo, rotation);
                }
                float scale;


                // Scales the logo so its width is a tenth of the shorter side; e.g. a 500 px logo
                // on a 3120x4160 image gives 312/500 = 0.624.
                if (cameraWidth < cameraHeight) {
                    scale = (float) (cameraWidth * 1.0 / 10 / topLogoLogo.getWidth());
                } else {
                    scale = (float) (cameraHeight * 1.0 / 10 / topLogoLogo.getWidth());
                }
                if (scale != 1) {
                    matrix.setScale(scale, scale);
                    topLogoLogo = Bitmap.createBitmap(topLogoLogo, 0, 0, topLogoLogo.getWidth(), topLogoLogo.getHeight(), matrix, true);
                }

            } catch (Exception e) {
                topLogoLogo = null;
            }

        }
        Bitmap topRightLogo = null;
        // Uses the same loading, rotation and tenth-of-the-shorter-side scaling as the top-left
        // logo.
        if (WatermarkPrefs.isShowTopRightLogoWatermark() && WatermarkPrefs.getTopRightLogoPath()!=null) {
            try {
                String logoPath = WatermarkPrefs.getTopRightLogoPath();
                topRightLogo = BitmapFactory.decodeFile(logoPath);
                topRightLogo = topRightLogo.copy(Bitmap.Config.ARGB_8888, true);
                int rotation = ExifUtils.getRotationDegrees(logoPath);
                if (rotation != 0) {
                    topRightLogo = BitmapRotator.rotate(topRightLogo, rotation);
                }
                float scale;

                if (cameraWidth < cameraHeight) {
                    scale = (float) (cameraWidth * 1.0 / 10 / topRightLogo.getWidth());
                } else {
                    scale = (float) (cameraHeight * 1.0 / 10 / topRightLogo.getWidth());
                }
                if (scale != 1) {
                    matrix.setScale(scale, scale);
                    topRightLogo = Bitmap.createBitmap(topRightLogo, 0, 0, topRightLogo.getWidth(), topRightLogo.getHeight(), matrix, true);
                }

            } catch (Exception e) {
                topRightLogo = null;
            }

        }

        // From here on, every overlay draws straight into cameraBitmap. The drawing order decides
        // which overlay covers which: centre logo, watermark, right logo, then the top logos.
        Canvas canvas = new Canvas(cameraBitmap);

        if (centerLogoBitmap != null) {
            if (ratio != 1) {
                matrix.setScale(ratio, ratio);
                centerLogoBitmap = Bitmap.createBitmap(centerLogoBitmap, 0, 0, centerLogoBitmap.getWidth(), centerLogoBitmap.getHeight(), matrix, true);
            }
            // Both offsets are the spare space and are halved when drawing. In portrait, left
            // stays 0, so the logo sits on the left edge and is centred vertically only; in
            // landscape it is also centred horizontally.
            int left = 0;
            if (cameraWidth > cameraHeight) {
                float scale = (float) (cameraHeight * 1.0 / cameraWidth);
                matrix.setScale(scale, scale);
                centerLogoBitmap = Bitmap.createBitmap(centerLogoBitmap, 0, 0, centerLogoBitmap.getWidth(), centerLogoBitmap.getHeight(), matrix, true);
                left = cameraBitmap.getWidth() - centerLogoBitmap.getWidth();
            }
            int top = cameraBitmap.getHeight() - centerLogoBitmap.getHeight();


            canvas.drawBitmap(centerLogoBitmap, left / 2, top / 2, null);
        }

        if (watermarkBitmap != null) {
            if (ratio != 1) {
                matrix.setScale(ratio, ratio);
                watermarkBitmap = Bitmap.createBitmap(watermarkBitmap, 0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), matrix, true);
            }
            if (cameraWidth > cameraHeight) {
                float scale = (float) (cameraHeight * 1.0 / cameraWidth);
                matrix.setScale(scale, scale);
                watermarkBitmap = Bitmap.createBitmap(watermarkBitmap, 0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), matrix, true);
            }

            float left = 0;
            // Default top puts the watermark's bottom on the image's bottom edge; the bottom
            // positions subtract a margin from it.
            float top = cameraBitmap.getHeight() - watermarkBitmap.getHeight();
            if (WatermarkTypes.isCenterOrRed(tag)) {
                // Centre-or-red types are always centred horizontally at the bottom, whatever
                // position is saved.
                left = (cameraBitmap.getWidth() - watermarkBitmap.getWidth()) / 2;
                canvas.drawBitmap(watermarkBitmap, left, top, null);
            } else {
                // saved position: 0 bottom left, 1 bottom right, 2 top left, 3 top right, 4 center
                int pos = WatermarkPositionPicker.getSavedPosition(tag);
                boolean placed = true;

                if (pos == 0) {
                    left = WMMaginView.getWMLeftMagin();
                    top = top - WMMaginView.getWMBottomMagin();
                } else if (pos == 1) {
                    left = cameraBitmap.getWidth() - watermarkBitmap.getWidth();
                    top = top - WMMaginView.getWMBottomMagin();
                } else if (pos == 2) {
                    left = WMMaginView.getWMLeftMagin();
                    top = 0;
                } else if (pos == 3) {
                    left = cameraBitmap.getWidth() - watermarkBitmap.getWidth();
                    top = 0;
                } else if (pos == 4) {
                    left = (cameraBitmap.getWidth() - watermarkBitmap.getWidth()) / 2;
                    top = (cameraBitmap.getHeight() - watermarkBitmap.getHeight()) / 2;
                } else {
                    // A saved position outside 0 to 4 draws no watermark at all.
                    placed = false;
                }
                if (placed) {
                    canvas.drawBitmap(watermarkBitmap, left, top, null);
                }

            }


        }

        if (rightLogoBitmap != null) {
            // The logo starts at the bottom-right corner and is then shifted right and down by a
            // fraction of a padding scaled by ratio; e.g. if dpToPx(10) gives 30 and ratio is
            // 2.89, the shift is about 43 px right and 22 px down.
            float logoLeft = cameraBitmap.getWidth() - rightLogoBitmap.getWidth();
            float logoTop = cameraBitmap.getHeight() - rightLogoBitmap.getHeight();
            // The Chinese locale uses a 3 dp padding with a third of it on both axes; other
            // locales use 10 dp, with half across and a quarter down.
            if (LanguageUtil.isChinese()) {
                float padding = ScreenUtils.dpToPx(3.0F) * ratio;
                canvas.drawBitmap(rightLogoBitmap, logoLeft + padding / 3, logoTop + padding / 3, null);
            } else {
                float padding = ScreenUtils.dpToPx(10.0F) * ratio;
                canvas.drawBitmap(rightLogoBitmap, logoLeft + padding / 2, logoTop + padding / 4, null);
            }
        }
        if (topLogoLogo != null) {
            // Top logos keep a 10 dp margin, scaled by ratio, from the top edge and from their own
            // side edge.
            float padding = ScreenUtils.dpToPx(10.0F) * ratio;
            canvas.drawBitmap(topLogoLogo, padding, padding, null);
        }
        if (topRightLogo != null) {
            float padding = ScreenUtils.dpToPx(10.0F) * ratio;
            canvas.drawBitmap(topRightLogo, cameraBitmap.getWidth() - topRightLogo.getWidth() - padding, padding, null);
        }

        // The index i goes into the save call as text. Only a non-empty path is stored as the
        // latest album image and added to the album table; the EXIF write and the media insert run
        // either way, using the final bitmap's size.
        String newPath = MediaPathUtil.saveWorkPicture(cameraBitmap, i + "", false);
        if (!TextUtils.isEmpty(newPath)) {
            SpUtils.getInstance().putString("key_album_imgpath", newPath);
            AlbumDao.addCameraAlbum(newPath);
        }
        ExifUtil.writeExifInfo(newPath, tag);
        if (cameraBitmap != null) {
            ImageSaver.insertImage(0L, newPath, cameraBitmap.getWidth(), cameraBitmap.getHeight());
        }


        // The output bitmap is recycled once saved. Each later check recycles an overlay only when
        // it was replaced here by a scaled or loaded copy.
        if (cameraBitmap != null && !cameraBitmap.isRecycled()) {
            cameraBitmap.recycle();
        }

        // If ratio is 1 and the image is not landscape, watermarkBitmap is still the caller's
        // bitmap and is left alone for the other tasks.
        if (watermarkBitmap != null && watermarkBitmap != givenWatermark && !watermarkBitmap.isRecycled()) {
            watermarkBitmap.recycle();
        }

        if (centerLogoBitmap != null && centerLogoBitmap != givenCenterLogo && !centerLogoBitmap.isRecycled()) {
            centerLogoBitmap.recycle();
        }
        // A right logo fetched from RightLogoUtil differs from the null that was passed in, so it
        // is recycled too.
        if (rightLogoBitmap != null && rightLogoBitmap != givenRightLogo && !rightLogoBitmap.isRecycled()) {
            rightLogoBitmap.recycle();
        }
        if (topLogoLogo != null && !topLogoLogo.isRecycled()) {
            topLogoLogo.recycle();
        }
        if (topRightLogo != null && !topRightLogo.isRecycled()) {
            topRightLogo.recycle();
        }

        // This may be empty when saving gave no path; the caller collects it as is.
        return newPath;
    }

    /**
     * With the pictures field set and an adapter present, only the adapter's picture at
     * currentPosition is selected. Without the pictures field, all of the adapter's pictures are
     * selected. Before initViews, the result is null.
     */
    public List<PictureBean> getSelectedPictures() {
        if (pictures != null && adapter != null) {
            List<PictureBean> listTmp = new ArrayList<>();
            listTmp.add(adapter.getPictures().get(currentPosition));
            return listTmp;
        } else if (adapter != null) {
            return adapter.getPictures();
        }
        return null;
    }

    /**
     * Returns the adapter's deleted list, which refreshAdapter fills; null before initViews.
     */
    public List<PictureBean> getAllPictures() {
        if (adapter != null) {
            return adapter.getDeletedPictures();
        }
        return null;
    }


    /**
     * Moves the host's watermark preview frame so it sits where composeImage will draw the
     * watermark for the current tag and saved position.
     */
    public void updateFrameLayout(int position) {
        List<PictureBean> pics = getSelectedPictures();
        if (pics == null) {
            return;
        }
        if (getBaseActivity() == null){
            return;
        }
        // The views and the tag come from whichever of the two edit activities hosts the fragment.
        RelativeLayout frameRootRel = null;
        RelativeLayout frame0Rel= null;
        FrameLayout mFrameLayout0= null;
        String watermarkTag = null;
        if (getBaseActivity() instanceof PictureVideoEditActivity) {
            PictureVideoEditActivity pictureVideoEditActivity = (PictureVideoEditActivity) getBaseActivity();
            frameRootRel = pictureVideoEditActivity.frameRootRel;
            frame0Rel = pictureVideoEditActivity.frame0Rel;
            mFrameLayout0 = pictureVideoEditActivity.mFrameLayout0;
            watermarkTag = pictureVideoEditActivity.watermarkTag;

        }else if (getBaseActivity() instanceof PictureFastEditActivity) {
            PictureFastEditActivity pictureFastEditActivity = (PictureFastEditActivity) getBaseActivity();
            frameRootRel = pictureFastEditActivity.frameRootRel;
            frame0Rel = pictureFastEditActivity.frame0Rel;
            mFrameLayout0 = pictureFastEditActivity.mFrameLayout0;
            watermarkTag = pictureFastEditActivity.watermarkTag;

        }

        // Scale, pivot and translation are reset first, so each call starts from the bottom-left
        // resting place that position 0 keeps.
        mFrameLayout0.setScaleY(1.0f);
        mFrameLayout0.setScaleX(1.0f);
        mFrameLayout0.setPivotX(0f);
        mFrameLayout0.setPivotY(mFrameLayout0.getHeight());

        int bitmapWidth = mFrameLayout0.getWidth();
        int bitmapHeight = mFrameLayout0.getHeight();

        int width = frameRootRel.getWidth();
        int height = frameRootRel.getHeight();

        // The frame container takes the root's size, and the offsets below use these values rather
        // than the container's measured size.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame0Rel.getLayoutParams();
        params.width = width;
        params.height = height;

        mFrameLayout0.setTranslationX(0);
        mFrameLayout0.setTranslationY(0);


        // The translations mirror composeImage: x moves right by the spare width, and a negative y
        // moves up by the spare height. E.g. a root of 1080x1440 and a frame of 600x200 give 480
        // and -1240 for top right, and 240 and -620 for centre.
        if (WatermarkTypes.isCenterOrRed(watermarkTag)){
            mFrameLayout0.setTranslationX((params.width - bitmapWidth) / 2);
        }else {
            // saved position: 0 bottom left, 1 bottom right, 2 top left, 3 top right, 4 center
            int pos = WatermarkPositionPicker.getSavedPosition(watermarkTag);
            if (pos == 1) {
                mFrameLayout0.setTranslationX(params.width - bitmapWidth);
            } else if (pos == 2) {
                mFrameLayout0.setTranslationY(-(params.height - bitmapHeight));
            } else if (pos == 3) {
                mFrameLayout0.setTranslationX(params.width - bitmapWidth);
                mFrameLayout0.setTranslationY(-(params.height - bitmapHeight));
            } else if (pos == 4) {
                mFrameLayout0.setTranslationX((params.width - bitmapWidth) / 2);
                mFrameLayout0.setTranslationY(-(params.height - bitmapHeight) / 2);
            }
        }
    }

    /**
     * Stored for initViews; a later call reaches the page callback through getListener but not the
     * adapter, which keeps the value given in initViews.
     */
    public void setListener(EditPictureAdapter.OnItemDeleteListener listener) {
        this.listener = listener;
    }


    /**
     * Replaces the adapter's pictures and animates to the first page if any remain; does nothing
     * before initViews.
     */
    public void setPictures(List<PictureBean> beans) {
        if (adapter != null) {
            adapter.setPictures(beans);
            if (!adapter.getPictures().isEmpty()) {
                viewpage.setCurrentItem(0, true);

            }
        }
    }

    /**
     * Returns false with nothing queued if there is no watermark and the logo option is off, or if
     * nothing is selected. A true result only means one task per picture was queued.
     */
    public boolean composeAllPictures(Bitmap watermarkBitmap, Bitmap centerLogoBitmap, Bitmap rightLogoBitmap, String tag) {

        if (watermarkBitmap == null && !WatermarkPrefs.isShowLogoWatermark()) {
            return false;
        }

        List<PictureBean> pics = getSelectedPictures();
        if (pics == null) {
            return false;
        }

        List<String> listTmp = new ArrayList<>();
        // Number of results to wait for; when the list reaches this size, the host activity is
        // told.
        int finalI1 = pics.size();
        for (int i1 = 0; i1 < pics.size(); i1++) {
            final    PictureBean picture = pics.get(i1);
            final int finalI = i1;
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Each path is appended as its task finishes, whether or not the save produced
                    // a path.
                    String newPath = composeWatermarkedImage(EditPictureFragment.this, watermarkBitmap, centerLogoBitmap,rightLogoBitmap, picture.albumPath, finalI,tag);
                    listTmp.add(newPath);
                    if (listTmp.size() >= finalI1) {//回掉
                        // The video editor receives the collected paths; the fast editor is only
                        // told that saving finished.
                        presenter.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getBaseActivity() instanceof PictureVideoEditActivity) {
                                    PictureVideoEditActivity pictureVideoEditActivity = (PictureVideoEditActivity) getBaseActivity();
                                    if (pictureVideoEditActivity != null) {
                                        pictureVideoEditActivity.onPicturesAdded(listTmp);
                                    }
                                }else
                                if (getBaseActivity() instanceof PictureFastEditActivity) {
                                    PictureFastEditActivity pictureFastEditActivityEditActivity = (PictureFastEditActivity) getBaseActivity();
                                    if (pictureFastEditActivityEditActivity != null) {
                                        pictureFastEditActivityEditActivity.onSaveComplete();

                                    }
                                }

                            }
                        });

                    }
                }
            }, true);

        }
        return true;
    }

}
