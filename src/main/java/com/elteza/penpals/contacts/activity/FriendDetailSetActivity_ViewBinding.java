/*
 * Binds the views of a FriendDetailSetActivity layout to the activity's fields and sends clicks on
 * nine of those views to the activity's single onClick method. The constructor looks up every view
 * once, casts it to the field's type and keeps each clickable view so that its listener can be
 * removed later. Calling unbind() reverses this work by clearing the activity's view fields and
 * detaching every listener. The intended order is to construct the binding once and then call
 * unbind once, because a second call throws.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;

/**
 * Implements Unbinder so that the owner can release the bound views, usually when the activity is
 * destroyed.
 */
public class FriendDetailSetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and that null is how a repeated unbind is detected.
   */
  private FriendDetailSetActivity target;

  /**
   * Each of these nine views holds a click listener, and keeping them here lets unbind() detach
   * the listeners even for views that have no field on the activity.
   */
  private View tvNameView;

  private View tvCopyEmailView;

  private View btLogOutView;

  private View tvCopyView;

  private View rlRemarkNameView;

  private View ivAvatarView;

  private View tvIntroductionView;

  private View tvCircleView;

  private View tvReportView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * constructor runs.
   */
  public FriendDetailSetActivity_ViewBinding(FriendDetailSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong class fails with an
   * exception that carries the quoted description string.
   */
  public FriendDetailSetActivity_ViewBinding(final FriendDetailSetActivity target, View source) {
    this.target = target;

    View view;
    // The local variable is reused for each clickable view, because a view needs both the field
    // assignment and its listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    // Butterknife's debouncing listener drops repeat clicks that arrive in quick succession. It
    // then passes the clicked view to target.onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound to fields only and get no listener, so a single typed lookup is
    // enough.
    target.iv_constellation = Utils.findRequiredViewAsType(source, R.id.iv_constellation, "field 'iv_constellation'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_penpals_number = Utils.findRequiredViewAsType(source, R.id.tv_penpals_number, "field 'tv_penpals_number'", TextView.class);
    target.tv_common_topic = Utils.findRequiredViewAsType(source, R.id.tv_common_topic, "field 'tv_common_topic'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.cl_address = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
    target.tv_address_delits = Utils.findRequiredViewAsType(source, R.id.tv_address_delits, "field 'tv_address_delits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_email, "field 'tv_copy_email' and method 'onClick'");
    target.tv_copy_email = Utils.castView(view, R.id.tv_copy_email, "field 'tv_copy_email'", TextView.class);
    tvCopyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sb_top = Utils.findRequiredViewAsType(source, R.id.sb_top, "field 'sb_top'", SwitchButton.class);
    target.sb_add = Utils.findRequiredViewAsType(source, R.id.sb_add, "field 'sb_add'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.bt_log_out, "field 'bt_log_out' and method 'onClick'");
    target.bt_log_out = Utils.castView(view, R.id.bt_log_out, "field 'bt_log_out'", TextView.class);
    btLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_lahei = Utils.findRequiredViewAsType(source, R.id.tv_lahei, "field 'tv_lahei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_mail_title = Utils.findRequiredViewAsType(source, R.id.tv_mail_title, "field 'tv_mail_title'", TextView.class);
    target.tv_remark_name = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'tv_remark_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark_name, "field 'rl_remark_name' and method 'onClick'");
    target.rl_remark_name = Utils.castView(view, R.id.rl_remark_name, "field 'rl_remark_name'", RelativeLayout.class);
    rlRemarkNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a click listener but no field on the activity, so unbind() only detaches the
    // listener and has no activity field to clear.
    view = Utils.findRequiredView(source, R.id.tv_introduction, "method 'onClick'");
    tvIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onClick'");
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is read into a local variable and the field is cleared first, so a second call
   * finds null and throws instead of clearing the views again.
   */
  @Override
  public void unbind() {
    FriendDetailSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 fields assigned in the constructor are cleared here, so the activity must not use
    // them after unbind().
    target.tv_name = null;
    target.iv_constellation = null;
    target.tv_age = null;
    target.tv_penpals_number = null;
    target.tv_common_topic = null;
    target.tv_address = null;
    target.tv_other = null;
    target.tv_email = null;
    target.cl_address = null;
    target.tv_address_delits = null;
    target.tv_copy_email = null;
    target.sb_top = null;
    target.sb_add = null;
    target.bt_log_out = null;
    target.rl_top = null;
    target.tv_lahei = null;
    target.tv_copy = null;
    target.tv_mail_title = null;
    target.tv_remark_name = null;
    target.rl_remark_name = null;
    target.iv_avatar = null;

    // Removing the listeners drops the anonymous callbacks, which capture the activity, so the
    // views no longer hold a reference to it.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvCopyEmailView.setOnClickListener(null);
    tvCopyEmailView = null;
    btLogOutView.setOnClickListener(null);
    btLogOutView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    rlRemarkNameView.setOnClickListener(null);
    rlRemarkNameView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvIntroductionView.setOnClickListener(null);
    tvIntroductionView = null;
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
  }
}
