/*
 * Binds PosterActivity's annotated fields to views in its layout and routes clicks on rl_save
 * through a debouncing listener to PosterActivity.onClick. unbind reverses all of this, and may be
 * called only once.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  private View rlSaveView;

  public PosterActivity_ViewBinding(PosterActivity target) {
    // With no explicit source view, lookups run against the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // one of these views fails here rather than later.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_save_name = Utils.findRequiredViewAsType(source, R.id.tv_save_name, "field 'tv_save_name'", TextView.class);
    target.tv_referral_code = Utils.findRequiredViewAsType(source, R.id.tv_referral_code, "field 'tv_referral_code'", TextView.class);
    target.cl_save = Utils.findRequiredViewAsType(source, R.id.cl_save, "field 'cl_save'", ConstraintLayout.class);
    target.iv_qr_bg = Utils.findRequiredViewAsType(source, R.id.iv_qr_bg, "field 'iv_qr_bg'", ImageView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_save, "method 'onClick'");
    rlSaveView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on save starts only one capture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_save_name = null;
    target.tv_referral_code = null;
    target.cl_save = null;
    target.iv_qr_bg = null;
    target.iv_qr = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
  }
}
