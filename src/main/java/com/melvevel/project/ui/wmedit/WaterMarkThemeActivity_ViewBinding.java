/*
 * Connects a watermark theme screen's layout to its activity. The constructor looks up views by
 * resource id inside a source view, casts them where a type is needed, and stores them in fields
 * of the target activity. It also gives sixteen of those views debounced click listeners that all
 * forward to the activity's single onClick method. The listener-bearing views are also kept in
 * this object's own fields so that a later unbind can detach them. The intended order is:
 * construct once on the UI thread, then call unbind once; a second unbind throws.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.AltitudeView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditFloatView;
import com.melvevel.project.ui.view.LngLatView;
import com.melvevel.project.ui.view.WMTextColorView;
import com.melvevel.project.ui.view.WMViewSizeView;
import com.melvevel.project.ui.view.WMViewTransparencyView;
import com.melvevel.project.ui.view.WMXCPZSizeView;
import com.wmedit.camera.R;

/**
 * Holds the state needed to undo the binding: the target activity and the views whose click
 * listeners must be removed. Implementing Unbinder lets the owner keep this object and call unbind
 * without knowing the concrete class.
 */
public class WaterMarkThemeActivity_ViewBinding
  implements Unbinder
{
  /**
   * Acts as the bound/unbound flag: it is set in the constructor and set to null in unbind, and
   * unbind uses a null value to detect a repeated call.
   */
  public WaterMarkThemeActivity target;
  /**
   * Each of the sixteen View fields from here on holds a view that was given a click listener, so
   * that unbind can clear that listener. The views themselves are also stored in target fields
   * only where the constructor assigns them.
   */
  public View closeImgView;
  public View confirmBtnView;
  public View xcpzSizeRelView;
  public View showLGWMSwitchView;
  public View timeTypeLinearView;
  public View showSecondSwitchBtnView;
  public View altitudeRelView;
  public View weatherRelView;
  public View temperatureRelView;
  public View timeMoveRelView;
  public View timeFixRelView;
  public View sizeRelView;
  public View transparencyRelView;
  public View completeBtnView;
  public View rightBottomLogoRelView;
  public View textColorRelView;
  
  /**
   * Must run on the UI thread because it touches views and installs listeners. The source is the
   * root searched for every id, and every lookup is required: if any id is absent, or a cast
   * fails, construction stops with an exception and the bindings made before that point are left
   * in place.
   */
  @UiThread
  public WaterMarkThemeActivity_ViewBinding(final WaterMarkThemeActivity target, View source)
  {
    this.target = target;
    // The description string is only used to build the exception message when the id is not found.
    // "field 'closeImg' and method 'onClick'" shows that this view is both stored on the target
    // and wired to onClick.
    View view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    // The cast is checked against ImageView, so a layout that uses a different widget class for
    // this id fails at bind time rather than on first use.
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // The listener captures the final target parameter, so the view keeps a reference to the
    // activity until unbind removes the listener. The debouncing base class ignores a click that
    // comes while an earlier click from any such listener is still being handled in the same
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.view_title_confirmBtn, "field 'confirmBtn'", ImageButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the required lookup with the checked cast. The views bound
    // this way get no listener and need nothing from unbind except having their target field
    // cleared.
    target.lefttitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'lefttitle'", TextView.class);
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    target.scrollRootLinea = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_scrollRootLinear, "field 'scrollRootLinea'", LinearLayout.class);
    target.wmposition = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_wmposition, "field 'wmposition'", LinearLayout.class);
    target.wmTextColorView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_WMtextColorView, "field 'wmTextColorView'", WMTextColorView.class);
    // Uses findRequiredView without a cast, so any View type is accepted for this id.
    target.colorView = Utils.findRequiredView(source, R.id.activity_watermarktheme_colorView, "field 'colorView'");
    target.mWMViewSizeView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_WMViewSizeView, "field 'mWMViewSizeView'", WMViewSizeView.class);
    target.sizeContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_sizeContent, "field 'sizeContent'", TextView.class);
    target.mWMViewTransparencyView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_WMViewTransparencyView, "field 'mWMViewTransparencyView'", WMViewTransparencyView.class);
    target.transparencyContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_transparencyContent, "field 'transparencyContent'", TextView.class);
    // Like colorView, the view is assigned to the target without a cast, but it also gets a
    // listener, so it is kept in xcpzSizeRelView as well.
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_xcpzSizeRel, "field 'xcpzSizeRel' and method 'onClick'");
    target.xcpzSizeRel = view;
    xcpzSizeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.mWMXCPZSizeView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_WMXCPZSizeView, "field 'mWMXCPZSizeView'", WMXCPZSizeView.class);
    target.xcpzSizeContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_xcpzSizeContent, "field 'xcpzSizeContent'", TextView.class);
    // The id and the field names differ (showWatermarkSwitch and showLGWMSwitch). The error
    // message quotes the field name, so search by the id when tracking down a layout problem.
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_showWatermarkSwitch, "field 'showLGWMSwitch' and method 'onClick'");
    target.showLGWMSwitch = Utils.castView(view, R.id.activity_watermarktheme_showWatermarkSwitch, "field 'showLGWMSwitch'", ImageView.class);
    showLGWMSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The time-selection widgets are looked up under two id prefixes: activity_watermarktheme for
    // the outer container and view_wmtime for the inner rows. Both must be reachable from the same
    // source root.
    target.timeSelectLinear = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_timeSelect, "field 'timeSelectLinear'", LinearLayout.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.view_wmtime_timeText, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_wmtime_timeTypeLinear, "field 'timeTypeLinear' and method 'onClick'");
    target.timeTypeLinear = Utils.castView(view, R.id.view_wmtime_timeTypeLinear, "field 'timeTypeLinear'", LinearLayout.class);
    timeTypeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.timeTypeText = Utils.findRequiredViewAsType(source, R.id.view_wmtime_timeTypeText, "field 'timeTypeText'", TextView.class);
    target.selectTimeTypeRel = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_selectTimeTypeRel, "field 'selectTimeTypeRel'", RelativeLayout.class);
    target.timeMoveImg = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_timeMoveImg, "field 'timeMoveImg'", ImageView.class);
    target.timeFixImg = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_timeFixImg, "field 'timeFixImg'", ImageView.class);
    target.phoneTimeImg = Utils.findRequiredViewAsType(source, R.id.view_wmtime_phoneTimeImg, "field 'phoneTimeImg'", ImageView.class);
    target.customTimeImg = Utils.findRequiredViewAsType(source, R.id.view_wmtime_customTimeImg, "field 'customTimeImg'", ImageView.class);
    // The latitude/longitude group follows the same split, with view_wmlatlon ids sitting inside
    // the activity_watermarktheme latlonSelect container.
    target.latlonSelect = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_latlonSelect, "field 'latlonSelect'", LinearLayout.class);
    target.latlonText = Utils.findRequiredViewAsType(source, R.id.view_wmlatlon_latlonText, "field 'latlonText'", TextView.class);
    target.phoneLatlonImg = Utils.findRequiredViewAsType(source, R.id.view_wmlatlon_phoneLatlonImg, "field 'phoneLatlonImg'", ImageView.class);
    target.customLatlonImg = Utils.findRequiredViewAsType(source, R.id.view_wmlatlon_customLatlonImg, "field 'customLatlonImg'", ImageView.class);
    target.lngLatView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_lngLatView, "field 'lngLatView'", LngLatView.class);
    target.showSecondLinear = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_showSecondLinear, "field 'showSecondLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_showSecondSwitchBtn, "field 'showSecondSwitchBtn' and method 'onClick'");
    target.showSecondSwitchBtn = Utils.castView(view, R.id.activity_watermarktheme_showSecondSwitchBtn, "field 'showSecondSwitchBtn'", ImageView.class);
    showSecondSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.altitudeContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_altitudeContent, "field 'altitudeContent'", TextView.class);
    target.weatherContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_weatherContent, "field 'weatherContent'", TextView.class);
    target.temperatureContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_temperatureContent, "field 'temperatureContent'", TextView.class);
    target.altitudeView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_altitudeView, "field 'altitudeView'", AltitudeView.class);
    // These two ids are spelled with the activity_watermarkthemet prefix. The lookup uses the name
    // exactly as written, so the layout must use the same spelling.
    target.editContentView = Utils.findRequiredViewAsType(source, R.id.activity_watermarkthemet_editContentView, "field 'editContentView'", EditContentView.class);
    target.editFloatView = Utils.findRequiredViewAsType(source, R.id.activity_watermarkthemet_editFloatView, "field 'editFloatView'", EditFloatView.class);
    // From here to the end, the views are bound only for clicks: the description names just the
    // method, no target field is written, and the only reference is this object's own field.
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_altitudeRel, "method 'onClick'");
    altitudeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_weatherRel, "method 'onClick'");
    weatherRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_temperatureRel, "method 'onClick'");
    temperatureRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_TimeMoveRel, "method 'onClick'");
    timeMoveRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_TimeFixRel, "method 'onClick'");
    timeFixRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_sizeRel, "method 'onClick'");
    sizeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_transparencyRel, "method 'onClick'");
    transparencyRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_completeBtn, "method 'onClick'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_rightBottomLogoRel, "method 'onClick'");
    rightBottomLogoRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_textcolorRel, "method 'onClick'");
    textColorRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // The field is copied to a local before it is set to null, so that the rest of the method can
    // still reach the activity's fields.
    WaterMarkThemeActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The flag is cleared before any other work, so a call that fails partway still counts as
    // unbound and is not retried.
    this.target = null;
    // Clearing the activity's view fields means that, from the activity side, none of these
    // references outlive the binding. Only fields the constructor set are cleared; the click-only
    // views never had target fields.
    target.closeImg = null;
    target.confirmBtn = null;
    target.lefttitle = null;
    target.bannerFrame = null;
    target.scrollRootLinea = null;
    target.wmposition = null;
    target.wmTextColorView = null;
    target.colorView = null;
    target.mWMViewSizeView = null;
    target.sizeContent = null;
    target.mWMViewTransparencyView = null;
    target.transparencyContent = null;
    target.xcpzSizeRel = null;
    target.mWMXCPZSizeView = null;
    target.xcpzSizeContent = null;
    target.showLGWMSwitch = null;
    target.timeSelectLinear = null;
    target.timeText = null;
    target.timeTypeLinear = null;
    target.timeTypeText = null;
    target.selectTimeTypeRel = null;
    target.timeMoveImg = null;
    target.timeFixImg = null;
    target.phoneTimeImg = null;
    target.customTimeImg = null;
    target.latlonSelect = null;
    target.latlonText = null;
    target.phoneLatlonImg = null;
    target.customLatlonImg = null;
    target.lngLatView = null;
    target.showSecondLinear = null;
    target.showSecondSwitchBtn = null;
    target.altitudeContent = null;
    target.weatherContent = null;
    target.temperatureContent = null;
    target.altitudeView = null;
    target.editContentView = null;
    target.editFloatView = null;
    // Each listener holds the activity through its captured target. Removing the listener and then
    // nulling the stored view breaks both the view-to-activity and the binding-to-view references.
    // These calls assume the constructor finished, because after a partial bind the later fields
    // are null and would throw here.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    xcpzSizeRelView.setOnClickListener(null);
    xcpzSizeRelView = null;
    showLGWMSwitchView.setOnClickListener(null);
    showLGWMSwitchView = null;
    timeTypeLinearView.setOnClickListener(null);
    timeTypeLinearView = null;
    showSecondSwitchBtnView.setOnClickListener(null);
    showSecondSwitchBtnView = null;
    altitudeRelView.setOnClickListener(null);
    altitudeRelView = null;
    weatherRelView.setOnClickListener(null);
    weatherRelView = null;
    temperatureRelView.setOnClickListener(null);
    temperatureRelView = null;
    timeMoveRelView.setOnClickListener(null);
    timeMoveRelView = null;
    timeFixRelView.setOnClickListener(null);
    timeFixRelView = null;
    sizeRelView.setOnClickListener(null);
    sizeRelView = null;
    transparencyRelView.setOnClickListener(null);
    transparencyRelView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    rightBottomLogoRelView.setOnClickListener(null);
    rightBottomLogoRelView = null;
    textColorRelView.setOnClickListener(null);
    textColorRelView = null;
  }
}
