/*
 * Shows one of three fixed web pages in a web view, chosen by an integer passed through the launch
 * intent, and sets a matching title. start() puts the integer into the intent, and initViews()
 * reads it back to pick both the page and the title. The close button finishes the activity. Event
 * bus delivery is turned off, and the event and message hooks do nothing.
 */
package com.melvevel.project.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.view.MyWebView;
import com.wmedit.camera.R;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.activity_webview_webview)
    public MyWebView webView;
    @BindView(R.id.view_title_lefttitle)
    public TextView titleText;

    public int type;

    /**
     * Only type values 0, 1 and 2 load a page; initViews ignores any other value.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent eventContent) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void initViews() {
        setDefaultStatusBarColor();
        // The default is the field's current value, which is 0 on the first call, so a missing
        // extra falls back to the type 0 page. Any other value, such as 3, leaves the web view
        // empty and the title unchanged.
        type = getIntent().getIntExtra("type", type);
        if (type == 0) {
            webView.loadUrl("https://oss.camera-app.example/version/privacy.html");
            titleText.setText("隐私政策");
        } else if (type == 1) {
            webView.loadUrl("https://files.camera-app.example/version/userAgreement.txt");
            titleText.setText("用户协议");
        } else if (type == 2) {
            webView.loadUrl("https://beian.miit.gov.cn/#/Integrated/index");
            titleText.setText("App备案号");
        }

    }

    @OnClick({R.id.view_title_closeImg})
    public void onClick(View v) {
        if (v.getId() == R.id.view_title_closeImg) {
            finish();
        }
    }

}
