/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields with views looked up by id in
 * the given root view. unbind clears those fields and the held fragment again; a second unbind
 * throws.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowUserListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held only until unbind, which sets this field to null.
   */
  private FollowUserListFragment target;

  @UiThread
  public FollowUserListFragment_ViewBinding(FollowUserListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUserListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the unbound views.
    target.rv_penpals = null;
    target.refresh_layout = null;
  }
}
