/*
 * Connects the data-edit fragment's inflated layout to its fields and its click handling. The
 * constructor looks up each required view under source, stores it on the fragment, and sends
 * clicks on the switch images, the title-bar buttons and the content rows to the fragment's single
 * onClick. Each view that gets a listener is also kept in a field of this object, so that unbind
 * can remove that listener later. The constructor must run on the UI thread after the layout is
 * inflated, and unbind may be called only once after that, because a second call throws.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.PTLogoHeadView;
import com.wmedit.camera.R;

/**
 * Holds the bound fragment in target, which unbind also uses as its "still bound" flag. It also
 * holds the 21 views that received click listeners.
 */
public class PTDataEditFragment_ViewBinding implements Unbinder
{
  public PTDataEditFragment target;
  
  /**
   * Each of these fields exists so unbind can clear one listener. The switch images are also
   * stored on the fragment, but the close image and the content-row containers are referenced only
   * here.
   */
  public View viewConfirmBtn;
  
  public View viewCompanySwitchImg;
  
  public View viewMainTitleSwitchImg;
  
  public View viewTimeSwitch;
  
  public View viewWeatherSwitch;
  
  public View viewSecondSwitch;
  
  public View viewReporterUnitSwitchImg;
  
  public View viewReporterSwitchImg;
  
  public View viewProgressSwitchImg;
  
  public View viewRemarkSwitchImg;
  
  public View viewAppLogoSwitchImg;
  
  public View viewCloseImg;
  
  /**
   * The row containers are never exposed to the fragment. A tap on a row passes the row view
   * itself to onClick, so onClick can tell a row from its switch image by view id.
   */
  public View viewCompanyContentRel;
  
  public View viewMainTitleContentRel;
  
  public View viewTimeContentRel;
  
  public View viewSecondContentRel;
  
  public View viewReporterUnitContentRel;
  
  public View viewReporterContentRel;
  
  public View viewProgressContentRel;
  
  public View viewRemarkContentRel;
  
  public View viewColorRel;
  
  /**
   * source must be the root of the inflated fragment layout. ButterKnife's required lookups throw
   * IllegalStateException, naming the field or method in the description string, when an id is
   * missing, so a layout without any one of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public PTDataEditFragment_ViewBinding(final PTDataEditFragment fragment, View source)
  {
    // target records the live binding. unbind nulls it and treats null as already cleared.
    this.target = fragment;
    // centerTitle needs no listener, so it is found and cast in one step. The lookup fails if the
    // view with that id is not a TextView.
    fragment.centerTitle = Utils.findRequiredViewAsType(source, R.id.view_title_centerTitle, "field 'centerTitle'", TextView.class);
    // The confirm button is stored on the fragment as a plain View, so no cast is made. The same
    // View is kept in viewConfirmBtn so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    fragment.confirmBtn = view;
    this.viewConfirmBtn = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the main thread runs again,
    // then forwards the tap through doClick. Every listener in this constructor forwards to the
    // same fragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    // ptLogoHeadView is bound by its custom type with no listener.
    fragment.ptLogoHeadView = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_ptLogoHeadView, "field 'ptLogoHeadView'", PTLogoHeadView.class);
    // Each switch image is first found untyped, so the same View can be cast for the fragment
    // field and also kept here for unbind. castView throws if the layout gives that id a view
    // other than an ImageView.
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_companySwitchImg, "field 'companySwitchImg' and method 'onClick'");
    fragment.companySwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_companySwitchImg, "field 'companySwitchImg'", ImageView.class);
    this.viewCompanySwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    // The TextViews that show each item's content get no listener of their own, unlike the switch
    // image before them.
    fragment.companyContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_companyContent, "field 'companyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_mainTitleSwitchImg, "field 'mainTitleSwitchImg' and method 'onClick'");
    fragment.mainTitleSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_mainTitleSwitchImg, "field 'mainTitleSwitchImg'", ImageView.class);
    this.viewMainTitleSwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    fragment.mainTitleContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_mainTitleContent, "field 'mainTitleContent'", TextView.class);
    // secondTitleRel is bound as a plain View with no cast and no listener, so the fragment sees
    // only View methods on it.
    fragment.secondTitleRel = Utils.findRequiredView(source, R.id.fragment_ptdataedit_secondTitleRel, "field 'secondTitleRel'");
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_timeSwitchImg, "field 'timeSwitch' and method 'onClick'");
    fragment.timeSwitch = Utils.castView(view, R.id.fragment_ptdataedit_timeSwitchImg, "field 'timeSwitch'", ImageView.class);
    this.viewTimeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    fragment.timeContet = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_timeContet, "field 'timeContet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_weatherSwitchImg, "field 'weatherSwitch' and method 'onClick'");
    fragment.weatherSwitch = Utils.castView(view, R.id.fragment_ptdataedit_weatherSwitchImg, "field 'weatherSwitch'", ImageView.class);
    this.viewWeatherSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    fragment.weatherContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_weatherContent, "field 'weatherContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_secondSwitch, "field 'secondSwitch' and method 'onClick'");
    fragment.secondSwitch = Utils.castView(view, R.id.fragment_ptdataedit_secondSwitch, "field 'secondSwitch'", ImageView.class);
    this.viewSecondSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    // The second-title item binds both a title and a content TextView, as do the reporter unit,
    // reporter, progress and remark items. Company, main title, time and weather bind only a
    // content view.
    fragment.secondTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_secondTitle, "field 'secondTitle'", TextView.class);
    fragment.secondTitleContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_secondTitleContent, "field 'secondTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterUnitSwitchImg, "field 'reporterUnitSwitchImg' and method 'onClick'");
    fragment.reporterUnitSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_reporterUnitSwitchImg, "field 'reporterUnitSwitchImg'", ImageView.class);
    this.viewReporterUnitSwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    fragment.reporterUnitTilte = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterUnitTilte, "field 'reporterUnitTilte'", TextView.class);
    fragment.reporterUnitContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterUnitContent, "field 'reporterUnitContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterSwitchImg, "field 'reporterSwitchImg' and method 'onClick'");
    fragment.reporterSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_reporterSwitchImg, "field 'reporterSwitchImg'", ImageView.class);
    this.viewReporterSwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    fragment.reporterTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterTitle, "field 'reporterTitle'", TextView.class);
    fragment.reporterContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterContent, "field 'reporterContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_progressSwitchImg, "field 'progressSwitchImg' and method 'onClick'");
    fragment.progressSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_progressSwitchImg, "field 'progressSwitchImg'", ImageView.class);
    this.viewProgressSwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    fragment.progressTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_progressTitle, "field 'progressTitle'", TextView.class);
    fragment.progressContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_progressContent, "field 'progressContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_remarkSwitchImg, "field 'remarkSwitchImg' and method 'onClick'");
    fragment.remarkSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_remarkSwitchImg, "field 'remarkSwitchImg'", ImageView.class);
    this.viewRemarkSwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    fragment.remarkTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_remarkTitle, "field 'remarkTitle'", TextView.class);
    fragment.remarkContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_remarkContent, "field 'remarkContent'", TextView.class);
    // colorView, like secondTitleRel, is a plain View with no listener.
    fragment.colorView = Utils.findRequiredView(source, R.id.fragment_ptdataedit_colorView, "field 'colorView'");
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_appLogoSwitchImg, "field 'appLogoSwitchImg' and method 'onClick'");
    fragment.appLogoSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_appLogoSwitchImg, "field 'appLogoSwitchImg'", ImageView.class);
    this.viewAppLogoSwitchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    // These two custom views are bound by type. The cast fails if the layout uses another class
    // for these ids.
    fragment.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_editContentView, "field 'editContentView'", EditContentView.class);
    fragment.ptTextColorView = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_PTTextColorView, "field 'ptTextColorView'", PTTextColorView.class);
    // The close image is bound only for its click, so the fragment has no field for it and the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    this.viewCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    // From here on, each content-row container gets only a listener and a binding field, never a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_companyContentRel, "method 'onClick'");
    this.viewCompanyContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_mainTitleContentRel, "method 'onClick'");
    this.viewMainTitleContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_timeContentRel, "method 'onClick'");
    this.viewTimeContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_secondContentRel, "method 'onClick'");
    this.viewSecondContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterUnitContentRel, "method 'onClick'");
    this.viewReporterUnitContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterContentRel, "method 'onClick'");
    this.viewReporterContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_progressContentRel, "method 'onClick'");
    this.viewProgressContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_remarkContentRel, "method 'onClick'");
    this.viewRemarkContentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
    // colorRel is the last listener attached. unbind removes listeners in the same order they were
    // added here.
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_colorRel, "method 'onClick'");
    this.viewColorRel = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        fragment.onClick(v);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    PTDataEditFragment view = this.target;
    // A null target means unbind already ran. In that case control skips the block and reaches the
    // throw at the end, instead of clearing twice.
    if (view != null)
    {
      // target is nulled before anything else, so a repeated call fails the check above.
      this.target = null;
      // Fragment fields are cleared in the order they were assigned, including those bound only as
      // fields, such as centerTitle and the content TextViews.
      view.centerTitle = null;
      view.confirmBtn = null;
      view.ptLogoHeadView = null;
      view.companySwitchImg = null;
      view.companyContent = null;
      view.mainTitleSwitchImg = null;
      view.mainTitleContent = null;
      view.secondTitleRel = null;
      view.timeSwitch = null;
      view.timeContet = null;
      view.weatherSwitch = null;
      view.weatherContent = null;
      view.secondSwitch = null;
      view.secondTitle = null;
      view.secondTitleContent = null;
      view.reporterUnitSwitchImg = null;
      view.reporterUnitTilte = null;
      view.reporterUnitContent = null;
      view.reporterSwitchImg = null;
      view.reporterTitle = null;
      view.reporterContent = null;
      view.progressSwitchImg = null;
      view.progressTitle = null;
      view.progressContent = null;
      view.remarkSwitchImg = null;
      view.remarkTitle = null;
      view.remarkContent = null;
      view.colorView = null;
      view.appLogoSwitchImg = null;
      view.editContentView = null;
      view.ptTextColorView = null;
      // Each listener is removed before its reference is dropped. The anonymous listener captures
      // the fragment, so nulling the field alone would leave the view still pointing at the
      // fragment.
      this.viewConfirmBtn.setOnClickListener(null);
      this.viewConfirmBtn = null;
      this.viewCompanySwitchImg.setOnClickListener(null);
      this.viewCompanySwitchImg = null;
      this.viewMainTitleSwitchImg.setOnClickListener(null);
      this.viewMainTitleSwitchImg = null;
      this.viewTimeSwitch.setOnClickListener(null);
      this.viewTimeSwitch = null;
      this.viewWeatherSwitch.setOnClickListener(null);
      this.viewWeatherSwitch = null;
      this.viewSecondSwitch.setOnClickListener(null);
      this.viewSecondSwitch = null;
      this.viewReporterUnitSwitchImg.setOnClickListener(null);
      this.viewReporterUnitSwitchImg = null;
      this.viewReporterSwitchImg.setOnClickListener(null);
      this.viewReporterSwitchImg = null;
      this.viewProgressSwitchImg.setOnClickListener(null);
      this.viewProgressSwitchImg = null;
      this.viewRemarkSwitchImg.setOnClickListener(null);
      this.viewRemarkSwitchImg = null;
      this.viewAppLogoSwitchImg.setOnClickListener(null);
      this.viewAppLogoSwitchImg = null;
      this.viewCloseImg.setOnClickListener(null);
      this.viewCloseImg = null;
      this.viewCompanyContentRel.setOnClickListener(null);
      this.viewCompanyContentRel = null;
      this.viewMainTitleContentRel.setOnClickListener(null);
      this.viewMainTitleContentRel = null;
      this.viewTimeContentRel.setOnClickListener(null);
      this.viewTimeContentRel = null;
      this.viewSecondContentRel.setOnClickListener(null);
      this.viewSecondContentRel = null;
      this.viewReporterUnitContentRel.setOnClickListener(null);
      this.viewReporterUnitContentRel = null;
      this.viewReporterContentRel.setOnClickListener(null);
      this.viewReporterContentRel = null;
      this.viewProgressContentRel.setOnClickListener(null);
      this.viewProgressContentRel = null;
      this.viewRemarkContentRel.setOnClickListener(null);
      this.viewRemarkContentRel = null;
      this.viewColorRel.setOnClickListener(null);
      this.viewColorRel = null;
      // Returning here skips the throw, which is reached only on the already-cleared path.
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
