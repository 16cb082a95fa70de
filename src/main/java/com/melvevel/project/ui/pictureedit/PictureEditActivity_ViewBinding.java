/*
 * Wires PictureEditActivity's view fields and click handling to a layout hierarchy, then tears
 * that wiring down again. The constructor looks up each required view under a source view, casts
 * it to the field's type and stores it on the activity. Eight of those views also get a debounced
 * listener that forwards to the activity's single onClick(View). The views with listeners are also
 * kept here so unbind() can detach them. unbind() also nulls every field it set, and it may run
 * only once per binding.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wmedit.camera.R;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.view.MyViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PictureEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields; unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private PictureEditActivity target;

  /**
   * Each view7f... field holds one view that had a click listener attached, kept only so unbind()
   * can remove that listener; views without a listener are not stored here.
   */
  private View view7f070062;

  private View view7f07007b;

  private View view7f070070;

  private View view7f07006c;

  private View view7f07006e;

  private View view7f070081;

  private View view7f070064;

  private View view7f070061;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set;
   * otherwise the first required lookup throws.
   */
  public PictureEditActivity_ViewBinding(PictureEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from source, or of the wrong class, throws
   * IllegalStateException at once and leaves the activity partly bound. The quoted strings only
   * name the field or method for that error message.
   */
  public PictureEditActivity_ViewBinding(final PictureEditActivity target, View source) {
    this.target = target;

    View view;
    target.mXViewPager = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_viewpage, "field 'mXViewPager'", MyViewPager.class);
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_progressRel, "field 'progressRel'", RelativeLayout.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_progressText, "field 'progressText'", TextView.class);
    target.albumNumText = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_albumNumText, "field 'albumNumText'", TextView.class);
    target.albumRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_albumRel, "field 'albumRel'", RelativeLayout.class);
    target.album = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_album, "field 'album'", CircleImageView.class);
    target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
    // Fetched as a plain View first because the same instance is both cast into a typed field and
    // given a listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_addPictureBtn, "field 'addPictureBtn' and method 'onClick'");
    target.addPictureBtn = Utils.castView(view, R.id.activity_pictureedit_addPictureBtn, "field 'addPictureBtn'", RelativeLayout.class);
    view7f070062 = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap reaches onClick once. Every bound control routes to
    // the same activity onClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, so each view keeps the activity reachable until
        // unbind() removes the listener.
        target.onClick(clicked);
      }
    });
    target.watermarkGroupContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_waterMarkGroupContainer, "field 'watermarkGroupContainer'", FrameLayout.class);
    target.buildEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_buildEditContainer, "field 'buildEditContainer'", FrameLayout.class);
    target.commonEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_commonEditContainer, "field 'commonEditContainer'", FrameLayout.class);
    target.locationContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_locationContainer, "field 'locationContainer'", FrameLayout.class);
    target.switchWMItem = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_switchPeojectContainer, "field 'switchWMItem'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_switchProjectBtn, "field 'newCreateBtn' and method 'onClick'");
    target.newCreateBtn = Utils.castView(view, R.id.activity_pictureedit_switchProjectBtn, "field 'newCreateBtn'", Button.class);
    view7f07007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.itemPreviewRecycler = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_itemPreviewRecycler, "field 'itemPreviewRecycler'", RecyclerView.class);
    target.frameRootRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_frameRootRel, "field 'frameRootRel'", RelativeLayout.class);
    target.frame0Rel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_frame0Rel, "field 'frame0Rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_frame0, "field 'mFrameLayout0' and method 'onClick'");
    target.mFrameLayout0 = Utils.castView(view, R.id.activity_pictureedit_frame0, "field 'mFrameLayout0'", FrameLayout.class);
    view7f070070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edPreviewView = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_edPreview, "field 'edPreviewView'", PictureEditPreview.class);
    // This control and the four after it are looked up only to attach the click handler; the
    // activity has no field for them, so only this binding holds their references.
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_cancelImg, "method 'onClick'");
    view7f07006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_confirmBtn, "method 'onClick'");
    view7f07006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_watermarkLinear, "method 'onClick'");
    view7f070081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_albumLinear, "method 'onClick'");
    view7f070064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_addLinear, "method 'onClick'");
    view7f070061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PictureEditActivity target = this.target;
    // target is cleared before anything else, so a repeated call stops at this check and throws
    // instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views; reading any of them
    // afterwards yields null.
    target.mXViewPager = null;
    target.progressRel = null;
    target.progressText = null;
    target.albumNumText = null;
    target.albumRel = null;
    target.album = null;
    target.selectPictureFrame = null;
    target.addPictureBtn = null;
    target.watermarkGroupContainer = null;
    target.buildEditContainer = null;
    target.commonEditContainer = null;
    target.locationContainer = null;
    target.switchWMItem = null;
    target.newCreateBtn = null;
    target.itemPreviewRecycler = null;
    target.frameRootRel = null;
    target.frame0Rel = null;
    target.mFrameLayout0 = null;
    target.edPreviewView = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener; the field is then nulled so this binding holds no views either.
    view7f070062.setOnClickListener(null);
    view7f070062 = null;
    view7f07007b.setOnClickListener(null);
    view7f07007b = null;
    view7f070070.setOnClickListener(null);
    view7f070070 = null;
    view7f07006c.setOnClickListener(null);
    view7f07006c = null;
    view7f07006e.setOnClickListener(null);
    view7f07006e = null;
    view7f070081.setOnClickListener(null);
    view7f070081 = null;
    view7f070064.setOnClickListener(null);
    view7f070064 = null;
    view7f070061.setOnClickListener(null);
    view7f070061 = null;
  }
}
