/*
 * ButterKnife binding for UserFollowFragment. The constructor looks up the required RecyclerView
 * and hint TextView by id and assigns them to the fragment's fields. unbind clears both fields and
 * drops the target.
 */
package com.elteza.penpals.contacts.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class UserFollowFragment_ViewBinding implements Unbinder {
  private UserFollowFragment target;

  public UserFollowFragment_ViewBinding(UserFollowFragment target, View source) {
    this.target = target;

    target.rv_user_follow = Utils.findRequiredViewAsType(source, R.id.rv_user_follow, "field 'rv_user_follow'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFollowFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_user_follow = null;
    target.tv_hint = null;
  }
}
