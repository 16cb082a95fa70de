/*
 * Binds PTSupervisorHeadView's fields to the views in its inflated layout. ButterKnife.bind finds
 * this class by the target's class name plus "_ViewBinding". The constructor fills every field
 * with a required lookup, and unbind clears them all and forbids a second call. Unlike the
 * fragment binding, it installs no click listeners; the root click is set in setPTData.
 */
package com.melvevel.project.ui.pictureedit.ptheaderview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wmedit.camera.R;

public class PTSupervisorHeadView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it both as the view to clear and as the
   * flag that allows only one call.
   */
  public PTSupervisorHeadView target;

  /**
   * Runs during the base init, before setPTData, so every field is set by the time setPTData reads
   * it. The annotation marks it for the UI thread.
   */
  @UiThread
  public PTSupervisorHeadView_ViewBinding(PTSupervisorHeadView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the requested class. The quoted string names the field in that message.
    target.rootRel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_rootRel, "field 'rootRel'", RelativeLayout.class);
    // Fields declared as plain View use findRequiredView, which checks only that the id exists and
    // does no class check.
    target.logoRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_logoRel, "field 'logoRel'");
    target.logoImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_logoImg, "field 'logoImg'", ImageView.class);
    target.companyTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_companyTitle, "field 'companyTitle'", TextView.class);
    target.mainTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_mainTitle, "field 'mainTitle'", TextView.class);
    target.weatherTimeRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_weatherTimeRel, "field 'weatherTimeRel'");
    target.weatheRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_weatheRel, "field 'weatheRel'");
    target.weatherTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_weatherTitle, "field 'weatherTitle'", TextView.class);
    target.weatherContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_weatherContent, "field 'weatherContent'", TextView.class);
    target.timeRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_timeRel, "field 'timeRel'");
    target.timeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_timeTitle, "field 'timeTitle'", TextView.class);
    target.timeContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_timeContent, "field 'timeContent'", TextView.class);
    // frameRel must be a RelativeLayout in the layout; changing it to another container class
    // makes this lookup throw.
    target.frameRel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_frameRel, "field 'frameRel'", RelativeLayout.class);
    target.secondTitleRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_secondTitleRel, "field 'secondTitleRel'");
    target.secondTitleTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_secondTitleTitle, "field 'secondTitleTitle'", TextView.class);
    target.secondTitleContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_secondTitleContent, "field 'secondTitleContent'", TextView.class);
    target.reporterUnitRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_reporterUnitRel, "field 'reporterUnitRel'");
    target.reporterUnitTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterUnitTitle, "field 'reporterUnitTitle'", TextView.class);
    target.reporterUnitContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterUnitContent, "field 'reporterUnitContent'", TextView.class);
    target.reporterRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_reporterRel, "field 'reporterRel'");
    target.reporterTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterTitle, "field 'reporterTitle'", TextView.class);
    target.reporterContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterContent, "field 'reporterContent'", TextView.class);
    target.progressRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_progressRel, "field 'progressRel'");
    target.progressTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_progressTitle, "field 'progressTitle'", TextView.class);
    target.progressContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_progressContent, "field 'progressContent'", TextView.class);
    target.remarkRel = butterknife.internal.Utils.findRequiredView(source, R.id.pt_superviso_headview_remarkRel, "field 'remarkRel'");
    // The id and the field keep the remarkTilte spelling, which must match both the layout and the
    // field declaration.
    target.remarkTilte = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_remarkTilte, "field 'remarkTilte'", TextView.class);
    target.remarkContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_remarkContent, "field 'remarkContent'", TextView.class);
  }

  /**
   * Nulls the stored target first, then every view field, so after teardown the header no longer
   * holds references to these child views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PTSupervisorHeadView target = this.target;
    // A second call throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared in this block. A field added to the view
    // needs a line in both places.
    target.rootRel = null;
    target.logoRel = null;
    target.logoImg = null;
    target.companyTitle = null;
    target.mainTitle = null;
    target.weatherTimeRel = null;
    target.weatheRel = null;
    target.weatherTitle = null;
    target.weatherContent = null;
    target.timeRel = null;
    target.timeTitle = null;
    target.timeContent = null;
    target.frameRel = null;
    target.secondTitleRel = null;
    target.secondTitleTitle = null;
    target.secondTitleContent = null;
    target.reporterUnitRel = null;
    target.reporterUnitTitle = null;
    target.reporterUnitContent = null;
    target.reporterRel = null;
    target.reporterTitle = null;
    target.reporterContent = null;
    target.progressRel = null;
    target.progressTitle = null;
    target.progressContent = null;
    target.remarkRel = null;
    target.remarkTilte = null;
    target.remarkContent = null;
  }
}
