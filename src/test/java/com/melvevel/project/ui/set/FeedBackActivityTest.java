package com.melvevel.project.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.melvevel.project.app.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import host.FreshApp;

/**
 * The contact screens: feedback goes to analytics; the advert feedback screen copies the ids and
 * opens WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        BaseApplication.initSdks();
        MobclickAgent.events.clear();
    }

    @Test
    public void sentFeedbackReachesAnalyticsAndOfflineKeepsTheText() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.editText.setText("flash icon is wrong");
        assertEquals("31/50", feedback.editContentNum.getText().toString());

        feedback.findViewById(R.id.activity_feedback_editBtn).performClick();
        ShadowLooper.idleMainLooper();
        MobclickAgent.Event sent = MobclickAgent.events.get(MobclickAgent.events.size() - 1);
        assertEquals("feedback_content", sent.id);
        assertTrue(sent.label, sent.label.endsWith(", flash icon is wrong"));
        assertEquals("", feedback.editText.getText().toString());
        assertEquals("50/50", feedback.editContentNum.getText().toString());

        // Without a network nothing is sent and the typed text stays.
        ConnectivityManager connectivity = (ConnectivityManager) feedback.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int before = MobclickAgent.events.size();
        feedback.editText.setText("second note");
        feedback.findViewById(R.id.activity_feedback_editBtn).performClick();
        assertEquals(before, MobclickAgent.events.size());
        assertEquals("second note", feedback.editText.getText().toString());
        assertEquals(feedback.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void advertFeedbackCopiesTheIdAndOpensWeChat() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2a9c0e7d31b4a8");
        FeedBackAdvertActivity advert = Robolectric.buildActivity(FeedBackAdvertActivity.class).setup().get();
        advert.findViewById(R.id.activity_feedback_advert_advertIDBtn).performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) advert.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5f2a9c0e7d31b4a8", advert.advertIDText.getText().toString());
        assertEquals("5f2a9c0e7d31b4a8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        advert.findViewById(R.id.activity_feedback_advert_openWeiXinBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        installWeChat(advert);
        advert.findViewById(R.id.activity_feedback_advert_openWeiXinBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.tencent.mm", shadowOf(advert).getNextStartedActivity().getPackage());
    }

    private static void installWeChat(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(context.getPackageManager()).installPackage(info);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.tencent.mm");
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = "com.tencent.mm";
        resolve.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, resolve);
    }
}
