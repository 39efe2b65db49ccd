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
 * Binds tv_number and routes bt_complete clicks to onClick; unbind undoes both and can run only
 * once.
 */
public class ActivationSuccessActivity_ViewBinding implements Unbinder {
  private ActivationSuccessActivity target;

  private View view7f0b0098;

  @UiThread
  public ActivationSuccessActivity_ViewBinding(ActivationSuccessActivity target) {
    // Lookups start at the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationSuccessActivity_ViewBinding(final ActivationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'onClick'");
    view7f0b0098 = view;
    // Clicks are debounced: one that lands before the main thread re-enables clicking is ignored.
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
    ActivationSuccessActivity target = this.target;
    // This throw is how a repeated unbind shows up, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;

    // Clearing the listener drops the view's hold on the captured activity.
    view7f0b0098.setOnClickListener(null);
    view7f0b0098 = null;
  }
}
