/*
 * Base class for activities. onCreate plays the slide-in transition, registers with EventBus if
 * the subclass asks for it, creates a WeakHandler and then sets the layout returned by
 * getLayoutId. The overridden setContentView locks portrait, binds ButterKnife fields, builds the
 * progress dialog and only then calls initViews, so subclasses see bound views there. onDestroy
 * releases the handler, the bus registration and the binding. onResume and onPause report page
 * visits to Umeng analytics.
 */
package com.melvevel.project.ui.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.view.TitleView;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.compose.StatusBarUtils;
import app.compose.WeakHandler;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends FragmentActivity implements WeakHandler.MessageListener {
    /**
     * Created once in onCreate and released in onDestroy; the activity itself receives its
     * messages through handleMessage.
     */
    public WeakHandler presenter;
    /**
     * Set by setContentView from ButterKnife.bind and released in onDestroy.
     */
    public Unbinder unbinder;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // register with the event bus
        if (isEventBusEnabled())
            EventBus.getDefault().register(this);
        if (null == presenter) {
            presenter = new WeakHandler(this);
        }
        // getLayoutId runs before any content is set, which lets a subclass request window
        // features inside it. A result of 0 stops creation with IllegalArgumentException.
        if (getLayoutId() == 0) {
            throw new IllegalArgumentException("layout resource Id is Null");
        }
        setContentView(getLayoutId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.removeCallbacks(null);
            presenter.removeMessages(0, null);
            presenter = null;
        }
        // unregister from the event bus
        if (isEventBusEnabled())
            EventBus.getDefault().unregister(this);
        // The field is nulled after unbind because a second unbind on the same binding throws
        // IllegalStateException.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the thread that posted the event. Null
     * payloads are skipped before reaching onEventReceived.
     */
    @Subscribe
    public void onEventMainUI(EventContent content) {
        if (null != content) {
            onEventReceived(content);
        }
    }

    public abstract boolean isEventBusEnabled();

    public abstract void onEventReceived(EventContent content);

    @Override
    public void onPause() {
        super.onPause();
        // The page name is the concrete subclass name, so each screen is counted separately.
        MobclickAgent.onPageEnd(this.getClass().getName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
        MobclickAgent.onResume(this);
    }

    public void setFullScreen(){
        // Must run before the content view is added. StartActivity does this by calling it from
        // getLayoutId.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public String getStringById(int id) {
        return getResources().getString(id);
    }

    public void setDefaultStatusBarColor() {
        setStatusBarColor(R.color.pageBack_color);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Orientation is locked here rather than in onCreate so it also applies when a subclass
        // calls setContentView again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        TitleView titleView = (TitleView) findViewById(R.id.title_view);
        initProgressDialog();
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void setStatusBarColor(int colorId) {
        // The requested colour is applied only when switching the status bar to dark mode reports
        // success. Otherwise the title bar colour is used, whatever colorId was passed.
        if (StatusBarUtils.setStatusBarDarkMode(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, colorId));
            StatusBarUtils.setStatusBarDarkMode(this, true);
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.title_bar_color));
        }
    }

    public void setStatusBarColorEmpty(boolean dark) {
        if (StatusBarUtils.setStatusBarDarkMode(this, dark)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.empty));
            StatusBarUtils.setStatusBarDarkMode(this, dark);
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.title_bar_color));
        }
    }

    //初始化进度条
    public final void initProgressDialog() {
        // Not cancelable, so back presses and outside taps leave it showing; callers must dismiss
        // it in code.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
    }
}
