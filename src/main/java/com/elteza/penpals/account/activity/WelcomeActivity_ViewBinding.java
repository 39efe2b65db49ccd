// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds WelcomeActivity's login and register buttons and sends clicks on either one to the same
 * onClick, which has to tell them apart by the view passed in.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * One field per clicked view, kept only so unbind can detach each listener.
   */
  private View view7f0b00a7;

  private View view7f0b00ab;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view7f0b00a7 = view;
    // Butter Knife keeps its debounce flag in shared static state, so a tap on register straight
    // after one on login is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    view7f0b00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
    target.btn_register = null;

    // Listeners are removed after the fields are cleared; a second unbind throws before reaching
    // this point.
    view7f0b00a7.setOnClickListener(null);
    view7f0b00a7 = null;
    view7f0b00ab.setOnClickListener(null);
    view7f0b00ab = null;
  }
}
