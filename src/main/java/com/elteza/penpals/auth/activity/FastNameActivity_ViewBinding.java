// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.auth.activity;

import android.view.View;
import android.widget.Button;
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
 * Binds FastNameActivity's name input, the tv_xitong_name and tv_yes labels and the finish button,
 * and routes clicks on the finish and skip views to onClick.
 */
public class FastNameActivity_ViewBinding implements Unbinder {
  private FastNameActivity target;

  private View view7f0b03fb;

  /**
   * Holds the skip view; together with the finish view above, there is one field per listener so
   * unbind can remove each one.
   */
  private View view7f0b0520;

  @UiThread
  public FastNameActivity_ViewBinding(FastNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastNameActivity_ViewBinding(final FastNameActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_xitong_name = Utils.findRequiredViewAsType(source, R.id.tv_xitong_name, "field 'tv_xitong_name'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onClick'");
    // castView checks that the view found under tv_finish is a Button and throws otherwise.
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", Button.class);
    view7f0b03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_skip is bound only for the click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    view7f0b0520 = view;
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
    // Fields are cleared first and listeners after; a second call stops at the null check below.
    FastNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_xitong_name = null;
    target.tv_yes = null;
    target.tv_finish = null;

    view7f0b03fb.setOnClickListener(null);
    view7f0b03fb = null;
    view7f0b0520.setOnClickListener(null);
    view7f0b0520 = null;
  }
}
