/*
 * Binds PTTextColorView's recyclerView and sends taps on the empty area and the close button to
 * its onClick, which hides the picker. The two views are kept so unbind can detach their
 * listeners; unbind also clears the recyclerView field and, like the other bindings, throws if
 * called twice.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class PTTextColorView_ViewBinding implements Unbinder {
  public PTTextColorView target;

  public View emptyView;

  public View closeView;

  @UiThread
  public PTTextColorView_ViewBinding(final PTTextColorView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_wmtextcolorview_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty area and the close button share onClick; that method switches on the view id.
    view = Utils.findRequiredView(source, R.id.view_wmtextcolorview_emptyView, "method 'onClick'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_wmtextcolorview_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PTTextColorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching both listeners releases their references to target.
    emptyView.setOnClickListener(null);
    emptyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
