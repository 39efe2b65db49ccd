/*
 * Binds CheckoutActivity's view fields to views looked up in a source view and routes clicks on
 * bt_get to target.onClick. unbind clears the fields and the listener, and can be called only
 * once.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
  private CheckoutActivity target;

  private View btGetView;

  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    // This constructor uses the window's decor view as the source, so it needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_activate_people = Utils.findRequiredViewAsType(source, R.id.tv_activate_people, "field 'tv_activate_people'", TextView.class);
    target.tv_activate_time = Utils.findRequiredViewAsType(source, R.id.tv_activate_time, "field 'tv_activate_time'", TextView.class);
    target.ll_receiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'll_receiver'", LinearLayout.class);
    target.tv_receiver_people = Utils.findRequiredViewAsType(source, R.id.tv_receiver_people, "field 'tv_receiver_people'", TextView.class);
    target.tv_receiver_time = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'tv_receiver_time'", TextView.class);
    target.tv_limited = Utils.findRequiredViewAsType(source, R.id.tv_limited, "field 'tv_limited'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_get, "field 'bt_get' and method 'onClick'");
    target.bt_get = Utils.castView(view, R.id.bt_get, "field 'bt_get'", Button.class);
    btGetView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // double tap on the claim button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    // A second call fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_activate_people = null;
    target.tv_activate_time = null;
    target.ll_receiver = null;
    target.tv_receiver_people = null;
    target.tv_receiver_time = null;
    target.tv_limited = null;
    target.bt_get = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    btGetView.setOnClickListener(null);
    btGetView = null;
  }
}
