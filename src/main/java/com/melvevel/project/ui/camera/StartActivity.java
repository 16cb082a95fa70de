/*
 * Launch screen. It shows a language-specific info image and keeps the privacy consent panel up
 * until the user accepts it. On any launch after one that reached the camera, it goes straight to
 * CameraActivity. On a first run the user taps the start button, answers a camera-permission
 * prompt and is sent to the camera whatever they answer. Both markers are kept as SpUtils string
 * values.
 */
package com.melvevel.project.ui.camera;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.set.WebViewActivity;
import com.melvevel.project.ui.view.PermissionTipView;
import com.wmedit.camera.R;

import app.compose.PrivacyDialog;
import app.util.DialogUtil;
import app.util.LanguageUtil;
import app.util.PermissionUtils;
import app.util.SpUtils;
import app.util.SpanUtils;

public class StartActivity extends BaseActivity {

    @BindView(R.id.activity_start_chineseInfoImg)
    public ImageView chineseInfoImg;
    @BindView(R.id.activity_start_englishInfoImg)
    public ImageView englishInfoImg;

    @BindView(R.id.activity_start_privacy)
    public RelativeLayout privacyRel;
    @BindView(R.id.view_privacy_titleContentText)
    public TextView titleContentText;
    @BindView(R.id.activity_action_permissionTipView)
    public PermissionTipView permissionTipView;

    @Override
    public boolean isEventBusEnabled() {
        // Returning false means BaseActivity never registers this screen with EventBus.
        return false;
    }

    @Override
    public void onEventReceived(EventContent content) {

    }

    @Override
    public int getLayoutId() {
        // Requesting full screen here works because BaseActivity.onCreate calls getLayoutId before
        // any content is set. It runs twice there: once for the zero check and once for
        // setContentView.
        setFullScreen();
        return R.layout.activity_start;
    }

    @Override
    public void initViews() {
        if (LanguageUtil.isChinese()) {
            chineseInfoImg.setVisibility(View.VISIBLE);
            englishInfoImg.setVisibility(View.GONE);
        } else {
            chineseInfoImg.setVisibility(View.GONE);
            englishInfoImg.setVisibility(View.VISIBLE);
        }
        checkPrivacyPolicy();
        // A non-null marker means goToCameraActivity ran on an earlier launch, so this launch
        // skips straight to the camera after the privacy check.
        String str = SpUtils.getInstance().getString("key_start_applicition");
        if (str == null){
            return;
        }
        goToCameraActivity();
    }

    public final void checkPrivacyPolicy() {
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("key_initPrivacy"))) {// 不是第一次初始化
            return;
        }
        // Span index 0 opens WebViewActivity with 1, like yonghuxieyiText below, and index 1 opens
        // it with 0, like yinsizhenceText.
        SpanUtils.highlightLinks(this, titleContentText.getText().toString(), "用户协议", "隐私政策", titleContentText, new SpanUtils.SpanClickListener() {
            @Override
            public void onSpanClick(int index) {
                if (index == 0) {
                    WebViewActivity.start(StartActivity.this, 1);
                } else if (index == 1) {
                    WebViewActivity.start(StartActivity.this, 0);
                }
            }
        });
        privacyRel.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.activity_start_enbtn, R.id.view_privacy_cancleBtn, R.id.view_privacy_sureBtn,
            R.id.view_privacy_yinsizhenceText, R.id.view_privacy_yonghuxieyiText})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_start_enbtn:
                // Either answer leads to the camera; agreeing first runs the system permission
                // request.
                DialogUtil.showCameraPermissionDialog(this, new DialogUtil.PermissionCallback() {
                    @Override
                    public void onConfirm(boolean isAgree) {
                        if (isAgree) {
                            // The tip view gets state 0 while the request is pending and -1 once
                            // any result arrives. isGranted is not checked, so a denial still
                            // proceeds.
                            permissionTipView.updatePermissionState(0);
                            PermissionUtils.requestCamera(StartActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionResult(boolean isGranted) {
                                    permissionTipView.updatePermissionState(-1);
                                    startNextActivity(StartActivity.this);
                                }
                            });
                        } else {
                            startNextActivity(StartActivity.this);
                        }
                    }
                });
                break;
            case R.id.view_privacy_yonghuxieyiText:
                WebViewActivity.start(this, 1);
                break;
            case R.id.view_privacy_yinsizhenceText:
                WebViewActivity.start(this, 0);
                break;
            case R.id.view_privacy_sureBtn:
                privacyRel.setVisibility(View.GONE);
                // Storing a non-empty value makes checkPrivacyPolicy skip the panel on later
                // launches; SDK initialisation follows the recorded consent.
                SpUtils.getInstance().putString("key_initPrivacy", "key_initprivacy");
                SpUtils.getInstance().putString("key_whatemark_movetips", "");
                BaseApplication.initSdks();
                break;
            case R.id.view_privacy_cancleBtn:
                privacyRel.setVisibility(View.GONE);
                // Declining hides the panel and asks again through PrivacyDialog. A false result
                // restores the panel, and a true result closes this screen.
                PrivacyDialog.show(this, new PrivacyDialog.ConsentListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) {
                            privacyRel.setVisibility(View.VISIBLE);
                        } else {
                            finish();
                        }
                    }
                });
                break;
        }
    }

    public final void goToCameraActivity() {
        // initViews checks this marker on the next launch. finish removes this screen so back does
        // not return to it.
        SpUtils.getInstance().putString("key_start_applicition","start");
        CameraActivity.startCameraActivity(this);
        finish();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Static helper the permission callbacks use to reach goToCameraActivity.
     */
    public static void startNextActivity(StartActivity startActivity) {
        startActivity.goToCameraActivity();
    }
}
