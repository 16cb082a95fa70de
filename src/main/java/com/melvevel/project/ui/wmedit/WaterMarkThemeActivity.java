/*
 * Lets the user adjust the settings of one watermark style, chosen by the tag passed to launch:
 * size, transparency, text color, time, coordinates, weather, temperature, altitude, logo and
 * seconds display. initViews reads the tag, shows or hides rows, wires the selector rows and then
 * calls refreshViews, which repaints every row from shared stores (static fields on TimeFormat and
 * LocationManager2, the prefs helpers and the per-tag size and transparency utilities). Each
 * editor writes to one of those stores and then calls refreshViews again, so the screen never
 * keeps its own copy of a setting beyond showWatermark. Close, confirm, complete and back all
 * leave through showAdThenFinish, which may show a prepared interstitial and finish from its
 * result callback, posting a refresh event on finish.
 */
package com.melvevel.project.ui.wmedit;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.constant.Constant;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.set.RightLogoActivity;
import com.melvevel.project.ui.view.AltitudeView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditFloatView;
import com.melvevel.project.ui.view.LngLatView;
import com.melvevel.project.ui.view.WMTextColorView;
import com.melvevel.project.ui.view.WMViewSizeView;
import com.melvevel.project.ui.view.WMViewTransparencyView;
import com.melvevel.project.ui.view.WMXCPZSizeView;
import com.umeng.analytics.MobclickAgent;
import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.weather.WeatherHelper;
import app.ad.AdManager;
import app.camera.core.module.ad.BannerAdManager;
import app.camera.core.module.ad.CsjAd;
import app.ad.VipUtil;
import app.ad.loader.InterstitialAd;
import app.watermark.edit.ShowSecondUtil;
import app.watermark.edit.WMViewSizeUtil;
import app.watermark.edit.WMViewTransparencyUtil;
import app.watermark.edit.WatermarkTypes;
import app.compose.TextColorPrefs;
import app.compose.WatermarkInfoPanel;
import app.compose.WatermarkPositionPicker;
import app.compose.WatermarkPrefs;
import app.ui.views.wheel.TimeSelectDialog;
import app.util.DateUtils;
import app.util.FeatureSwitch;
import app.util.LanguageUtil;
import app.util.SpUtils;
import app.util.TimeFormat;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

public class WaterMarkThemeActivity extends BaseActivity {
    @BindView(R.id.activity_watermarktheme_scrollRootLinear)
    public LinearLayout scrollRootLinea;
    @BindView(R.id.view_title_closeImg)
    public ImageView closeImg;
    @BindView(R.id.view_title_confirmBtn)
    public ImageButton confirmBtn;
    @BindView(R.id.view_title_lefttitle)
    public TextView lefttitle;


    @BindView(R.id.activity_watermarktheme_WMViewSizeView)
    public WMViewSizeView mWMViewSizeView;
    @BindView(R.id.activity_watermarktheme_WMViewTransparencyView)
    public WMViewTransparencyView mWMViewTransparencyView;
    @BindView(R.id.activity_watermarktheme_WMtextColorView)
    public WMTextColorView wmTextColorView;
    @BindView(R.id.activity_watermarkthemet_editContentView)
    public EditContentView editContentView;
    @BindView(R.id.activity_watermarkthemet_editFloatView)
    public EditFloatView editFloatView;
    @BindView(R.id.activity_watermarktheme_colorView)
    public View colorView;
    @BindView(R.id.activity_watermarktheme_selectTimeTypeRel)
    public RelativeLayout selectTimeTypeRel;

    //文字大小
    @BindView(R.id.activity_watermarktheme_sizeContent)
    public TextView sizeContent;
    @BindView(R.id.activity_watermarktheme_transparencyContent)
    public TextView transparencyContent;
    @BindView(R.id.activity_watermarktheme_weatherContent)
    public TextView weatherContent;
    @BindView(R.id.activity_watermarktheme_temperatureContent)
    public TextView temperatureContent;
    @BindView(R.id.activity_watermarktheme_altitudeContent)
    public TextView altitudeContent;
    @BindView(R.id.activity_watermarktheme_altitudeView)
    public AltitudeView altitudeView;

    //xcpz大小
    @BindView(R.id.activity_watermarktheme_xcpzSizeContent)
    public TextView xcpzSizeContent;
    @BindView(R.id.activity_watermarktheme_WMXCPZSizeView)
    public WMXCPZSizeView mWMXCPZSizeView;

    @BindView(R.id.activity_watermarktheme_bannerFrame)
    public FrameLayout bannerFrame;


    @BindView(R.id.activity_watermarktheme_showWatermarkSwitch)
    public ImageView showLGWMSwitch;

    @BindView(R.id.activity_watermarktheme_xcpzSizeRel)
    public View xcpzSizeRel;

    @BindView(R.id.activity_watermarktheme_wmposition)
    public LinearLayout wmposition;


    @BindView(R.id.view_wmtime_timeText)
    public TextView timeText;
    @BindView(R.id.view_wmtime_timeTypeText)
    public TextView timeTypeText;
    @BindView(R.id.view_wmtime_timeTypeLinear)
    public LinearLayout timeTypeLinear;


    @BindView(R.id.view_wmlatlon_latlonText)
    public TextView latlonText;
    @BindView(R.id.activity_watermarktheme_lngLatView)
    public LngLatView lngLatView;

    @BindView(R.id.activity_watermarktheme_showSecondLinear)
    public LinearLayout showSecondLinear;

    @BindView(R.id.activity_watermarktheme_showSecondSwitchBtn)
    public ImageView showSecondSwitchBtn;

    /**
     * Created once in initViews and reused for every custom-time pick, so each pick opens the same
     * dialog object.
     */
    public TimeSelectDialog datePicker;
    /**
     * Read from the launch intent in initViews; it keys the per-tag size, transparency, text color
     * and seconds settings, so those calls see null until initViews has run.
     */
    public String waterMarkTag = null;

    @BindView(R.id.view_wmtime_phoneTimeImg)
    public ImageView phoneTimeImg;
    @BindView(R.id.view_wmtime_customTimeImg)
    public ImageView customTimeImg;
    @BindView(R.id.activity_watermarktheme_timeSelect)
    public LinearLayout timeSelectLinear;


    @BindView(R.id.view_wmlatlon_phoneLatlonImg)
    public ImageView phoneLatlonImg;
    @BindView(R.id.view_wmlatlon_customLatlonImg)
    public ImageView customLatlonImg;
    @BindView(R.id.activity_watermarktheme_latlonSelect)
    public LinearLayout latlonSelect;


    @BindView(R.id.activity_watermarktheme_timeMoveImg)
    public ImageView timeMoveImg;
    @BindView(R.id.activity_watermarktheme_timeFixImg)
    public ImageView timeFixImg;


    public BannerAdManager bannerAd;//banner广告
    //普通插屏广告
    public CsjAd interstitialAd;
    /**
     * initViews creates at most one of interstitialAd and altInterstitialAd, and only when ads are
     * enabled, the user is not VIP and the last recorded interstitial is over a minute old;
     * otherwise both stay null.
     */
    public InterstitialAd altInterstitialAd;

    /**
     * Ignores a call that comes less than 1000 ms after the previous accepted one: with
     * lastLaunchTime 5000, a call at 5800 returns and a call at 6000 starts the screen. The check
     * uses a static time, so it is shared by all callers.
     */
    public static void launch(Context context, String waterMarkTag) {

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastLaunchTime < 1000) {
            return;
        }
        lastLaunchTime = currentTime;
        Intent intent = new Intent(context, WaterMarkThemeActivity.class);
        intent.putExtra("waterMarkTag", waterMarkTag);
        context.startActivity(intent);
    }

    /**
     * Prefers altInterstitialAd when it exists; with neither ad prepared the screen closes at
     * once. When an ad is shown, closing is left to its result listener, so the screen stays open
     * until that listener calls finishWithEvent.
     */
    public void showAdThenFinish() {
        Log.e("WaterMarkThemeActivity", "activityFinish: interstitialAd == , " + interstitialAd);
        if (altInterstitialAd != null) {
            showAltInterstitialAd();
            MobclickAgent.onEvent(this, "show_ThemeAdvert", "ylh");
        } else if (interstitialAd != null) {
            showInterstitialAd();
            MobclickAgent.onEvent(this, "show_ThemeAdvert", "csj");
        } else {
            finishWithEvent();
        }
    }

    /**
     * Static, so the one-second guard in launch holds across activity instances; it starts at 0,
     * so the first launch always passes.
     */
    public static long lastLaunchTime;

    /**
     * Local mirror of the stored logo watermark flag; refreshViews reloads it, and the switch
     * click flips this value before saving it, so the toggle depends on refreshViews having run
     * first.
     */
    public boolean showWatermark;

    @Override
    public void initViews() {
        bannerAd = new BannerAdManager();
        //staus
        setDefaultStatusBarColor();
        confirmBtn.setVisibility(View.VISIBLE);
        closeImg.setImageResource(R.drawable.icon_close_black);
        lefttitle.setText(BaseApplication.getStringById(R.string.style));
        waterMarkTag = getIntent().getStringExtra("waterMarkTag");
        datePicker = new TimeSelectDialog();

        WatermarkInfoPanel infoPanel = new WatermarkInfoPanel(scrollRootLinea);
        // The position picker row is hidden when WatermarkTypes.isCenterOrRed accepts the tag and
        // shown otherwise.
        if (WatermarkTypes.isCenterOrRed(waterMarkTag)) {
            wmposition.setVisibility(View.GONE);
        } else {
            wmposition.setVisibility(View.VISIBLE);
            WatermarkPositionPicker positionPicker2 = new WatermarkPositionPicker(wmposition);
        }
        WatermarkPositionPicker positionPicker = new WatermarkPositionPicker(wmposition);
        // The xcpz size row appears only when LanguageUtil.isXcpzEnabled returns true.
        if (LanguageUtil.isXcpzEnabled()) {
            xcpzSizeRel.setVisibility(View.VISIBLE);
        } else {
            xcpzSizeRel.setVisibility(View.GONE);
        }

        // The four time and coordinate rows share handleSelectorClick, which tells them apart by
        // the clicked view id, so the ids set here must match its cases.
        timeSelectLinear.findViewById(R.id.view_wmtime_phoneTimeLinear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSelectorClick(v.getId());
            }
        });

        timeSelectLinear.findViewById(R.id.view_wmtime_customTimeLinear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSelectorClick(v.getId());
            }
        });

        latlonSelect.findViewById(R.id.view_wmlatlon_phoneLatlonLinear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSelectorClick(v.getId());
            }
        });

        latlonSelect.findViewById(R.id.view_wmlatlon_customLatlonLinear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSelectorClick(v.getId());
            }
        });


        // Fills every row from current stored values before any ad work, so the screen shows data
        // even if ad setup is skipped.
        refreshViews();

        //======封装广告展示
        if (AdManager.isAdEnabled() && !VipUtil.isVip()) {
            // The stored time defaults to 0, so with nothing recorded the elapsed time is far
            // above one minute and an interstitial is prepared.
            long time = SpUtils.getInstance().getLong("key_open_advert_time_theme", 0);
            Log.e("WaterMarkThemeActivity", "jump: time == " + time + ", " + (System.currentTimeMillis() - time));
            // 60 * 1000 is 60000 ms: if an interstitial result 0 was recorded 30 seconds ago, no
            // interstitial is created and leaving the screen finishes at once.
            if (System.currentTimeMillis() - time > 60 * 1000) {
                //广告初始化
                if (AdManager.isYouLiangHuiFirst()) {
                    initAltInterstitialAd();
                } else {
                    Random random = new Random();
                    // nextInt(100) yields 0 to 99, so a CSJ share of 30 picks CsjAd for 0 to 29,
                    // 30 of 100 values, and the other interstitial for the rest; a share of 0
                    // never picks CsjAd and 100 always does.
                    int percentage = random.nextInt(100);
                    Log.e("ceshi", "initContentView: percentage == " + percentage);
                    if (percentage < AdManager.getCsjPercentage()) {
                        initInterstitialAd();
                    } else {
                        initAltInterstitialAd();
                    }
                }
            }
            // Any exception from the banner is swallowed, so the screen still opens without a
            // banner.
            try {
                bannerAd.showBanner(this, bannerFrame);
            } catch (Exception e) {
            }

        }
    }

    /**
     * 初始化广告联盟
     */
    public final void initInterstitialAd() {
        interstitialAd = new CsjAd(this, false);
    }

    public final void initAltInterstitialAd() {
        altInterstitialAd = new InterstitialAd(this);
    }

    /**
     * Calls finish first and then posts the refresh event, so listeners learn of the change as the
     * screen closes; every exit path, with or without an ad, ends here.
     */
    public final void finishWithEvent() {
        finish();
        EventBus.getDefault().post(new EventContent<>(Constant.EVENT_REFRESH_CODE));
    }


    /**
     * Rebuilds the whole screen from shared state; every editor callback and switch calls it after
     * writing its value, so a new row only stays in sync if its state is read here.
     */
    public final void refreshViews() {
        weatherContent.setText(LocationManager2.getWeatherText());
        temperatureContent.setText(LocationManager2.getTemperatureText());
        altitudeContent.setText(FeatureSwitch.formatAltitude(LocationManager2.getInstance().getAltitude()));
        // The seconds switch row is shown only for the exact tag "Engineering"; for any other tag,
        // including null, it is hidden.
        if("Engineering".equals(waterMarkTag)) {
            showSecondLinear.setVisibility(View.VISIBLE);
            if(ShowSecondUtil.isShowSecond(waterMarkTag)) {
                showSecondSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            } else {
                showSecondSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
        } else {
            showSecondLinear.setVisibility(View.GONE);
        }

        //size
        float sizef = WMViewSizeUtil.getScale(waterMarkTag);
        // A scale of exactly 1 shows the default size label; any other value is shown as the raw
        // float, e.g. 1.5 shows "1.5".
        if (sizef == 1) {
            sizeContent.setText(R.string.watermark_size_1);
        } else {
            sizeContent.setText("" + sizef);
        }
        //transparency
        float transparencyf = WMViewTransparencyUtil.getTransparency(waterMarkTag);
        // Transparency follows the same rule: exactly 1 shows the default label, while 0.8 shows
        // "0.8".
        if (transparencyf == 1) {
            transparencyContent.setText(R.string.watermark_size_1);
        } else {
            transparencyContent.setText("" + transparencyf);
        }

        //xcpz size
        float xcpsizef = WMViewSizeUtil.getXcpzScale();
        if (xcpsizef == 1) {
            xcpzSizeContent.setText(R.string.watermark_size_1);
        } else {
            xcpzSizeContent.setText("" + xcpsizef);
        }

        // Reloads the stored flag into showWatermark so the next switch click flips the current
        // stored state.
        showWatermark = WatermarkPrefs.isShowLogoWatermark();
        if (showWatermark) {
            showLGWMSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            showLGWMSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        int textc = TextColorPrefs.getTextColorPosition(waterMarkTag);
        // The stored position is used directly as an index into colorResIds, so it must lie within
        // that array's range.
        colorView.setBackgroundColor(getResources().getColor(TextColorPrefs.colorResIds[textc]));

        //time
        long baseTime = TimeFormat.baseTime;
        // baseTime 0 means phone time: the current clock is shown, the phone option is marked and
        // the time type row is hidden; any other value is a custom time shown with the type row
        // visible.
        if (baseTime == 0) {
            timeText.setText(DateUtils.formatDotDateTime(System.currentTimeMillis()));
            customTimeImg.setImageResource(R.drawable.icon_unselect);
            phoneTimeImg.setImageResource(R.drawable.icon_select);
            timeTypeLinear.setVisibility(View.GONE);
        } else {
            timeText.setText(DateUtils.formatDotDateTime(baseTime));
            phoneTimeImg.setImageResource(R.drawable.icon_unselect);
            customTimeImg.setImageResource(R.drawable.icon_select);
            timeTypeLinear.setVisibility(View.VISIBLE);
            // timeFixed true is shown as fixed time ("时间不动"). false is shown as moving time
            // ("时间走动").
            if (TimeFormat.timeFixed) {
                timeTypeText.setText("时间不动");
                timeMoveImg.setVisibility(View.GONE);
                timeFixImg.setVisibility(View.VISIBLE);
            } else {
                timeTypeText.setText("时间走动");
                timeMoveImg.setVisibility(View.VISIBLE);
                timeFixImg.setVisibility(View.GONE);
            }
        }

        //latlon
        latlonText.setText(LocationManager2.getInstance().getCoordinateText());
        // The custom option is marked only when both longitude and latitude are non-zero; with
        // longitude 0 and latitude 30 the phone option is marked, the same check that the phone
        // selector relies on when it zeroes both.
        if (LocationManager2.getInstance().longitude != 0 && LocationManager2.getInstance().latitude != 0 ) {
            phoneLatlonImg.setImageResource(R.drawable.icon_unselect);
            customLatlonImg.setImageResource(R.drawable.icon_select);
        } else {
            customLatlonImg.setImageResource(R.drawable.icon_unselect);
            phoneLatlonImg.setImageResource(R.drawable.icon_select);
        }
    }

    /**
     * 显示广告联盟的插屏广告
     */
    public final void showInterstitialAd() {
        // Result 0 records the current time, which blocks new interstitials for a minute, then
        // finishes; result 1 finishes without recording; any other result leaves the screen open.
        interstitialAd.setListener(new CsjAd.AdListener() {
            @Override
            public void onResult(int i) {
                if (i == 0 || i == 1) {
                    if (i == 0) {
                        //记录时间，一分钟内不再加载插屏广告
                        SpUtils.getInstance().putLong("key_open_advert_time_theme", System.currentTimeMillis());
                    }
                    finishWithEvent();
                }
            }
        });
        // setListener registers the result listener before show runs. Finishing depends on that listener.
        interstitialAd.show(this);
    }

    public final void showAltInterstitialAd() {
        // Status 2 is ignored and leaves the screen open; status 0 records the time and finishes;
        // every other status finishes without recording.
        altInterstitialAd.setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public void onResult(int status) {
                if (status == 2) {
                    return;
                }
                if (status == 0) {
                    //记录时间，一分钟内不再加载插屏广告
                    SpUtils.getInstance().putLong("key_open_advert_time_theme", System.currentTimeMillis());
                }
                finishWithEvent();
            }
        });
        altInterstitialAd.show();
    }

    /**
     * Butter Knife routes every listed view to this method, so an id must be both listed here and
     * handled by a case to have any effect.
     */
    @OnClick({R.id.view_title_closeImg, R.id.view_title_confirmBtn,
            R.id.view_wmtime_timeTypeLinear,
            R.id.activity_watermarktheme_TimeFixRel,
            R.id.activity_watermarktheme_TimeMoveRel,
            R.id.activity_watermarktheme_altitudeRel,
            R.id.activity_watermarktheme_completeBtn,
            R.id.activity_watermarktheme_rightBottomLogoRel,
            R.id.activity_watermarktheme_showSecondSwitchBtn,
            R.id.activity_watermarktheme_showWatermarkSwitch,
            R.id.activity_watermarktheme_sizeRel,
            R.id.activity_watermarktheme_temperatureRel,
            R.id.activity_watermarktheme_textcolorRel,
            R.id.activity_watermarktheme_transparencyRel,
            R.id.activity_watermarktheme_weatherRel,
            R.id.activity_watermarktheme_xcpzSizeRel
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // Close, confirm and complete all leave the same way, through the ad check in
            // showAdThenFinish.
            case R.id.view_title_closeImg:
            case R.id.view_title_confirmBtn:
            case R.id.activity_watermarktheme_completeBtn:
                showAdThenFinish();
                break;

            case R.id.activity_watermarktheme_sizeRel:
                // The size editor saves under the current tag; its finish callback repaints so the
                // size label shows the new scale.
                mWMViewSizeView.showWatermarkSize(waterMarkTag, new WMViewSizeView.SizeListener() {
                    @Override
                    public void onAdjustFinished() {
                        refreshViews();
                    }
                });
                break;

            case R.id.activity_watermarktheme_transparencyRel:
                mWMViewTransparencyView.showWatermarkAlpha(waterMarkTag, new WMViewTransparencyView.TransparencyListener() {
                    @Override
                    public void onAdjustFinished() {
                        refreshViews();
                    }
                });
                break;

            // Only opens the fixed-or-moving chooser; the TimeFixRel and TimeMoveRel cases close
            // it again and set the flag.
            case R.id.view_wmtime_timeTypeLinear:
                selectTimeTypeRel.setVisibility(View.VISIBLE);
                break;

            case R.id.activity_watermarktheme_textcolorRel:
                wmTextColorView.show(new WMTextColorView.ColorSelectListener() {
                    @Override
                    public void onColorSelected(int textcolorposition) {
                        // The chosen color position is saved under the current tag before
                        // refreshViews reads it back for the swatch.
                        TextColorPrefs.setTextColorPosition(waterMarkTag, textcolorposition);
                        refreshViews();
                    }
                });
                break;

            case R.id.activity_watermarktheme_TimeFixRel:
                selectTimeTypeRel.setVisibility(View.GONE);
                // Sets the static flag shared by the time formatter, so the choice applies beyond
                // this screen.
                TimeFormat.timeFixed = true;
                refreshViews();
                break;
            case R.id.activity_watermarktheme_TimeMoveRel:
                selectTimeTypeRel.setVisibility(View.GONE);
                TimeFormat.timeFixed = false;
                refreshViews();
                break;

            case R.id.activity_watermarktheme_temperatureRel:
                editFloatView.setVisibility(View.VISIBLE);
                // Pre-fills the editor with the current temperature; confirming stores the number
                // in cachedTemperature and repaints.
                editFloatView.setData(BaseApplication.getStringById(R.string.Temperature), WeatherHelper.getInstance().getTemperature() + "");
                editFloatView.setClickListener(new EditFloatView.FloatListener() {
                    @Override
                    public void onFloatConfirmed(float temperature) {
                        WeatherHelper.getInstance().cachedTemperature = temperature;
                        refreshViews();
                    }
                });
                break;
            case R.id.activity_watermarktheme_altitudeRel:
                // Passes the text currently shown for altitude as the starting value, and repaints
                // when the altitude view is dismissed.
                altitudeView.show(altitudeContent.getText().toString(), new AltitudeView.DismissListener() {
                    @Override
                    public void onDismiss() {
                        refreshViews();
                    }
                });
                break;

            case R.id.activity_watermarktheme_weatherRel:
                editContentView.setVisibility(View.VISIBLE);
                editContentView.setData(0, BaseApplication.getStringById(R.string.weather),null, LocationManager2.getInstance().getWeatherText());
                editContentView.setClickListener(new EditContentView.OnConfirmListener() {
                    @Override
                    public void onConfirm(int type, String name, String content) {
                        // Empty input is ignored, so an earlier weather override stays in place
                        // and nothing is repainted.
                        if (!TextUtils.isEmpty(content)) {
                            LocationManager2.overrideWeather = content;
                            refreshViews();
                        }
                    }
                });
                break;


            case R.id.activity_watermarktheme_showWatermarkSwitch:
                // Flips the local copy and saves it at once, so the stored flag and the switch
                // image stay in step.
                showWatermark = !showWatermark;
                WatermarkPrefs.setShowLogoWatermark(showWatermark);
                refreshViews();
                break;

            case R.id.activity_watermarktheme_xcpzSizeRel:
                mWMXCPZSizeView.showXcpzSize(new WMXCPZSizeView.XcpzListener() {
                    @Override
                    public void onAdjustFinished() {
                        refreshViews();
                    }
                });
                break;

            case R.id.activity_watermarktheme_rightBottomLogoRel:
                RightLogoActivity.start(this);
                break;
            case R.id.activity_watermarktheme_showSecondSwitchBtn:
                // Flips the stored seconds flag for this tag by reading and writing it in one
                // step, then repaints the switch.
                ShowSecondUtil.setShowSecond(waterMarkTag, !ShowSecondUtil.isShowSecond(waterMarkTag));
                refreshViews();
                break;

        }
    }


    @Override
    public void handleMessage(Message msg) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_watermarktheme;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void onEventReceived(EventContent event) {
    }

    /**
     * Handles the four selector rows wired in initViews; each case writes shared location or time
     * state or opens an editor that does, then repaints.
     */
    public final void handleSelectorClick(int id) {
        switch (id) {
            case R.id.view_wmlatlon_customLatlonLinear:
                lngLatView.show(new LngLatView.CloseListener() {
                    @Override
                    public void onClosed() {
                        refreshViews();
                    }
                });

                MobclickAgent.onEvent(BaseApplication.instance, "take_customLunLat");
                break;
            case R.id.view_wmlatlon_phoneLatlonLinear:
                // Zeroing both values selects phone coordinates, because refreshViews marks the
                // custom option only when both are non-zero.
                LocationManager2.getInstance().longitude = 0;
                LocationManager2.getInstance().latitude = 0;
                refreshViews();
                break;

            case R.id.view_wmtime_customTimeLinear:
                datePicker.showDialog(this, new TimeSelectDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(String time) {
                        // The picked text is parsed into baseTime; a non-zero result puts
                        // refreshViews into custom time mode.
                        TimeFormat.baseTime = DateUtils.parseDateTime(time);
                        refreshViews();
                    }
                });
                MobclickAgent.onEvent(BaseApplication.instance, "take_customTime");
                break;
            case R.id.view_wmtime_phoneTimeLinear:
                // Resetting baseTime to 0 returns to phone time, which refreshViews shows with the
                // current clock.
                TimeFormat.baseTime = 0;
                refreshViews();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each ad is released only if it was created, since initViews creates ads conditionally
        // and may leave all of them null.
        if (bannerAd != null) {
            bannerAd.destroy();//销毁广告
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (altInterstitialAd != null) {
            altInterstitialAd.destroy();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the coordinate editor if it is open and keeps the screen; only
            // when it is hidden does back go through the ad check and finish.
            if (lngLatView.getVisibility() == View.VISIBLE) {
                lngLatView.setVisibility(View.GONE);
                return true;
            }
            //广告关闭处理
            showAdThenFinish();
            // Returns true so the default back handling does not close the screen before the
            // interstitial result arrives.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
