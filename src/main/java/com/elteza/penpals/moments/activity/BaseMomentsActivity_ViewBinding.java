/*
 * Fills BaseMomentsActivity's five view fields by looking up each id under a root view, which is
 * the window's decor view when no root is given. findRequiredViewAsType checks that each view is
 * present and of the expected class. unbind nulls those fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.elteza.penpals.moments.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseMomentsActivity_ViewBinding implements Unbinder {
  private BaseMomentsActivity target;

  public BaseMomentsActivity_ViewBinding(BaseMomentsActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BaseMomentsActivity_ViewBinding(BaseMomentsActivity target, View source) {
    this.target = target;

    target.rv_storyList = Utils.findRequiredViewAsType(source, R.id.rv_storyList, "field 'rv_storyList'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseMomentsActivity target = this.target;
    // The target being null means unbind already ran; this guard makes a repeated call fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_storyList = null;
    target.refresh_layout = null;
    target.titleBar = null;
    target.tv_hint = null;
    target.iv_send = null;
  }
}
