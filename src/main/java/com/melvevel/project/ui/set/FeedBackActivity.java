/*
 * Contact screen that shows copyable contact numbers and the device's Android ID and accepts a
 * short free-text message. Copy buttons put the displayed text on the clipboard. The send button
 * acts only when the network is up and the text is non-empty: it packs time, app version, channel,
 * device info and the message into one analytics event and then clears the field. A text watcher
 * keeps a remaining-characters counter in step with the field.
 */
package com.melvevel.project.ui.set;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.camera.core.network.NetworkUtils;
import app.util.AppInfoUtils;
import app.camera.core.util.ClipboardUtil;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.LanguageUtil;
import app.util.ToastUtil;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.activity_feedback_weixinNum)
    public TextView weixinText;
    @BindView(R.id.activity_feedback_qqNum)
    public TextView qqText;
    @BindView(R.id.activity_feedback_advertIDText)
    public TextView advertIDText;
    @BindView(R.id.activity_feedback_edit)
    public EditText editText;
    @BindView(R.id.view_title_closeImg)
    public ImageView closeImg;
    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;
    @BindView(R.id.activity_feedback_editContentNum)
    public TextView editContentNum;
    @BindView(R.id.activity_feedback_weichatRel)
    public RelativeLayout weichatRel;

    /**
     * Character budget for the counter, which shows MAX minus the current length.
     */
    private static final int MAX = 50;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles the close icon, the three copy buttons and the send button, dispatching on the
     * clicked view's id.
     */
    @OnClick({R.id.view_title_closeImg, R.id.activity_feedback_weixinBtn, R.id.activity_feedback_qqBtn, R.id.activity_feedback_advertIDBtn, R.id.activity_feedback_editBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_closeImg:
                finish();
                break;
            case R.id.activity_feedback_weixinBtn:
                // Copies whatever the label currently shows, so changing the label's text changes
                // what is copied.
                String weixinTextStr = weixinText.getText().toString();
                ClipboardUtil.copyToClipboard(weixinTextStr, this);
                ToastUtil.showShort("已经复制微信号：" + weixinTextStr);
                break;
            case R.id.activity_feedback_qqBtn:
                String qqTextStr = qqText.getText().toString();
                ClipboardUtil.copyToClipboard(qqTextStr, this);
                ToastUtil.showShort("已经复制QQ号：" + qqTextStr);
                break;
            case R.id.activity_feedback_advertIDBtn:
                String advertIDStr = advertIDText.getText().toString();
                ClipboardUtil.copyToClipboard(advertIDStr, this);
                ToastUtil.showShort("已经复制广告ID：" + advertIDStr);
                break;
            case R.id.activity_feedback_editBtn:
                // Without a network the method returns early and leaves the typed text in place.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtil.showShort(getStringById(R.string.network_error));
                    return;
                }
                String content = editText.getText().toString();

                // Empty input does nothing at all: no event is sent and no toast appears.
                if (!TextUtils.isEmpty(content)) {

                    // The event value joins time, version name, channel, device info and the
                    // message with ", " in that fixed order, with the message last.
                    StringBuilder builder = new StringBuilder();

                    String time = DateUtils.formatDotDateTime(System.currentTimeMillis());
                    builder.append(time).append(", ");

                    String version = AppInfoUtils.getVersionName();
                    builder.append(version).append(", ");

                    String channel = AnalyticsConfig.getChannel(this);
                    builder.append(channel).append(", ");

                    String deviceInfo = DeviceUtils.getDeviceInfo();
                    builder.append(deviceInfo).append(", ");

                    builder.append(content);

                    MobclickAgent.onEvent(this, "feedback_content", builder.toString());

                    // Clearing the field fires afterTextChanged, which resets the counter to
                    // 50/50.
                    editText.setText("");
                    ToastUtil.showShort(getStringById(R.string.success));
                }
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
        closeImg.setImageResource(R.drawable.icon_close);
        titleText.setText(getStringById(R.string.contact_us));
        // Matches what the watcher shows for an empty field (50 minus 0).
        editContentNum.setText("50/50");

        // The ID label is filled from DeviceUtils.getAndroidId, so the advert ID copy button
        // copies that value.
        String androidId = DeviceUtils.getAndroidId();
        advertIDText.setText(androidId);

        // The row holding the weixin number is shown only when LanguageUtil reports Chinese;
        // otherwise GONE removes it from the layout.
        if (LanguageUtil.isChinese()) {
            weichatRel.setVisibility(View.VISIBLE);
        } else {
            weichatRel.setVisibility(View.GONE);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Worked example: after 12 characters the counter reads 50 - 12 = 38, shown as
                // "38/50".
                int length = editable.length();
                int result = MAX - length;
                String str = result + "/" + MAX;
                editContentNum.setText(str);
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
