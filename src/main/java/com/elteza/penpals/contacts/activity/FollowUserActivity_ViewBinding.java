/*
 * Binds the list, refresh layout and hint view of a FollowUserActivity layout to the activity's
 * fields by id, and fails at once if one is missing or has the wrong type. No click listeners are
 * set here, and unbind clears the three fields.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowUserActivity_ViewBinding implements Unbinder {
  private FollowUserActivity target;

  public FollowUserActivity_ViewBinding(FollowUserActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FollowUserActivity_ViewBinding(FollowUserActivity target, View source) {
    this.target = target;

    target.rv_user_follow = Utils.findRequiredViewAsType(source, R.id.rv_user_follow, "field 'rv_user_follow'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowUserActivity target = this.target;
    // Makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_user_follow = null;
    target.refresh_layout = null;
    target.tv_hint = null;
  }
}
