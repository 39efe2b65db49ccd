/*
 * ButterKnife binding that looks up the activity's four annotated views, assigns them to its
 * fields, and nulls them again on unbind.
 */
package com.elteza.penpals.find.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class OtherFriendCircleActivity_ViewBinding implements Unbinder {
  private OtherFriendCircleActivity target;

  public OtherFriendCircleActivity_ViewBinding(OtherFriendCircleActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OtherFriendCircleActivity_ViewBinding(OtherFriendCircleActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and type; the field text names the field in
    // the error if it is absent.
    target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
    target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    OtherFriendCircleActivity target = this.target;
    // A second unbind throws because target is already null; the views are then nulled so the
    // activity no longer holds them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_comment = null;
    target.rv_friend_circle = null;
    target.mRefreshLayout = null;
    target.titleBar = null;
  }
}
