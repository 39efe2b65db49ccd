/*
 * Connects SetActivity to its layout views with ButterKnife. The constructor looks up each
 * required view by resource id and assigns the typed ones to the activity's fields. It routes
 * clicks from nineteen views to the activity's single onClick(View) through debouncing listeners.
 * Each clickable view is also kept here as a raw View so unbind() can detach its listener; views
 * bound only for display are not kept. unbind() may run once per binding: it clears the activity
 * fields, removes every listener and drops the references.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as the mark that the
   * bindings were already cleared.
   */
  private SetActivity target;

  /**
   * One field per view that gets a click listener, held only so unbind() can remove that listener;
   * the activity's own fields cannot be used for this because some clickable views, such as
   * bt_log_out, have none.
   */
  private View sbCloseView;
  private View sbReceivingAddressView;
  private View sbEmailView;
  private View sbStrangerSpeakView;
  private View sbJurisdictionView;
  private View tvJurisdictionView;
  private View sbPcView;
  private View sbNewsLetterView;
  private View sbOnlineTimeView;
  private View sbCustomView;
  private View rlSeeMailAddressView;
  private View rlCustomSettingView;
  private View btLogOutView;
  private View rlBlacklistView;
  private View rlVersionView;
  private View rlAccountManagementView;
  private View rlClearCacheView;
  private View tvUpdateLocationView;
  private View rlAppLanguageView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the activity's content view must already be set, or every required lookup fails.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredView fails with an exception whose message includes the description string when
    // the id is absent; castView then checks the type, so a layout where sb_close is not a
    // SwitchButton fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.sb_close, "field 'sb_close' and method 'onClick'");
    target.sb_close = Utils.castView(view, R.id.sb_close, "field 'sb_close'", SwitchButton.class);
    sbCloseView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
    // after a click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onClick, so the activity must
        // tell the sources apart by the clicked view, e.g. p0.getId() == R.id.sb_close.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_receiving_address, "field 'sb_receiving_address' and method 'onClick'");
    target.sb_receiving_address = Utils.castView(view, R.id.sb_receiving_address, "field 'sb_receiving_address'", SwitchButton.class);
    sbReceivingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_email, "field 'sb_email' and method 'onClick'");
    target.sb_email = Utils.castView(view, R.id.sb_email, "field 'sb_email'", SwitchButton.class);
    sbEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_stranger_speak, "field 'sb_stranger_speak' and method 'onClick'");
    target.sb_stranger_speak = Utils.castView(view, R.id.sb_stranger_speak, "field 'sb_stranger_speak'", SwitchButton.class);
    sbStrangerSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_jurisdiction, "field 'sb_jurisdiction' and method 'onClick'");
    target.sb_jurisdiction = Utils.castView(view, R.id.sb_jurisdiction, "field 'sb_jurisdiction'", SwitchButton.class);
    sbJurisdictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one call; tv_address gets no listener, so nothing
    // is kept for unbind() to detach.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jurisdiction, "field 'tv_jurisdiction' and method 'onClick'");
    target.tv_jurisdiction = Utils.castView(view, R.id.tv_jurisdiction, "field 'tv_jurisdiction'", TextView.class);
    tvJurisdictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_version and tv_cache are display-only, bound without a click handler.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_pc, "field 'sb_pc' and method 'onClick'");
    target.sb_pc = Utils.castView(view, R.id.sb_pc, "field 'sb_pc'", SwitchButton.class);
    sbPcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_news_letter, "field 'sb_news_letter' and method 'onClick'");
    target.sb_news_letter = Utils.castView(view, R.id.sb_news_letter, "field 'sb_news_letter'", SwitchButton.class);
    sbNewsLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_online_time, "field 'sb_online_time' and method 'onClick'");
    target.sb_online_time = Utils.castView(view, R.id.sb_online_time, "field 'sb_online_time'", SwitchButton.class);
    sbOnlineTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_custom, "field 'sb_custom' and method 'onClick'");
    target.sb_custom = Utils.castView(view, R.id.sb_custom, "field 'sb_custom'", SwitchButton.class);
    sbCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only label, bound like tv_address.
    target.tv_language_name = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'tv_language_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_see_mailAddress, "field 'rl_see_mailAddress' and method 'onClick'");
    target.rl_see_mailAddress = Utils.castView(view, R.id.rl_see_mailAddress, "field 'rl_see_mailAddress'", RelativeLayout.class);
    rlSeeMailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_pc and rl_custom are bound for display only; their clicks are handled through sb_pc and
    // sb_custom instead.
    target.rl_pc = Utils.findRequiredViewAsType(source, R.id.rl_pc, "field 'rl_pc'", RelativeLayout.class);
    target.rl_custom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_custom_setting, "field 'rl_custom_setting' and method 'onClick'");
    target.rl_custom_setting = Utils.castView(view, R.id.rl_custom_setting, "field 'rl_custom_setting'", RelativeLayout.class);
    rlCustomSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no activity field, only a click handler, so they are stored
    // solely in this class's fields.
    view = Utils.findRequiredView(source, R.id.bt_log_out, "method 'onClick'");
    btLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blacklist, "method 'onClick'");
    rlBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_management, "method 'onClick'");
    rlAccountManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_update_location is a TextView in the layout but is bound here only as a plain View for
    // its click.
    view = Utils.findRequiredView(source, R.id.tv_update_location, "method 'onClick'");
    tvUpdateLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_language, "method 'onClick'");
    rlAppLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this returns, the activity's bound fields are null; activity code that touches them
   * later hits a NullPointerException.
   */
  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call sees null and takes the exception path above.
    this.target = null;

    // Releasing the activity's references lets the views be garbage collected with the window.
    target.sb_close = null;
    target.sb_receiving_address = null;
    target.sb_email = null;
    target.sb_stranger_speak = null;
    target.sb_jurisdiction = null;
    target.tv_address = null;
    target.tv_jurisdiction = null;
    target.tv_version = null;
    target.tv_cache = null;
    target.sb_pc = null;
    target.sb_news_letter = null;
    target.sb_online_time = null;
    target.sb_custom = null;
    target.tv_language_name = null;
    target.rl_see_mailAddress = null;
    target.rl_pc = null;
    target.rl_custom = null;
    target.rl_custom_setting = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views; each listener is removed before its reference is dropped.
    sbCloseView.setOnClickListener(null);
    sbCloseView = null;
    sbReceivingAddressView.setOnClickListener(null);
    sbReceivingAddressView = null;
    sbEmailView.setOnClickListener(null);
    sbEmailView = null;
    sbStrangerSpeakView.setOnClickListener(null);
    sbStrangerSpeakView = null;
    sbJurisdictionView.setOnClickListener(null);
    sbJurisdictionView = null;
    tvJurisdictionView.setOnClickListener(null);
    tvJurisdictionView = null;
    sbPcView.setOnClickListener(null);
    sbPcView = null;
    sbNewsLetterView.setOnClickListener(null);
    sbNewsLetterView = null;
    sbOnlineTimeView.setOnClickListener(null);
    sbOnlineTimeView = null;
    sbCustomView.setOnClickListener(null);
    sbCustomView = null;
    rlSeeMailAddressView.setOnClickListener(null);
    rlSeeMailAddressView = null;
    rlCustomSettingView.setOnClickListener(null);
    rlCustomSettingView = null;
    btLogOutView.setOnClickListener(null);
    btLogOutView = null;
    rlBlacklistView.setOnClickListener(null);
    rlBlacklistView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlAccountManagementView.setOnClickListener(null);
    rlAccountManagementView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    tvUpdateLocationView.setOnClickListener(null);
    tvUpdateLocationView = null;
    rlAppLanguageView.setOnClickListener(null);
    rlAppLanguageView = null;
  }
}
