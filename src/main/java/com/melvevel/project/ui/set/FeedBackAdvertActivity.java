package com.melvevel.project.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.wmedit.camera.R;

import app.ad.AdManager;
import app.ad.VipUtil;
import app.camera.core.module.ad.BannerAdManager;
import app.camera.core.util.ClipboardUtil;
import app.util.DeviceUtils;
import app.util.LanguageUtil;
import app.util.ToastUtil;

/**
 * Advert feedback screen, opened from the VIP page: copies the WeChat number and the advert ID to
 * the clipboard and opens WeChat, so the user can report an advert.
 */
public class FeedBackAdvertActivity extends BaseActivity {

    @BindView(R.id.activity_feedback_advert_advertIDText)
    public TextView advertIDText;
    @BindView(R.id.activity_feedback_advert_weixinNum)
    public TextView weixinText;
    @BindView(R.id.view_title_closeImg)
    public ImageView closeImg;
    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;
    @BindView(R.id.activity_feedback_advert_weichatRel)
    public RelativeLayout weichatRel;
    @BindView(R.id.activity_feedback_advert_originFrame)
    public FrameLayout originFrame;
    @BindView(R.id.activity_feedback_advert_bannerFrame)
    public FrameLayout bannerFrame;
    @BindView(R.id.activity_feedback_advert_recycler)
    public RecyclerView recyclerView;

    public BannerAdManager bannerAd;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackAdvertActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.view_title_closeImg, R.id.activity_feedback_advert_advertIDBtn, R.id.activity_feedback_advert_weixinBtn, R.id.activity_feedback_advert_openWeiXinBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_closeImg:
                finish();
                break;
            case R.id.activity_feedback_advert_advertIDBtn:
                String advertIDStr = advertIDText.getText().toString();
                ClipboardUtil.copyToClipboard(advertIDStr, this);
                ToastUtil.showShort("已经复制广告ID：" + advertIDStr);
                break;
            case R.id.activity_feedback_advert_weixinBtn:
                String weixinTextStr = weixinText.getText().toString();
                ClipboardUtil.copyToClipboard(weixinTextStr, this);
                ToastUtil.showShort("已经复制微信号：" + weixinTextStr);
                break;
            case R.id.activity_feedback_advert_openWeiXinBtn:
                // null when WeChat is not installed
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (intent == null) {
                    ToastUtil.showShort("没有安装微信");
                    return;
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent event) {

    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        bannerAd = new BannerAdManager();
        closeImg.setImageResource(R.drawable.icon_close);
        titleText.setText(getStringById(R.string.contact_us));

        // The value shown and copied as the advert ID is the Android ID.
        advertIDText.setText(DeviceUtils.getAndroidId());

        if (LanguageUtil.isChinese()) {
            weichatRel.setVisibility(View.VISIBLE);
        } else {
            weichatRel.setVisibility(View.GONE);
        }

        if (AdManager.isBannerEnabled() && !VipUtil.isVip()) {
            bannerAd.showBanner(this, bannerFrame);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_advert;
    }
}
