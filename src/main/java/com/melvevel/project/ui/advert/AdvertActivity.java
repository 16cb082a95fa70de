/*
 * Hosts a full-screen screen that hands its bound frame container, along with a close callback
 * that does nothing, to an OpenAdHelper created in initViews. On destroy, the helper is released
 * and the container is emptied. The back key is consumed and every other key goes to the
 * superclass. Messages and events are ignored, and event bus use is turned off.
 */
package com.melvevel.project.ui.advert;

import android.os.Message;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import app.ad.OpenAdHelper;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.wmedit.camera.R;

public class AdvertActivity extends BaseActivity {

    @BindView(R.id.activity_advert_container)
    public FrameLayout mSplashContainer;

    public OpenAdHelper splashAd;

    @Override
    public int getLayoutId() {
        setFullScreen();
        return R.layout.activity_advert;
    }

    @Override
    public void initViews() {
        // mSplashContainer is passed as it stands at this call, so it must already be bound by
        // then or the helper receives null.
        splashAd = new OpenAdHelper(this, mSplashContainer, new OpenAdHelper.OpenAdCallback() {
            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEventReceived(EventContent event) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks cover a destroy that happens before initViews created the helper or
        // before the view was bound.
        if (null != splashAd) {
            splashAd.release();
        }

        if (null != mSplashContainer) {
            mSplashContainer.removeAllViews();
        }
    }

    // Swallow the back key so the splash ad cannot be skipped
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

}
