/*
 * Fills DraftsActivity's title bar, swipe list, refresh layout and hint fields with views found by
 * id, failing if any is missing or of another type. unbind nulls them again and may be called only
 * once.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.view.leftdelect.SwipeRecyclerView;

public class DraftsActivity_ViewBinding implements Unbinder {
  private DraftsActivity target;

  public DraftsActivity_ViewBinding(DraftsActivity target) {
    // Uses the window's decor view so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DraftsActivity_ViewBinding(DraftsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_friends'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftsActivity target = this.target;
    // Clearing target before the fields marks the binding as spent, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_friends = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
  }
}
