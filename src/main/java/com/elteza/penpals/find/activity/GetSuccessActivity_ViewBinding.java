/*
 * Binds GetSuccessActivity's six view fields from its layout and routes bt_complete clicks to
 * onClick through a debouncing listener. Every lookup is required, so a missing id fails during
 * construction with the named field or method in the message. unbind reverses the work: it clears
 * the six fields, then detaches and drops the click listener.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class GetSuccessActivity_ViewBinding implements Unbinder {
  private GetSuccessActivity target;

  private View btComplete;

  public GetSuccessActivity_ViewBinding(GetSuccessActivity target) {
    // The decor view is the search root, so the ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public GetSuccessActivity_ViewBinding(final GetSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_collecting_stamps = Utils.findRequiredViewAsType(source, R.id.tv_collecting_stamps, "field 'tv_collecting_stamps'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.iv_stamp = Utils.findRequiredViewAsType(source, R.id.iv_stamp, "field 'iv_stamp'", ImageView.class);
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    // This is a plain View lookup with no field assignment, because the button is used only for
    // its click, which is forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'onClick'");
    btComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after the binding's own
    // reference is cleared.
    GetSuccessActivity target = this.target;
    // unbind may run only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_collecting_stamps = null;
    target.tv_describe = null;
    target.iv_stamp = null;
    target.iv_success = null;
    target.ll_pic = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    btComplete.setOnClickListener(null);
    btComplete = null;
  }
}
