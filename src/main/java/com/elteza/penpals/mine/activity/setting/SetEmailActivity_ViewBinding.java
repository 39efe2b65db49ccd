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
import com.elteza.penpals.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills five fields and routes taps on tv_send_code to onClick; that is the only view given a
 * listener.
 */
public class SetEmailActivity_ViewBinding implements Unbinder {
  private SetEmailActivity target;

  /**
   * Holds tv_send_code so unbind can detach its listener.
   */
  private View view7f0b0505;

  @UiThread
  public SetEmailActivity_ViewBinding(SetEmailActivity target) {
    // Roots the lookups at the decor view, so call it after setContentView or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetEmailActivity_ViewBinding(final SetEmailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Found once for both the field and the listener; castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    view7f0b0505 = view;
    // Debounced, so taps arriving before the main thread re-enables clicks are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no listeners; each lookup throws if the id is missing or the view is not
    // an EditText.
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetEmailActivity target = this.target;
    // Throws on repeat calls because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_send_code = null;
    target.et_email = null;
    target.et_code = null;
    target.et_password = null;

    // Detaching the listener frees the reference to the captured activity.
    view7f0b0505.setOnClickListener(null);
    view7f0b0505 = null;
  }
}
