/*
 * Connects UserActivity's view fields to views found by ID and routes six clickable views to
 * target.onClick. Each clickable view is also kept in a private field here so that unbind can
 * later remove its listener. The one-argument constructor searches the window's decor view, so the
 * content view must be set beforehand. unbind nulls each field it set on the target, then removes
 * the listeners, and it may run only once.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.ObserveScrollView;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * Kept so that unbind can detach the click listeners. Back, more and examine have no field on
   * the target, so these are the only handles to those views.
   */
  private View addFriendView;
  private View writeView;
  private View privateLetterView;
  private View backView;
  private View moreView;
  private View examineView;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses a required finder. If an ID is absent from source or the view has another
   * type, binding throws at once with the quoted field or method name in the message, rather than
   * leaving a null field.
   */
  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // sv_content and toolbar must be ObserveScrollView and the AndroidX Toolbar (or subclasses) in
    // the layout, or the typed lookup throws.
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ObserveScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    target.rv_interest = Utils.findRequiredViewAsType(source, R.id.rv_interest, "field 'rv_interest'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_when = Utils.findRequiredViewAsType(source, R.id.tv_when, "field 'tv_when'", TextView.class);
    target.tv_philately = Utils.findRequiredViewAsType(source, R.id.tv_philately, "field 'tv_philately'", TextView.class);
    target.tv_ratio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tv_ratio'", TextView.class);
    target.tv_take_up = Utils.findRequiredViewAsType(source, R.id.tv_take_up, "field 'tv_take_up'", TextView.class);
    target.tv_coatroom = Utils.findRequiredViewAsType(source, R.id.tv_coatroom, "field 'tv_coatroom'", TextView.class);
    target.tv_common_topic = Utils.findRequiredViewAsType(source, R.id.tv_common_topic, "field 'tv_common_topic'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_zodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'tv_zodiac'", TextView.class);
    target.tv_penpals_number = Utils.findRequiredViewAsType(source, R.id.tv_penpals_number, "field 'tv_penpals_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Clickable views are first found as a plain View, so the same object can get the listener
    // and, where the target has a field, also be cast to that field's type.
    view = Utils.findRequiredView(source, R.id.iv_add_friend, "field 'iv_add_friend' and method 'onClick'");
    target.iv_add_friend = Utils.castView(view, R.id.iv_add_friend, "field 'iv_add_friend'", ImageView.class);
    addFriendView = view;
    // Clicks are debounced: DebouncingOnClickListener drops a click that arrives before the next
    // main-thread pass after an earlier one, and every such listener shares that guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write, "field 'tv_write' and method 'onClick'");
    // The view with ID tv_write is cast to RelativeLayout. If its layout type changes, this cast
    // fails and binding throws.
    target.tv_write = Utils.castView(view, R.id.tv_write, "field 'tv_write'", RelativeLayout.class);
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_letter, "field 'tv_private_letter' and method 'onClick'");
    target.tv_private_letter = Utils.castView(view, R.id.tv_private_letter, "field 'tv_private_letter'", TextView.class);
    privateLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
    target.rv_postcrossing = Utils.findRequiredViewAsType(source, R.id.rv_postcrossing, "field 'rv_postcrossing'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_bilie = Utils.findRequiredViewAsType(source, R.id.tv_bilie, "field 'tv_bilie'", TextView.class);
    target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
    target.tv_ji = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tv_ji'", TextView.class);
    target.rl_button = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
    // The description passed here names only the method, since no target field is set for this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine, "method 'onClick'");
    examineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first, so a second unbind finds null and throws instead of
    // touching the views twice.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the target no longer references the view tree, and any later use of
    // them hits null.
    target.sv_content = null;
    target.toolbar = null;
    target.rv_user = null;
    target.rv_interest = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_distance = null;
    target.tv_when = null;
    target.tv_philately = null;
    target.tv_ratio = null;
    target.tv_take_up = null;
    target.tv_coatroom = null;
    target.tv_common_topic = null;
    target.tv_age = null;
    target.tv_constellation = null;
    target.tv_zodiac = null;
    target.tv_penpals_number = null;
    target.tv_address = null;
    target.tv_introduction = null;
    target.tv_hint = null;
    target.iv_bg = null;
    target.iv_add_friend = null;
    target.tv_write = null;
    target.tv_private_letter = null;
    target.rl_comment = null;
    target.rv_friend_circle = null;
    target.rv_postcrossing = null;
    target.mRefreshLayout = null;
    target.tv_bilie = null;
    target.tv_shou = null;
    target.tv_ji = null;
    target.rl_button = null;

    // The anonymous listeners capture target, so removing each one breaks the link from view to
    // activity before the handle itself is dropped.
    addFriendView.setOnClickListener(null);
    addFriendView = null;
    writeView.setOnClickListener(null);
    writeView = null;
    privateLetterView.setOnClickListener(null);
    privateLetterView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    examineView.setOnClickListener(null);
    examineView = null;
  }
}
