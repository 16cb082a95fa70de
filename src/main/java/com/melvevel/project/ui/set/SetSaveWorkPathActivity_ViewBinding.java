/*
 * Binds SetSaveWorkPathActivity's title, path header and list fields from a root view, and sends
 * taps on the path header, close button and new-folder button to its onClick. The three clicked
 * views are also kept here so that unbind can detach their listeners. unbind clears everything and
 * throws if it is called a second time.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;

public class SetSaveWorkPathActivity_ViewBinding implements Unbinder {
  public SetSaveWorkPathActivity target;

  /**
   * The path header is both a target field and a click source, so this separate reference is still
   * needed after the target's field has been set to null.
   */
  public View rootPathView;

  public View closeView;

  public View newCreateView;

  @UiThread
  public SetSaveWorkPathActivity_ViewBinding(final SetSaveWorkPathActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_setsaveworkpath_rootPath, "field 'rootPathText' and method 'onClick'");
    target.rootPathText = Utils.castView(view, R.id.activity_setsaveworkpath_rootPath, "field 'rootPathText'", TextView.class);
    rootPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_setsaveworkpath_recycle, "field 'recyclerView'", RecyclerView.class);
    // The close and new-folder views are bound only for clicks; the target has no fields for them.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.activity_setsaveworkpath_newCreateBtn, "method 'onClick'");
    newCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSaveWorkPathActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleText = null;
    target.rootPathText = null;
    target.recyclerView = null;

    // These fields are used without null checks, which relies on the constructor having assigned
    // all three.
    rootPathView.setOnClickListener(null);
    rootPathView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    newCreateView.setOnClickListener(null);
    newCreateView = null;
  }
}
