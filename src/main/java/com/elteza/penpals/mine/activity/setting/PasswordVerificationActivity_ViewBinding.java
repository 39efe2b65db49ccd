// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.setting;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.widget.tab.DivideLineTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills four fields, among them the clickable tv_get_code, and routes taps on tv_get_code and
 * tv_confirm to onClick, which receives the tapped view to tell them apart.
 */
public class PasswordVerificationActivity_ViewBinding implements Unbinder {
  private PasswordVerificationActivity target;

  /**
   * Tracks tv_get_code only for listener removal.
   */
  private View view7f0b0406;

  /**
   * Tracks tv_confirm, clickable but not stored on the activity.
   */
  private View view7f0b03c1;

  @UiThread
  public PasswordVerificationActivity_ViewBinding(PasswordVerificationActivity target) {
    // Looks up views under the decor view, so this must run after the content view is set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordVerificationActivity_ViewBinding(final PasswordVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_smscode_input = Utils.findRequiredViewAsType(source, R.id.tv_smscode_input, "field 'tv_smscode_input'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", DivideLineTextView.class);
    // A single lookup both fills tv_get_code and receives the listener; castView throws if it is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view7f0b0406 = view;
    // Clicks that arrive before the main thread re-enables them are dropped, collapsing rapid
    // repeats into one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0b03c1 = view;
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
    PasswordVerificationActivity target = this.target;
    // target is nulled on the first call, so any further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_smscode_input = null;
    target.tv_tips = null;
    target.et_sms_code = null;
    target.tv_get_code = null;

    // Removing the listeners drops the anonymous classes holding the activity.
    view7f0b0406.setOnClickListener(null);
    view7f0b0406 = null;
    view7f0b03c1.setOnClickListener(null);
    view7f0b03c1 = null;
  }
}
