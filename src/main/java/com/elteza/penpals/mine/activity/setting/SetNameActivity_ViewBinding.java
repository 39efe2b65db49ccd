// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.setting;

import android.view.View;
import android.widget.EditText;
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
 * Fills et_name and tv_yes and sends taps on iv_back and tv_confirm to onClick; the two clickable
 * views are not stored on the activity.
 */
public class SetNameActivity_ViewBinding implements Unbinder {
  private SetNameActivity target;

  /**
   * Held only so unbind can remove the iv_back listener.
   */
  private View view7f0b0181;

  private View view7f0b03c1;

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target) {
    // Uses the decor view as root, so the layout must be set beforehand or required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNameActivity_ViewBinding(final SetNameActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    // Throws IllegalStateException if the layout has no iv_back, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0b0181 = view;
    // Taps before the main thread re-enables clicking are dropped, so a quick double tap calls
    // onClick once.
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
    SetNameActivity target = this.target;
    // Fails fast if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_yes = null;

    // Clearing the listeners lets go of the activity they captured.
    view7f0b0181.setOnClickListener(null);
    view7f0b0181 = null;
    view7f0b03c1.setOnClickListener(null);
    view7f0b03c1 = null;
  }
}
