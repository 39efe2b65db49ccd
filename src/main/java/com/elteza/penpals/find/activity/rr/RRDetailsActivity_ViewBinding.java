/*
 * Binds the views of RRDetailsActivity by id into its fields and sends clicks on tv_join, tv_talk,
 * talk_lv and tv_friend to target.onClick. Those four clicked views are also kept here, so unbind
 * can detach their listeners after clearing the fields.
 */
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class RRDetailsActivity_ViewBinding implements Unbinder {
  private RRDetailsActivity target;

  /**
   * Kept only so unbind can remove the listeners; talk_lv and tv_friend have no field on the
   * activity, so these are the only references to them.
   */
  private View tvJoinView;
  private View tvTalkView;
  private View talkLvView;
  private View tvFriendView;

  public RRDetailsActivity_ViewBinding(RRDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public RRDetailsActivity_ViewBinding(final RRDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    View view;
    // The description names both the field and the method so the error thrown for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    tvJoinView = view;
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talk, "field 'tv_talk' and method 'onClick'");
    target.tv_talk = Utils.castView(view, R.id.tv_talk, "field 'tv_talk'", TextView.class);
    tvTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_talk = Utils.findRequiredViewAsType(source, R.id.rl_talk, "field 'rl_talk'", RelativeLayout.class);
    target.rl_join = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rl_join'", RelativeLayout.class);
    target.rv_leave_word = Utils.findRequiredViewAsType(source, R.id.rv_leave_word, "field 'rv_leave_word'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.tv_join_hint = Utils.findRequiredViewAsType(source, R.id.tv_join_hint, "field 'tv_join_hint'", TextView.class);
    // ll_button is bound as a RelativeLayout, so the layout's view with this id must be one or the
    // cast check throws.
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", RelativeLayout.class);
    // talk_lv is bound only for its click handler; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.talk_lv, "method 'onClick'");
    talkLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'onClick'");
    tvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RRDetailsActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_join = null;
    target.tv_talk = null;
    target.rl_talk = null;
    target.rl_join = null;
    target.rv_leave_word = null;
    target.mRefreshLayout = null;
    target.rl_comment = null;
    target.tv_join_hint = null;
    target.ll_button = null;

    // Removing the listeners drops their captured reference to the activity.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvTalkView.setOnClickListener(null);
    tvTalkView = null;
    talkLvView.setOnClickListener(null);
    talkLvView = null;
    tvFriendView.setOnClickListener(null);
    tvFriendView = null;
  }
}
