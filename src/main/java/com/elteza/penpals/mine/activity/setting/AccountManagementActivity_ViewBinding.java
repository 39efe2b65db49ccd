/*
 * Wires the account-management screen's views into an AccountManagementActivity. Ten TextViews and
 * three ConstraintLayouts are looked up by id and stored in the activity's fields. Eight rows get
 * click listeners that all forward to the same target.onClick(View), so the activity tells the
 * rows apart by view id. Construct this on the UI thread after the layout is inflated, and call
 * unbind once; a second call throws.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  /**
   * The eight row views are kept so unbind can detach their listeners. Only the qq, weibo and
   * wechat rows are also exposed as fields on the activity.
   */
  private View clQqView;

  private View clWeiboView;

  private View clWechatView;

  private View clPhoneBindingView;

  private View clMyEmailView;

  private View clLoginPasswordView;

  private View clLogoutView;

  private View clSafeQuestionView;

  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // Searches from the window's decor view, so any id in the activity's view tree can be found,
    // provided the content layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException naming the quoted field if the id is absent
    // or the view has another type. A layout missing one of these ids therefore fails at bind
    // time, not later with a null field.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    target.tv_safe_question = Utils.findRequiredViewAsType(source, R.id.tv_safe_question, "field 'tv_safe_question'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_wechat_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_subtitle, "field 'tv_wechat_subtitle'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_qq_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_qq_subtitle, "field 'tv_qq_subtitle'", TextView.class);
    target.tv_weibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tv_weibo'", TextView.class);
    target.tv_weibo_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_weibo_subtitle, "field 'tv_weibo_subtitle'", TextView.class);
    // This view is both a field and a click target, so it is found untyped first, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.cl_qq, "field 'cl_qq' and method 'onClick'");
    target.cl_qq = Utils.castView(view, R.id.cl_qq, "field 'cl_qq'", ConstraintLayout.class);
    clQqView = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables, so a quick
    // double tap on a row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_weibo, "field 'cl_weibo' and method 'onClick'");
    target.cl_weibo = Utils.castView(view, R.id.cl_weibo, "field 'cl_weibo'", ConstraintLayout.class);
    clWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wechat, "field 'cl_wechat' and method 'onClick'");
    target.cl_wechat = Utils.castView(view, R.id.cl_wechat, "field 'cl_wechat'", ConstraintLayout.class);
    clWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, rows are bound only for clicks and get no field on the activity. The activity
    // sees them only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.cl_phone_binding, "method 'onClick'");
    clPhoneBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_myEmail, "method 'onClick'");
    clMyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_login_password, "method 'onClick'");
    clLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_logout, "method 'onClick'");
    clLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_safe_question, "method 'onClick'");
    clSafeQuestionView = view;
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
    AccountManagementActivity target = this.target;
    // Clearing this.target first is what makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_email = null;
    target.tv_password = null;
    target.tv_safe_question = null;
    target.tv_wechat = null;
    target.tv_wechat_subtitle = null;
    target.tv_qq = null;
    target.tv_qq_subtitle = null;
    target.tv_weibo = null;
    target.tv_weibo_subtitle = null;
    target.cl_qq = null;
    target.cl_weibo = null;
    target.cl_wechat = null;

    // The anonymous listeners capture the activity, so each listener is removed before the
    // reference is dropped, leaving the views with no path back to it.
    clQqView.setOnClickListener(null);
    clQqView = null;
    clWeiboView.setOnClickListener(null);
    clWeiboView = null;
    clWechatView.setOnClickListener(null);
    clWechatView = null;
    clPhoneBindingView.setOnClickListener(null);
    clPhoneBindingView = null;
    clMyEmailView.setOnClickListener(null);
    clMyEmailView = null;
    clLoginPasswordView.setOnClickListener(null);
    clLoginPasswordView = null;
    clLogoutView.setOnClickListener(null);
    clLogoutView = null;
    clSafeQuestionView.setOnClickListener(null);
    clSafeQuestionView = null;
  }
}
