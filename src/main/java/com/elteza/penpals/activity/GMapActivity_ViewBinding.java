/*
 * Binds the address text view of GMapActivity when created and clears it in unbind; a second
 * unbind throws because the target is already null.
 */
package com.elteza.penpals.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;

public class GMapActivity_ViewBinding implements Unbinder {
  private GMapActivity target;

  /**
   * Searches the activity's whole decor view.
   */
  public GMapActivity_ViewBinding(GMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GMapActivity_ViewBinding(final GMapActivity target, View source) {
    this.target = target;

    View view;
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    GMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
  }
}
