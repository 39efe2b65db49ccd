/*
 * ButterKnife binding that assigns rv_pen_no on SetPenNoActivity from its view tree and clears it
 * again on unbind.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SetPenNoActivity_ViewBinding implements Unbinder {
  private SetPenNoActivity target;

  public SetPenNoActivity_ViewBinding(SetPenNoActivity target) {
    // With no explicit source view, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow()
        .getDecorView());
  }

  public SetPenNoActivity_ViewBinding(SetPenNoActivity target, View source) {
    this.target = target;

    target.rv_pen_no = Utils.findRequiredViewAsType(source, R.id.rv_pen_no, "field 'rv_pen_no'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetPenNoActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_pen_no = null;
  }
}
