/*
 * Links MyLetterActivity's two @BindView fields to views looked up by id, by default in the
 * window's decor view, and clears them again on unbind. Butter Knife's findRequiredViewAsType
 * throws when a view is missing or of the wrong type, so the layout must contain both ids.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLetterActivity_ViewBinding implements Unbinder {
  private MyLetterActivity target;

  public MyLetterActivity_ViewBinding(MyLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLetterActivity_ViewBinding(MyLetterActivity target, View source) {
    this.target = target;

    target.rv_letter = Utils.findRequiredViewAsType(source, R.id.rv_letter, "field 'rv_letter'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLetterActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_letter = null;
    target.refresh_layout = null;
  }
}
