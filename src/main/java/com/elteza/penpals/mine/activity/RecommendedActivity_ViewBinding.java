/*
 * Connects RecommendedActivity's title bar, recycler view, refresh layout and hint text to views
 * found by id under a source view. Each lookup is required, so a missing id or wrong type fails
 * during construction. unbind nulls the same four fields.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class RecommendedActivity_ViewBinding implements Unbinder {
  private RecommendedActivity target;

  @UiThread
  public RecommendedActivity_ViewBinding(RecommendedActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedActivity_ViewBinding(RecommendedActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_friends'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_friends = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
  }
}
