package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elteza.penpals.R;
import com.elteza.penpals.view.UserProfileChatBarView;

/**
 * Connects UserProfileActivity's profile layout to its fields and click handler, and later
 * releases them. The constructor looks up about thirty required views under the given root. A
 * missing id or a wrong type throws immediately. tv_see_more and tv_more both send clicks to
 * target.onClick through debouncing listeners. The two clickable views are also kept here so that
 * unbind() can detach those listeners after it nulls every activity field. unbind() must be called
 * at most once.
 */
public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * Kept only so unbind() can remove the click listener it installs.
   */
  private View tvSeeMoreView;

  /**
   * tv_more has no field on the activity, so this is the only reference that lets its listener be
   * removed.
   */
  private View tvMoreView;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // With no explicit root, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    // Reused for both clickable views, which need the untyped view to attach a listener.
    View view;
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_penNo = Utils.findRequiredViewAsType(source, R.id.tv_penNo, "field 'tv_penNo'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_age_sex = Utils.findRequiredViewAsType(source, R.id.tv_age_sex, "field 'tv_age_sex'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_letter_time = Utils.findRequiredViewAsType(source, R.id.tv_letter_time, "field 'tv_letter_time'", TextView.class);
    target.tv_online_time = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tv_online_time'", TextView.class);
    target.tv_chat_way = Utils.findRequiredViewAsType(source, R.id.tv_chat_way, "field 'tv_chat_way'", TextView.class);
    target.tv_pc_count = Utils.findRequiredViewAsType(source, R.id.tv_pc_count, "field 'tv_pc_count'", TextView.class);
    target.tv_common_topic = Utils.findRequiredViewAsType(source, R.id.tv_common_topic, "field 'tv_common_topic'", TextView.class);
    target.rv_topic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rv_topic'", RecyclerView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", BGABanner.class);
    // The description names both the field and the method so an error for a missing view points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tv_see_more' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.tv_see_more = Utils.castView(view, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
    tvSeeMoreView = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards to the activity's
    // shared onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain View is enough here, so no type cast is done.
    target.v_breakLine = Utils.findRequiredView(source, R.id.v_breakLine, "field 'v_breakLine'");
    target.tv_time_active = Utils.findRequiredViewAsType(source, R.id.tv_time_active, "field 'tv_time_active'", TextView.class);
    target.rv_postcrossing = Utils.findRequiredViewAsType(source, R.id.rv_postcrossing, "field 'rv_postcrossing'", RecyclerView.class);
    target.cl_postcard = Utils.findRequiredViewAsType(source, R.id.cl_postcard, "field 'cl_postcard'", ConstraintLayout.class);
    target.tv_see_more_pc = Utils.findRequiredViewAsType(source, R.id.tv_see_more_pc, "field 'tv_see_more_pc'", TextView.class);
    target.rv_language = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rv_language'", RecyclerView.class);
    target.cl_language = Utils.findRequiredViewAsType(source, R.id.cl_language, "field 'cl_language'", ConstraintLayout.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    target.rv_album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv_album'", RecyclerView.class);
    target.cl_album = Utils.findRequiredViewAsType(source, R.id.cl_album, "field 'cl_album'", ConstraintLayout.class);
    target.tv_newbee = Utils.findRequiredViewAsType(source, R.id.tv_newbee, "field 'tv_newbee'", TextView.class);
    target.tv_mbti = Utils.findRequiredViewAsType(source, R.id.tv_mbti, "field 'tv_mbti'", TextView.class);
    target.cl_user_profile = Utils.findRequiredViewAsType(source, R.id.cl_user_profile, "field 'cl_user_profile'", ConstraintLayout.class);
    target.view_chat_bar = Utils.findRequiredViewAsType(source, R.id.view_chat_bar, "field 'view_chat_bar'", UserProfileChatBarView.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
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
    UserProfileActivity target = this.target;
    // A second unbind() throws, because the fields and views were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, even if a later step throws.
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind.
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_penNo = null;
    target.tv_address = null;
    target.iv_sex = null;
    target.tv_content = null;
    target.tv_age_sex = null;
    target.tv_distance = null;
    target.tv_letter_time = null;
    target.tv_online_time = null;
    target.tv_chat_way = null;
    target.tv_pc_count = null;
    target.tv_common_topic = null;
    target.rv_topic = null;
    target.iv_banner = null;
    target.tv_see_more = null;
    target.v_breakLine = null;
    target.tv_time_active = null;
    target.rv_postcrossing = null;
    target.cl_postcard = null;
    target.tv_see_more_pc = null;
    target.rv_language = null;
    target.cl_language = null;
    target.ll_user_info = null;
    target.rv_album = null;
    target.cl_album = null;
    target.tv_newbee = null;
    target.tv_mbti = null;
    target.cl_user_profile = null;
    target.view_chat_bar = null;

    // The listeners capture target, so removing them drops each view's reference back to the
    // activity.
    tvSeeMoreView.setOnClickListener(null);
    tvSeeMoreView = null;
    // tvMoreView is cleared the same way as tvSeeMoreView, since it is the only handle to its
    // listener.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
