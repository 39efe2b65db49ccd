// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds tv_receiver and sends taps on tv_receiver and bt_get to ConfirmActivateActivity.onClick.
 */
public class ConfirmActivateActivity_ViewBinding implements Unbinder {
  private ConfirmActivateActivity target;

  private View view7f0b04cf;

  private View view7f0b009b;

  @UiThread
  public ConfirmActivateActivity_ViewBinding(ConfirmActivateActivity target) {
    // The decor view is used as the root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivateActivity_ViewBinding(final ConfirmActivateActivity target, View source) {
    this.target = target;

    View view;
    // tv_receiver doubles as a field and a click target; one lookup covers both, and the cast
    // fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver' and method 'onClick'");
    target.tv_receiver = Utils.castView(view, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    view7f0b04cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_get is clickable only; no activity field keeps it, so the binding holds the view to
    // unhook it later.
    view = Utils.findRequiredView(source, R.id.bt_get, "method 'onClick'");
    view7f0b009b = view;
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
    ConfirmActivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.tv_receiver = null;

    // Both listeners reference the activity, so each is cleared and its view dropped.
    view7f0b04cf.setOnClickListener(null);
    view7f0b04cf = null;
    view7f0b009b.setOnClickListener(null);
    view7f0b009b = null;
  }
}
