/*
 * Binds ApplySuccessActivity's five text views and sends taps on later_on and tv_start_soon to its
 * onClick through debouncing listeners. The one-argument constructor searches the window's decor
 * view. unbind clears the fields and both listeners, and it can run only once.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  /**
   * later_on and tv_start_soon have no fields on the activity, so these are the only references to
   * them. unbind needs them to remove the listeners.
   */
  private View laterOnView;
  private View tvStartSoonView;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each text view lookup is required. A missing id or a view that is not a TextView throws an
    // IllegalStateException naming the field.
    target.tv_post_id = Utils.findRequiredViewAsType(source, R.id.tv_post_id, "field 'tv_post_id'", TextView.class);
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    target.tv_zipcode = Utils.findRequiredViewAsType(source, R.id.tv_zipcode, "field 'tv_zipcode'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The description names only the method, since no field is bound and no cast is made; a view
    // of any type with this id works.
    view = Utils.findRequiredView(source, R.id.later_on, "method 'onClick'");
    laterOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_soon, "method 'onClick'");
    tvStartSoonView = view;
    // Both listeners call the same target.onClick with the tapped view as its argument, and each
    // drops repeat taps that come before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplySuccessActivity target = this.target;
    // Once target is cleared, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_post_id = null;
    target.tv_post = null;
    target.tv_zipcode = null;
    target.tv_name = null;
    target.tv_address = null;

    // Each listener holds the activity, so each is removed before its view reference is dropped.
    laterOnView.setOnClickListener(null);
    laterOnView = null;

    tvStartSoonView.setOnClickListener(null);
    tvStartSoonView = null;
  }
}
