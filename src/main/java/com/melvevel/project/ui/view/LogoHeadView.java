/*
 * Shows the logo set for one watermark, named by path, with an on/off switch for whether that logo
 * is shown. setWMTag() must be called first: it stores path, reads the shown flag and logo file
 * through WaterMarkLogoUtil and sets hasLogo. onClick() uses hasLogo to choose between toggling
 * and opening PictureCropActivity. The cropper opens only once storage permission is present or
 * granted.
 */
package com.melvevel.project.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.wmedit.camera.R;

import app.util.ImageDisplayUtil;
import app.util.PermissionSettings;
import app.util.PermissionUtils;
import app.util.ToastUtil;
import app.watermark.edit.WaterMarkLogoUtil;

public class LogoHeadView extends BaseView {

    @BindView(R.id.view_logohead_logoImg)
    public ImageView logoImg;
    @BindView(R.id.view_logohead_selectImg)
    public ImageView selectImg;

    /**
     * Cached copy of WaterMarkLogoUtil.isLogoShown(path), refreshed on every setWMTag() call.
     */
    public boolean selected;
    public String path;
    /**
     * True only when WaterMarkLogoUtil returned a non-empty logo path; without a logo the switch
     * opens the cropper instead of toggling.
     */
    public boolean hasLogo;

    public ClickListener viewClickListener;

    public LogoHeadView(@NonNull Context context) {
        super(context);
    }

    public LogoHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_logohead;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.view_logohead_rootRel, R.id.view_logohead_selectImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_logohead_rootRel:
                startCrop();
                break;
            case R.id.view_logohead_selectImg:
                if (!hasLogo) {
                    startCrop();
                    return;
                }

                // Writes the inverse of the cached flag, then setWMTag() reads it back so the
                // switch icon follows what was actually stored; the listener is told afterwards.
                WaterMarkLogoUtil.setLogoShown(path, !selected);
                setWMTag(path);
                if (viewClickListener != null) {
                    viewClickListener.onClicked();
                }
                break;
        }
    }

    /**********************裁剪部分*******************/

    public final void startCrop() {
        if (PermissionUtils.isStoragePermissionMissing(getContext())) {
            // The casts need the hosting context to be a FragmentActivity; on refusal a toast is
            // shown and the app settings screen opens.
            PermissionUtils.requestStorage((FragmentActivity) getContext(), new PermissionUtils.PermissionCallback() {
                @Override
                public void onPermissionResult(boolean isGranted) {
                    if (isGranted) {
                        PictureCropActivity.startWithTag(getContext(), path);
                    } else {
                        ToastUtil.showLong("获取权限失败！请到设置权限页面打开需要的权限");
                        PermissionSettings.openAppSettings((Activity) getContext());
                    }
                }
            });
        } else {
            PictureCropActivity.startWithTag(getContext(), path);
        }
    }

    public interface ClickListener {
        void onClicked();
    }

    public void setViewClickListener(ClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setWMTag(String path) {
        this.path = path;
        selected = WaterMarkLogoUtil.isLogoShown(path);
        if (selected) {
            selectImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            selectImg.setImageResource(R.drawable.icon_switch_n);
        }

        String logoPath = WaterMarkLogoUtil.getLogoPath(path);
        Log.e("ceshi", "setWMTag: logoPath == " + logoPath);
        // A found logo is loaded through ImageDisplayUtil over a plain background, while a missing
        // one shows an empty image over the icon_pic placeholder.
        if (!TextUtils.isEmpty(logoPath)) {
            ImageDisplayUtil.showUrl(logoPath, logoImg);
            logoImg.setBackgroundResource(R.drawable.empty);
            hasLogo = true;
        } else {
            logoImg.setImageResource(R.drawable.empty);
            logoImg.setBackgroundResource(R.drawable.icon_pic);
            hasLogo = false;
        }
    }
}
