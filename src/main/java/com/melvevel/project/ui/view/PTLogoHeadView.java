/*
 * A header row for choosing a brand logo: setPTEditData shows an on/off switch icon and the logo
 * image from a PTEditDataBean, and clicks either toggle the bean's isBrandLogo flag or open
 * PictureCropActivity to pick a logo. setPTEditData must run before any click, because onClick and
 * openCropActivity read editData. After a toggle the view redraws itself and notifies the
 * OnLogoClickListener, if one is set.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.wmedit.camera.R;

import app.util.ImageDisplayUtil;

/**
 * 选择LOGO
 */
public class PTLogoHeadView extends BaseView {

    @BindView(R.id.view_logohead_selectImg)
    public ImageView selectImg;
    @BindView(R.id.view_logohead_logoImg)
    public ImageView logoImg;
    public PTEditDataBean editData;

    public PTLogoHeadView(@NonNull Context context) {
        super(context);
    }

    public PTLogoHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_logohead;
    }

    @Override
    public void initViews() {
    }

    public final void openCropActivity() {
        PictureCropActivity.startWithType(getContext(), editData.ptTag, 1);
    }

    @OnClick({R.id.view_logohead_selectImg, R.id.view_logohead_rootRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_logohead_selectImg:
                // With the switch off and no logo stored there is nothing to turn on, so the crop
                // screen opens instead; in every other case the switch flips, e.g. off with a logo
                // becomes on, and on becomes off even without a logo.
                if (!editData.isBrandLogo && TextUtils.isEmpty(editData.brandLogo)) {
                    openCropActivity();
                    break;
                } else {
                    editData.isBrandLogo = !editData.isBrandLogo;
                    setPTEditData(editData);
                    if (viewClickListener != null) {
                        viewClickListener.onConfirm();
                    }
                    break;
                }
            case R.id.view_logohead_rootRel:
                openCropActivity();
                break;

        }
    }

    public void setPTEditData(PTEditDataBean editData) {
        this.editData = editData;
        if (editData.isBrandLogo) {
            selectImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            selectImg.setImageResource(R.drawable.icon_switch_n);
        }
        String brandLogo = editData.brandLogo;
        if (!TextUtils.isEmpty(brandLogo)) {
            // A stored logo is loaded into the image with the placeholder background cleared;
            // without one, the image is emptied and icon_pic shows as the background.
            ImageDisplayUtil.showUrl(brandLogo, logoImg);
            logoImg.setBackgroundResource(R.drawable.empty);
        } else {
            logoImg.setImageResource(R.drawable.empty);
            logoImg.setBackgroundResource(R.drawable.icon_pic);
        }
    }


    public OnLogoClickListener viewClickListener;

    public void setViewClickListener(OnLogoClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnLogoClickListener {
        void onConfirm();
    }
}
