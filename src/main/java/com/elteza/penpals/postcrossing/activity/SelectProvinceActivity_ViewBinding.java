/*
 * Assigns SelectProvinceActivity's titleBar and rv_friends fields from views looked up by id,
 * searching the window's decor view unless a root is given. Both fields are nulled on unbind, and
 * a second unbind throws because the first clears target.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class SelectProvinceActivity_ViewBinding implements Unbinder {
  private SelectProvinceActivity target;

  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // rv_friends binds to the view id rv_new_friends, so the field name and the id differ.
    target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_friends'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProvinceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_friends = null;
  }
}
