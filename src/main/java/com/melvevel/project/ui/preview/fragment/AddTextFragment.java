package com.melvevel.project.ui.preview.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.preview.adapter.TextColorAdapter;
import com.melvevel.project.ui.view.AddTextZoomText;
import com.wmedit.camera.R;

import app.database.dao.AlbumDao;
import app.compose.TextColorPrefs;
import app.util.ImageSaver;
import app.util.FileUtil;
import app.util.SpUtils;
import app.util.ScreenUtils;
import app.util.KeyboardUtils;
import app.util.camera.MediaPathUtil;
import app.util.TaskExecutor;

/**
 * Screen for typing text over a preview image, picking its color, and burning the text into a new
 * saved copy of the image.
 */
public class AddTextFragment extends BaseFragment {


    @BindView(R.id.fragment_addtext_imgRel)
    public RelativeLayout imgRel;
    @BindView(R.id.fragment_addtext_img)
    public ImageView img;
    @BindView(R.id.fragment_addtext_contentRel)
    public RelativeLayout contentRel;
    @BindView(R.id.fragment_addtext_addTextZoomText)
    public AddTextZoomText addTextZoomText;
    @BindView(R.id.fragment_addtext_editRel)
    public RelativeLayout editRel;
    @BindView(R.id.fragment_addtext_editText)
    public EditText editText;
    @BindView(R.id.fragment_addtext_showPictureImg)
    public ImageView showPictureImg;
    @BindView(R.id.fragment_addtext_showPictureText)
    public TextView showPictureText;

    @BindView(R.id.fragment_addtext_colorRecycle)
    public RecyclerView colorRecycle;
    @BindView(R.id.fragment_addtext_progressRel)
    public RelativeLayout progressRel;

    public int showPictureMode = 0;

    public String watermarkName;

    public String imagePath;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_addtext;

    }

    @Override
    public void initViews() {
        // The file-name toggle is kept across sessions under this key; the field's initial value 0
        // is the default when nothing was stored.
        showPictureMode = SpUtils.getInstance().getInt("key_showselect_filename", showPictureMode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        colorRecycle.setLayoutManager(linearLayoutManager);
        TextColorAdapter textColorAdapter = new TextColorAdapter(getContext());
        colorRecycle.setAdapter(textColorAdapter);
        // The placed text, the editor text and its hint all get the same color, so the editor
        // shows what will be composed.
        textColorAdapter.setListener(new TextColorAdapter.OnColorClickListener() {
            @Override
            public void onColorClick(int position) {
                addTextZoomText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
                editText.setTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));
                editText.setHintTextColor(getResources().getColor(TextColorPrefs.colorResIds[position]));

            }
        });
        // Tapping the placed text reopens the editor.
        addTextZoomText.setClickListener(new AddTextZoomText.ClickCallback() {
            @Override
            public void onClick() {
                showEditText();
            }
        });

    }

    /**
     * Swaps the placed text for the editor. Focus and keyboard wait 500 ms so the editor is on
     * screen first; the null check covers the bindings being cleared during that wait.
     */
    public void showEditText() {
        editRel.setVisibility(View.VISIBLE);
        addTextZoomText.setVisibility(View.INVISIBLE);
        presenter.postDelayed(new Runnable() {
            public void run() {
                if (editText != null) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    // Puts the cursor after any existing text.
                    editText.setSelection(editText.getText().toString().length());
                    //获取焦点 光标出现
                    editText.setCursorVisible(true);
                    KeyboardUtils.showKeyboard(editText);
                }
            }

        }, 500L);

    }
    /**
     * With an empty editor the whole panel closes. Otherwise the first close only leaves the
     * editor and returns to the placed text, and a later close leaves the panel.
     */
    public void onCloseClicked() {
        KeyboardUtils.hideKeyboardForView(editText);
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ((PreviewActivity) getBaseActivity()).hideAddTextContainer();
            return;
        }
        if (editRel.getVisibility() == View.VISIBLE) {
            editRel.setVisibility(View.GONE);
            addTextZoomText.setVisibility(View.VISIBLE);
        } else {
            //关闭界面
            ((PreviewActivity) getBaseActivity()).hideAddTextContainer();
        }
    }

    /**
     * Confirm works in two steps: while the editor is open it moves the typed text into the
     * zoomable view; once it is closed, it composes, saves and exits even if there is no text.
     */
    public void onConfirmClicked() {
        if (editRel.getVisibility() == View.VISIBLE) {
            String inputText = editText.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                inputText = "";
            }
            // 隐藏编辑，显示编辑区域
            editRel.setVisibility(View.GONE);
            addTextZoomText.setVisibility(View.VISIBLE);
            // 设置文字到可缩放控件中
            addTextZoomText.setText(inputText);
            KeyboardUtils.hideKeyboardForView(editText);
        } else {
            // 显示加载指示 如果没有文字也返回图片
            applyWatermarkAndExit();
        }
    }

    //合成水印
    public String composeWatermark(String srcImgPath, Bitmap txtBitmap) {
        // Returns the saved path, or null when the path is empty, the overlay is null or the file
        // cannot be decoded.
        if (TextUtils.isEmpty(srcImgPath) || txtBitmap == null) {
            return null;
        }
        Bitmap srcBitmap = BitmapFactory.decodeFile(srcImgPath);
        if (srcBitmap == null) {
            return null;
        }
        // decodeFile gives an immutable bitmap; the Canvas needs a mutable ARGB_8888 copy to draw
        // on.
        Bitmap newBmp = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Matrix matrix = new Matrix();
        int srcBmpWidth = newBmp.getWidth();
        int srcBmpHeight = newBmp.getHeight();
        int showWidth = ScreenUtils.getScreenWidth();
        int showHeight = ScreenUtils.getScreenHeight();
        Canvas canvas = new Canvas(newBmp);
        //计算缩放比
        float scale = (float) (srcBmpWidth * 1.0 / showWidth);
        // The overlay was captured at screen size, so it is scaled by image width over screen
        // width, the same on both axes. E.g. a 3000 px wide photo on a 1080 px screen gives about
        // 2.78.
        if (scale != 1) {
            matrix.setScale(scale, scale);//img 缩放
            txtBitmap = Bitmap.createBitmap(txtBitmap, 0, 0, txtBitmap.getWidth(), txtBitmap.getHeight(), matrix, true);//创建缩放后图片
        }

        // Drawn at the origin, so the text keeps its offset from contentRel's top-left corner,
        // multiplied by the scale.
        canvas.drawBitmap(txtBitmap, 0, 0, null);
        // The album row and the media insert are added only when saving returned a path.
        String path = MediaPathUtil.saveWorkPicture(newBmp, null, false);
        if (!TextUtils.isEmpty(path)) {
            AlbumDao.addCameraAlbum(path);
            ImageSaver.insertImage(0L, path, newBmp.getWidth(), newBmp.getHeight());
        }
        return path;
    }

    @OnClick({R.id.fragment_addtext_closeImg, R.id.fragment_addtext_confirm, R.id.fragment_addtext_showPictureLinear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_addtext_closeImg:
                onCloseClicked();
                break;
            case R.id.fragment_addtext_confirm:
                onConfirmClicked();
                break;
            case R.id.fragment_addtext_showPictureLinear:
                // 切换选择状态并应用到编辑文本
                if (showPictureMode == 0) {
                    showPictureMode = 1;
                } else {
                    showPictureMode = 0;
                }
                updatePictureSelection();
                break;
        }
    }

    /**
     * View To Bitmap
     *
     * @param view view
     * @return bitmap
     */
    public Bitmap viewToBitmap(View view) {
        // Destroying the cache first forces a fresh render with the current text and position. The
        // result is drawn into a new ARGB_8888 bitmap, so it does not share the cache's pixels.
        // Any exception gives null.
        try {
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            if (view == null) {
                return null;
            }
            Bitmap uploadBitmap = Bitmap.createBitmap(view.getDrawingCache());
            if (uploadBitmap == null) {
                return null;
            }
            Bitmap returnedBitmap = Bitmap.createBitmap(uploadBitmap.getWidth() + 0, uploadBitmap.getHeight() + 0, Bitmap.Config.ARGB_8888);
            Canvas g = new Canvas(returnedBitmap);
            g.drawBitmap(uploadBitmap, 0, 0, null);
            return returnedBitmap;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void handleMessage(Message message) {
    }

    /**
     * Mode 1 fills the editor with the image's file name; mode 0 only changes the icon and leaves
     * the editor text as it is. The mode is stored on every call.
     */
    public final void updatePictureSelection() {
        if (showPictureMode == 1) {
            editText.setText(watermarkName);
            showPictureImg.setImageResource(R.drawable.icon_select);
        } else {
            showPictureImg.setImageResource(R.drawable.icon_unselect);
        }

        SpUtils.getInstance().putInt("key_showselect_filename", showPictureMode);
    }

    /**
     * Shows the progress overlay and captures the text layer on the main thread, then composes on
     * the executor thread. View changes go back through presenter.post, and the panel closes
     * whether or not a path came back.
     */
    public final void applyWatermarkAndExit() {
        progressRel.setVisibility(View.VISIBLE);
        final Bitmap txtBitmap = viewToBitmap(contentRel);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //在线程池中进行合成操作
                String workPath = composeWatermark(getImagePath(AddTextFragment.this), txtBitmap);
                presenter.post(new Runnable() {
                    @Override
                    public void run() {
                        //隐藏进度显示
                        progressRel.setVisibility(View.GONE);
                        ((PreviewActivity) getBaseActivity()).hideAddTextContainer();
                    }
                });
                Log.e("ceshi", "run: workPath == " + workPath);
            }
        });
    }

    public static String getImagePath(AddTextFragment instance) {
        return instance.imagePath;
    }

    /**
     * Needs bound views, since it sets showPictureText and loads into img. A null file name
     * becomes an empty watermark name. It opens the editor at once, then reapplies the saved
     * toggle, which in mode 1 replaces the editor text with the file name.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        watermarkName = FileUtil.getFileNameWithoutExtension(imagePath);
        if (watermarkName == null) {
            watermarkName = "";
        }
        // Uses a full-width colon as the separator before the file name.
        showPictureText.setText(getResources().getString(R.string.pictureaddwatermark) + "：" + watermarkName);
        com.bumptech.glide.Glide.with(getContext()).load(imagePath).into(img);
        //显示了图片就把编辑框显示出来
        showEditText();
        updatePictureSelection();
    }
}
