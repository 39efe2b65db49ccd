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
 * Fills ActivateActivity's two text fields and wires bt_get to onClick; unbind reverses both.
 */
public class ActivateActivity_ViewBinding implements Unbinder {
  private ActivateActivity target;

  private View view7f0b009b;

  @UiThread
  public ActivateActivity_ViewBinding(ActivateActivity target) {
    // Searches from the decor view, so setContentView must have run first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateActivity_ViewBinding(final ActivateActivity target, View source) {
    this.target = target;

    View view;
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_limited = Utils.findRequiredViewAsType(source, R.id.tv_limited, "field 'tv_limited'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_get, "method 'onClick'");
    view7f0b009b = view;
    // Debouncing drops a click that arrives before the main thread runs the re-enable step the
    // previous click queued, so a quick double tap calls onClick once.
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
    ActivateActivity target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_limited = null;

    // The listener captured target, so removing it lets the activity be collected.
    view7f0b009b.setOnClickListener(null);
    view7f0b009b = null;
  }
}
