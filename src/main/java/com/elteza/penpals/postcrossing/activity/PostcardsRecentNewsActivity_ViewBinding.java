/*
 * Binds the recent-news activity's list, refresh layout and hint views by id under a root view,
 * with no click handlers. unbind nulls these three fields and can run only once.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class PostcardsRecentNewsActivity_ViewBinding implements Unbinder {
  private PostcardsRecentNewsActivity target;

  public PostcardsRecentNewsActivity_ViewBinding(PostcardsRecentNewsActivity target) {
    // The decor view root means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or its type differs.
   */
  public PostcardsRecentNewsActivity_ViewBinding(PostcardsRecentNewsActivity target, View source) {
    this.target = target;

    target.rv_postcards = Utils.findRequiredViewAsType(source, R.id.rv_postcards, "field 'rv_postcards'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    PostcardsRecentNewsActivity target = this.target;
    // this.target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_postcards = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
  }
}
