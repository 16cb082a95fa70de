/*
 * Connects a fragment's layout to a CommonEditFragment: it looks up each view by resource id,
 * stores it in a named field on the fragment, and gives 31 of them a click listener. Every one of
 * those listeners forwards the clicked View to the fragment's single onClick method. The
 * constructor does all the binding in one pass over the layout, and unbind undoes it in two steps:
 * it first nulls every fragment field, then detaches every listener and drops the views this
 * object kept. The two methods share the clickable-view fields, which exist only so unbind can
 * reach views whose listeners it must remove.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditCustomContentView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.WMTextColorView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.wmedit.camera.R;

/**
 * Binding is all or nothing: any required view missing from the layout, or of the wrong type,
 * makes the constructor throw before the fragment is usable. An instance is good for a single
 * unbind; a second call fails.
 */
public class CommonEditFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind clears it; unbind relies on this being null to detect a
   * repeated call.
   */
  public CommonEditFragment target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can remove that
   * listener. Views that are only stored on the fragment and never listen for clicks have no field
   * here.
   */
  public View themeTextView;
  public View logoSetSwitchBtnView;
  public View titleRelView;
  public View timeStringRelView;
  public View custom1RelView;
  public View custom1SwitchBtnView;
  public View custom2RelView;
  public View custom2SwitchBtnView;
  public View weatherSwitchBtnView;
  public View lonlatRelView;
  public View lonlatSwitchBtnView;
  public View timeFormatRelView;
  public View dateFormatRelView;
  public View addressRelView;
  public View addressSwitchBtnView;
  public View remarkRelView;
  public View remarkSwitchBtnView;
  public View checkInRelView;
  public View checkInSwitchBtnView;
  public View birthdayRelView;
  public View addCustomRelView;
  public View themeRelView;
  public View themeSwitchView;
  public View editTimeLonLatRelView;
  public View xingqiSwitchBtnView;
  public View timeDirectionSwitchBtnView;
  public View xianchangpaizhaoSwitchBtnView;
  public View birthdayShowDaySelectLinear;
  public View birthdayShowYearSelectLinear;
  public View closeImgView;
  public View completeBtnView;

  /**
   * Must run on the main thread after the layout has been inflated, with source as its root. Views
   * are looked up strictly in the order written, so the first missing id stops binding there and
   * leaves later fragment fields unset.
   */
  @UiThread
  public CommonEditFragment_ViewBinding(final CommonEditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only feeds
    // the exception message, so a typo in it changes no behaviour.
    target.lefttitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'lefttitle'", TextView.class);
    // One scratch variable is reused for every clickable view; each value is copied into its own
    // field right away, because the next lookup overwrites it.
    View view;
    // This id lives in the title bar part of the layout rather than under the fragment_commonedit
    // prefix, and closeImg further down is found the same way.
    view = Utils.findRequiredView(source, R.id.view_title_themeText, "field 'themeText' and method 'onClick'");
    // castView is a separate step here because the uncast View is still needed for the listener
    // and for the field on this binding.
    target.themeText = Utils.castView(view, R.id.view_title_themeText, "field 'themeText'", TextView.class);
    themeTextView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main thread
    // after the first one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, not this.target, so it would still
        // call the fragment after unbind if unbind did not also remove it.
        target.onClick(v);
      }
    });
    // A custom LogoHeadView; the call throws if the view at this id is of any other class.
    target.logoHeadView = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_logoHeadView, "field 'logoHeadView'", LogoHeadView.class);
    // The logo row itself is stored but not clickable; only its switch button below reacts to
    // taps.
    target.logoSetRel = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_logoSetRel, "field 'logoSetRel'", RelativeLayout.class);
    // Like every switch button in this layout, it is bound as an ImageView, so any on or off state
    // has to be drawn by the fragment, not read from a checkable widget.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_logoSet_switchBtn, "field 'logoSetSwitchBtn' and method 'onClick'");
    target.logoSetSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_logoSet_switchBtn, "field 'logoSetSwitchBtn'", ImageView.class);
    logoSetSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title row is clickable as a whole, while titleText and titleContent beneath it are only
    // stored for the fragment to fill in.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_titleRel, "field 'titleRel' and method 'onClick'");
    target.titleRel = Utils.castView(view, R.id.fragment_commonedit_titleRel, "field 'titleRel'", RelativeLayout.class);
    titleRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_titleText, "field 'titleText'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_titleContent, "field 'titleContent'", TextView.class);
    // The time string row has a clickable container and a content label but no switch button,
    // unlike the custom rows that follow.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_timeStringRel, "field 'timeStringRel' and method 'onClick'");
    target.timeStringRel = Utils.castView(view, R.id.fragment_commonedit_timeStringRel, "field 'timeStringRel'", RelativeLayout.class);
    timeStringRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeStringContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_timeStringContent, "field 'timeStringContent'", TextView.class);
    // Each custom row binds two separate click targets, the row container and its switch, and both
    // reach the same onClick; the fragment has to compare the View it receives to tell them apart.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_custom1Rel, "field 'custom1Rel' and method 'onClick'");
    target.custom1Rel = Utils.castView(view, R.id.fragment_commonedit_custom1Rel, "field 'custom1Rel'", RelativeLayout.class);
    custom1RelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_custom1SwitchBtn, "field 'custom1SwitchBtn' and method 'onClick'");
    target.custom1SwitchBtn = Utils.castView(view, R.id.fragment_commonedit_custom1SwitchBtn, "field 'custom1SwitchBtn'", ImageView.class);
    custom1SwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.custom1Title = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom1Title, "field 'custom1Title'", TextView.class);
    target.custom1Content = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom1Content, "field 'custom1Content'", TextView.class);
    // The second custom row repeats the first one's pattern exactly: row, switch, title and
    // content.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_custom2Rel, "field 'custom2Rel' and method 'onClick'");
    target.custom2Rel = Utils.castView(view, R.id.fragment_commonedit_custom2Rel, "field 'custom2Rel'", RelativeLayout.class);
    custom2RelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_custom2SwitchBtn, "field 'custom2SwitchBtn' and method 'onClick'");
    target.custom2SwitchBtn = Utils.castView(view, R.id.fragment_commonedit_custom2SwitchBtn, "field 'custom2SwitchBtn'", ImageView.class);
    custom2SwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.custom2Title = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom2Title, "field 'custom2Title'", TextView.class);
    target.custom2Content = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom2Content, "field 'custom2Content'", TextView.class);
    // The weather row container is stored without a listener, so tapping the row does nothing and
    // only the weather switch below is active.
    target.weatherRel = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_weatherRel, "field 'weatherRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_weatherSwitchBtn, "field 'weatherSwitchBtn' and method 'onClick'");
    target.weatherSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_weatherSwitchBtn, "field 'weatherSwitchBtn'", ImageView.class);
    weatherSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.weatherContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_weatherContent, "field 'weatherContent'", TextView.class);
    // The coordinates row has both a clickable container and a switch, the same pairing used for
    // address, remark and check-in.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_lonlatRel, "field 'lonlatRel' and method 'onClick'");
    target.lonlatRel = Utils.castView(view, R.id.fragment_commonedit_lonlatRel, "field 'lonlatRel'", RelativeLayout.class);
    lonlatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_lonlatSwitchBtn, "field 'lonlatSwitchBtn' and method 'onClick'");
    target.lonlatSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_lonlatSwitchBtn, "field 'lonlatSwitchBtn'", ImageView.class);
    lonlatSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lonlatContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_lonlatContent, "field 'lonlatContent'", TextView.class);
    // Time format and date format are rows with a clickable container and a content label, but no
    // switch.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_timeFormatRel, "field 'timeFormatRel' and method 'onClick'");
    target.timeFormatRel = Utils.castView(view, R.id.fragment_commonedit_timeFormatRel, "field 'timeFormatRel'", RelativeLayout.class);
    timeFormatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeFormatContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_timeFormatContent, "field 'timeFormatContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_dateFormatRel, "field 'dateFormatRel' and method 'onClick'");
    target.dateFormatRel = Utils.castView(view, R.id.fragment_commonedit_dateFormatRel, "field 'dateFormatRel'", RelativeLayout.class);
    dateFormatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dateFormatContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_dateFormatContent, "field 'dateFormatContent'", TextView.class);
    // Address row and address switch both forward to onClick; addressContent holds the text shown
    // in the row.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_addressRel, "field 'addressRel' and method 'onClick'");
    target.addressRel = Utils.castView(view, R.id.fragment_commonedit_addressRel, "field 'addressRel'", RelativeLayout.class);
    addressRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_addressSwitchBtn, "field 'addressSwitchBtn' and method 'onClick'");
    target.addressSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_addressSwitchBtn, "field 'addressSwitchBtn'", ImageView.class);
    addressSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_addressContent, "field 'addressContent'", TextView.class);
    // The remark row follows the same row, switch and content layout as the address row above.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_remarkRel, "field 'remarkRel' and method 'onClick'");
    target.remarkRel = Utils.castView(view, R.id.fragment_commonedit_remarkRel, "field 'remarkRel'", RelativeLayout.class);
    remarkRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_remarkSwitchBtn, "field 'remarkSwitchBtn' and method 'onClick'");
    target.remarkSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_remarkSwitchBtn, "field 'remarkSwitchBtn'", ImageView.class);
    remarkSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.remarkContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_remarkContent, "field 'remarkContent'", TextView.class);
    // The check-in row, its switch and its content label are bound in that order, matching the
    // other switchable rows.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_checkInRel, "field 'checkInRel' and method 'onClick'");
    target.checkInRel = Utils.castView(view, R.id.fragment_commonedit_checkInRel, "field 'checkInRel'", RelativeLayout.class);
    checkInRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_checkInSwitchBtn, "field 'checkInSwitchBtn' and method 'onClick'");
    target.checkInSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_checkInSwitchBtn, "field 'checkInSwitchBtn'", ImageView.class);
    checkInSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkInContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_checkInContent, "field 'checkInContent'", TextView.class);
    // The birthday row is clickable and has a content label, plus a separate display block bound
    // next.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_birthdayRel, "field 'birthdayRel' and method 'onClick'");
    target.birthdayRel = Utils.castView(view, R.id.fragment_commonedit_birthdayRel, "field 'birthdayRel'", RelativeLayout.class);
    birthdayRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.birthdayContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayContent, "field 'birthdayContent'", TextView.class);
    // birthdayShowRel and the two select ImageViews are stored without listeners; the taps for
    // those choices are caught by their parent linear layouts, bound near the end of the
    // constructor.
    target.birthdayShowRel = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayShowRel, "field 'birthdayShowRel'", RelativeLayout.class);
    target.birthdayShowDaySelect = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayShowDaySelect, "field 'birthdayShowDaySelect'", ImageView.class);
    target.birthdayShowYearSelect = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayShowYearSelect, "field 'birthdayShowYearSelect'", ImageView.class);
    // The RecyclerView is only stored here; its adapter and layout manager have to be set up by
    // the fragment.
    target.customRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_customRecycler, "field 'customRecycler'", RecyclerView.class);
    // The add-custom row is clickable but is not tied to the RecyclerView above in this class.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_addCustomRel, "field 'addCustomRel' and method 'onClick'");
    target.addCustomRel = Utils.castView(view, R.id.fragment_commonedit_addCustomRel, "field 'addCustomRel'", RelativeLayout.class);
    addCustomRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_themeRel, "field 'themeRel' and method 'onClick'");
    target.themeRel = Utils.castView(view, R.id.fragment_commonedit_themeRel, "field 'themeRel'", RelativeLayout.class);
    themeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored on the fragment as themeSwitch, not themeSwitchBtn; the matching field on this
    // binding is themeSwitchView.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_themeSwitch, "field 'themeSwitch' and method 'onClick'");
    target.themeSwitch = Utils.castView(view, R.id.fragment_commonedit_themeSwitch, "field 'themeSwitch'", ImageView.class);
    themeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment field named WMThemeColorView is declared with the type WMTextColorView, and it
    // is that type the cast checks against.
    target.WMThemeColorView = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_WMThemeColorView, "field 'WMThemeColorView'", WMTextColorView.class);
    target.themeColorRel = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_themeColorRel, "field 'themeColorRel'", RelativeLayout.class);
    // findRequiredView without a type keeps this as a plain View, so the fragment field must
    // accept a View.
    target.themeColorView = Utils.findRequiredView(source, R.id.fragment_commonedit_themeColorView, "field 'themeColorView'");
    // The edit content view, the custom content view and the time list view are custom views
    // stored for the fragment's own use; none of them gets a listener here.
    target.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_commonEdit_editContentView, "field 'editContentView'", EditContentView.class);
    target.editCustomContentView = Utils.findRequiredViewAsType(source, R.id.fragment_commonEdit_editCustomContentView, "field 'editCustomContentView'", EditCustomContentView.class);
    target.timeListView = Utils.findRequiredViewAsType(source, R.id.fragment_commonEdit_timeListView, "field 'timeListView'", TimeListView.class);
    // Stored on the fragment as an uncast View, so the same object fills both
    // target.editTimeLonLatRel and editTimeLonLatRelView without a castView step.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_editTimeLonLatRel, "field 'editTimeLonLatRel' and method 'onClick'");
    target.editTimeLonLatRel = view;
    editTimeLonLatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The xingqi row container is a plain View with no listener; only its switch button below is
    // clickable.
    target.xingqiRel = Utils.findRequiredView(source, R.id.fragment_commonedit_xingqiRel, "field 'xingqiRel'");
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_xingqi_switchBtn, "field 'xingqiSwitchBtn' and method 'onClick'");
    target.xingqiSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_xingqi_switchBtn, "field 'xingqiSwitchBtn'", ImageView.class);
    xingqiSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xingqiContentText = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_xingqi_contentText, "field 'xingqiContentText'", TextView.class);
    // The time direction row container is likewise a plain View with no listener, and its switch
    // is the click target.
    target.timeDirectionRel = Utils.findRequiredView(source, R.id.fragment_commonedit_timeDirectionRel, "field 'timeDirectionRel'");
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_timeDirection_switchBtn, "field 'timeDirectionSwitchBtn' and method 'onClick'");
    target.timeDirectionSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_timeDirection_switchBtn, "field 'timeDirectionSwitchBtn'", ImageView.class);
    timeDirectionSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xianchangpaizhaoRel = Utils.findRequiredView(source, R.id.fragment_commonedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'");
    // This switch is stored on the fragment under the bare name switchBtn, while the binding keeps
    // it as xianchangpaizhaoSwitchBtnView; both names refer to the same object.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_xianchangpaizhao_switchBtn, "field 'switchBtn' and method 'onClick'");
    target.switchBtn = Utils.castView(view, R.id.fragment_commonedit_xianchangpaizhao_switchBtn, "field 'switchBtn'", ImageView.class);
    xianchangpaizhaoSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The LatLngListView is the last view the fragment receives as a field; every lookup after
    // this one only attaches a click listener.
    target.latLngListView = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_latLngListView, "field 'latLngListView'", LatLngListView.class);
    // The description names only a method, because this view is never stored on the fragment; the
    // binding field is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_birthdayShowDaySelectLinear, "method 'onClick'");
    birthdayShowDaySelectLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The year option's container works the same way as the day option's, with its own listener on
    // the parent linear layout.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_birthdayShowYearSelectLinear, "method 'onClick'");
    birthdayShowYearSelectLinear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close image in the title bar has no fragment field, so the fragment sees it only as the
    // View passed to onClick.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The complete button is the last binding; a layout without it fails here after all the
    // fragment fields above have already been set.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_completeBtn, "method 'onClick'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the listeners and fragment fields would stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local variable so this.target can be cleared before any field is
    // touched.
    CommonEditFragment target = this.target;
    // A second call finds target null and throws, so the caller has to make sure unbind runs only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that if a later step throws, a retry still fails fast and
    // no half-cleared state is handled twice.
    this.target = null;

    // Every view field set on the fragment in the constructor is set back to null, so the fragment
    // no longer holds views of a destroyed layout. Fragment code that reads these fields after
    // this point gets null.
    target.lefttitle = null;
    target.themeText = null;
    target.logoHeadView = null;
    target.logoSetRel = null;
    target.logoSetSwitchBtn = null;
    target.titleRel = null;
    target.titleText = null;
    target.titleContent = null;
    target.timeStringRel = null;
    target.timeStringContent = null;
    target.custom1Rel = null;
    target.custom1SwitchBtn = null;
    target.custom1Title = null;
    target.custom1Content = null;
    target.custom2Rel = null;
    target.custom2SwitchBtn = null;
    target.custom2Title = null;
    target.custom2Content = null;
    target.weatherRel = null;
    target.weatherSwitchBtn = null;
    target.weatherContent = null;
    target.lonlatRel = null;
    target.lonlatSwitchBtn = null;
    target.lonlatContent = null;
    target.timeFormatRel = null;
    target.timeFormatContent = null;
    target.dateFormatRel = null;
    target.dateFormatContent = null;
    target.addressRel = null;
    target.addressSwitchBtn = null;
    target.addressContent = null;
    target.remarkRel = null;
    target.remarkSwitchBtn = null;
    target.remarkContent = null;
    target.checkInRel = null;
    target.checkInSwitchBtn = null;
    target.checkInContent = null;
    target.birthdayRel = null;
    target.birthdayContent = null;
    target.birthdayShowRel = null;
    target.birthdayShowDaySelect = null;
    target.birthdayShowYearSelect = null;
    target.customRecycler = null;
    target.addCustomRel = null;
    target.themeRel = null;
    target.themeSwitch = null;
    target.WMThemeColorView = null;
    target.themeColorRel = null;
    target.themeColorView = null;
    target.editContentView = null;
    target.editCustomContentView = null;
    target.timeListView = null;
    // editTimeLonLatRel is cleared here on the fragment and again further down as
    // editTimeLonLatRelView on this binding, because the constructor stored the same view in both
    // places.
    target.editTimeLonLatRel = null;
    target.xingqiRel = null;
    target.xingqiSwitchBtn = null;
    target.xingqiContentText = null;
    target.timeDirectionRel = null;
    target.timeDirectionSwitchBtn = null;
    target.xianchangpaizhaoRel = null;
    // switchBtn is the fragment's name for the xianchangpaizhao switch, so clearing it here covers
    // that view.
    target.switchBtn = null;
    target.latLngListView = null;

    // Each listener holds the fragment through its captured target, so removing it releases the
    // fragment from views that may outlive it. Nulling the binding field afterwards makes a
    // repeated unbind impossible, since the target check above would already stop it.
    themeTextView.setOnClickListener(null);
    themeTextView = null;
    logoSetSwitchBtnView.setOnClickListener(null);
    logoSetSwitchBtnView = null;
    titleRelView.setOnClickListener(null);
    titleRelView = null;
    timeStringRelView.setOnClickListener(null);
    timeStringRelView = null;
    custom1RelView.setOnClickListener(null);
    custom1RelView = null;
    custom1SwitchBtnView.setOnClickListener(null);
    custom1SwitchBtnView = null;
    custom2RelView.setOnClickListener(null);
    custom2RelView = null;
    custom2SwitchBtnView.setOnClickListener(null);
    custom2SwitchBtnView = null;
    weatherSwitchBtnView.setOnClickListener(null);
    weatherSwitchBtnView = null;
    lonlatRelView.setOnClickListener(null);
    lonlatRelView = null;
    lonlatSwitchBtnView.setOnClickListener(null);
    lonlatSwitchBtnView = null;
    timeFormatRelView.setOnClickListener(null);
    timeFormatRelView = null;
    dateFormatRelView.setOnClickListener(null);
    dateFormatRelView = null;
    addressRelView.setOnClickListener(null);
    addressRelView = null;
    addressSwitchBtnView.setOnClickListener(null);
    addressSwitchBtnView = null;
    remarkRelView.setOnClickListener(null);
    remarkRelView = null;
    remarkSwitchBtnView.setOnClickListener(null);
    remarkSwitchBtnView = null;
    checkInRelView.setOnClickListener(null);
    checkInRelView = null;
    checkInSwitchBtnView.setOnClickListener(null);
    checkInSwitchBtnView = null;
    birthdayRelView.setOnClickListener(null);
    birthdayRelView = null;
    addCustomRelView.setOnClickListener(null);
    addCustomRelView = null;
    themeRelView.setOnClickListener(null);
    themeRelView = null;
    themeSwitchView.setOnClickListener(null);
    themeSwitchView = null;
    editTimeLonLatRelView.setOnClickListener(null);
    editTimeLonLatRelView = null;
    xingqiSwitchBtnView.setOnClickListener(null);
    xingqiSwitchBtnView = null;
    timeDirectionSwitchBtnView.setOnClickListener(null);
    timeDirectionSwitchBtnView = null;
    xianchangpaizhaoSwitchBtnView.setOnClickListener(null);
    xianchangpaizhaoSwitchBtnView = null;
    // The two birthday option containers were never on the fragment, so these lines are the only
    // place their listeners are removed.
    birthdayShowDaySelectLinear.setOnClickListener(null);
    birthdayShowDaySelectLinear = null;
    birthdayShowYearSelectLinear.setOnClickListener(null);
    birthdayShowYearSelectLinear = null;
    // The close image and complete button are cleared last, matching the order in which the
    // constructor bound them.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
