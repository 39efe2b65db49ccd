// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.auth.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LoginTwoActivity's mobile and password inputs and forwards clicks on tv_loge to onClick.
 */
public class LoginTwoActivity_ViewBinding implements Unbinder {
  private LoginTwoActivity target;

  private View view7f0b0456;

  @UiThread
  public LoginTwoActivity_ViewBinding(LoginTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTwoActivity_ViewBinding(final LoginTwoActivity target, View source) {
    this.target = target;

    View view;
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    // tv_loge is looked up only to attach the listener, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_loge, "method 'onClick'");
    view7f0b0456 = view;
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
    // A second unbind throws here, because the first one nulled target.
    LoginTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.et_pwd = null;

    // The listener is removed last, after the input fields are cleared.
    view7f0b0456.setOnClickListener(null);
    view7f0b0456 = null;
  }
}
