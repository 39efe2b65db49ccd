// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseTMapActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds tv_address on top of the fields that BaseTMapActivity_ViewBinding sets up in its own
 * constructor, which the super call runs first.
 */
public class SelectLocationActivity_ViewBinding extends BaseTMapActivity_ViewBinding {
  private SelectLocationActivity target;

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;

    // Clears its own field first and then lets the base binding clear its fields, reversing the
    // constructor's order.
    super.unbind();
  }
}
