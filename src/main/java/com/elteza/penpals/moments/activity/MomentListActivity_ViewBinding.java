/*
 * Fills the activity's @BindView fields with views looked up by id under a root view, failing if
 * any required view is missing or of the wrong type, and sets them back to null on unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.elteza.penpals.moments.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MomentListActivity_ViewBinding implements Unbinder {
  private MomentListActivity target;

  public MomentListActivity_ViewBinding(MomentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up one id and casts it to the field's class; the quoted
   * field name appears in the error raised when the lookup fails.
   */
  public MomentListActivity_ViewBinding(MomentListActivity target, View source) {
    this.target = target;

    target.rv_storyList = Utils.findRequiredViewAsType(source, R.id.rv_storyList, "field 'rv_storyList'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    target.rl_notification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rl_notification'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_my_moemnt = Utils.findRequiredViewAsType(source, R.id.tv_my_moemnt, "field 'tv_my_moemnt'", ImageView.class);
    target.fl_ad_container = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'fl_ad_container'", FrameLayout.class);
  }

  /**
   * Can run once: it clears target first, so a second call finds null and throws
   * IllegalStateException instead of touching the activity again.
   */
  @Override
  public void unbind() {
    MomentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_storyList = null;
    target.refresh_layout = null;
    target.titleBar = null;
    target.tv_hint = null;
    target.iv_send = null;
    target.rl_notification = null;
    target.tv_count = null;
    target.tv_my_moemnt = null;
    target.fl_ad_container = null;
  }
}
