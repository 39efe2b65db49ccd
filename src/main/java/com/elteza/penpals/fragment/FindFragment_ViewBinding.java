/*
 * Connects FindFragment to its inflated layout. The constructor finds each required view under
 * source, casts it to the type of the matching fragment field and stores it there. It also gives
 * twelve views a debounced listener that forwards every tap to the fragment's single onClick
 * method. The clickable views are kept in this object's own fields as well, so that unbind can
 * remove their listeners later. The constructor must run against the fragment's layout before the
 * fragment reads these fields, and unbind may run at most once after that; it nulls every field
 * that was set and every listener that was attached.
 */
package com.elteza.penpals.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FindFragment target;

  /**
   * Each View field from here down holds a clickable view only so that unbind can detach its
   * listener. For rl_newspager, rl_chat_gpt and rl_stamp_custom it is the only reference, because
   * the fragment has no field for them.
   */
  private View rlFriendView;

  private View rlDynamicView;

  private View rlRrView;

  private View rlOfficialStoreView;

  private View rlStampShopView;

  private View rlStoreView;

  private View rlCollectionView;

  private View rlRewardAdView;

  private View tvNoAdView;

  private View rlNewspagerView;

  private View rlChatGptView;

  private View rlStampCustomView;

  /**
   * Every lookup throws IllegalStateException if the id is absent from source or the view is not
   * of the requested type. The message quotes the description string, so a layout change fails
   * here at bind time rather than showing up later as a null field.
   */
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view_point = Utils.findRequiredViewAsType(source, R.id.view_point, "field 'view_point'", TextView.class);
    target.tv_guanfang_shop = Utils.findRequiredViewAsType(source, R.id.tv_guanfang_shop, "field 'tv_guanfang_shop'", TextView.class);
    target.tv_shop_youpiao = Utils.findRequiredViewAsType(source, R.id.tv_shop_youpiao, "field 'tv_shop_youpiao'", TextView.class);
    target.tv_rrsai = Utils.findRequiredViewAsType(source, R.id.tv_rrsai, "field 'tv_rrsai'", TextView.class);
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    target.v_dynamic_news = Utils.findRequiredView(source, R.id.v_dynamic_news, "field 'v_dynamic_news'");
    target.v_count_newspager = Utils.findRequiredView(source, R.id.v_count_newspager, "field 'v_count_newspager'");
    // Reused for each clickable view. The view is fetched untyped first, so one reference can be
    // cast into the fragment field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_friend, "field 'rl_friend' and method 'onClick'");
    target.rl_friend = Utils.castView(view, R.id.rl_friend, "field 'rl_friend'", RelativeLayout.class);
    rlFriendView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears it. Debouncing drops repeat clicks that arrive before the next frame, so a
    // quick double tap reaches onClick once. The tapped view is the only argument passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "field 'rl_dynamic' and method 'onClick'");
    target.rl_dynamic = Utils.castView(view, R.id.rl_dynamic, "field 'rl_dynamic'", RelativeLayout.class);
    rlDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rr, "field 'rl_rr' and method 'onClick'");
    target.rl_rr = Utils.castView(view, R.id.rl_rr, "field 'rl_rr'", RelativeLayout.class);
    rlRrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_official_store, "field 'rl_official_store' and method 'onClick'");
    target.rl_official_store = Utils.castView(view, R.id.rl_official_store, "field 'rl_official_store'", RelativeLayout.class);
    rlOfficialStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stamp_shop, "field 'rl_stamp_shop' and method 'onClick'");
    target.rl_stamp_shop = Utils.castView(view, R.id.rl_stamp_shop, "field 'rl_stamp_shop'", RelativeLayout.class);
    rlStampShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rl_store' and method 'onClick'");
    target.rl_store = Utils.castView(view, R.id.rl_store, "field 'rl_store'", RelativeLayout.class);
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.v_breakLine = Utils.findRequiredView(source, R.id.v_breakLine, "field 'v_breakLine'");
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rl_collection' and method 'onClick'");
    target.rl_collection = Utils.castView(view, R.id.rl_collection, "field 'rl_collection'", RelativeLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reward_ad, "field 'rl_reward_ad' and method 'onClick'");
    target.rl_reward_ad = Utils.castView(view, R.id.rl_reward_ad, "field 'rl_reward_ad'", RelativeLayout.class);
    rlRewardAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_reward_ad_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_reward_ad_subtitle, "field 'tv_reward_ad_subtitle'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // Unlike the RelativeLayout rows above, this clickable view is cast to TextView. It still goes
    // to the same onClick method.
    view = Utils.findRequiredView(source, R.id.tv_no_ad, "field 'tv_no_ad' and method 'onClick'");
    target.tv_no_ad = Utils.castView(view, R.id.tv_no_ad, "field 'tv_no_ad'", TextView.class);
    tvNoAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_notice = Utils.findRequiredViewAsType(source, R.id.cl_notice, "field 'cl_notice'", ConstraintLayout.class);
    target.fl_ad_container = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'fl_ad_container'", FrameLayout.class);
    // There is no fragment field here, so only the listener is bound, and an error message would
    // name the method alone. rlNewspagerView is the binding's only handle on this view.
    view = Utils.findRequiredView(source, R.id.rl_newspager, "method 'onClick'");
    rlNewspagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat_gpt, "method 'onClick'");
    rlChatGptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stamp_custom, "method 'onClick'");
    rlStampCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null even if the fragment itself stays alive.
    // Fragment code that runs after unbind must not dereference them.
    target.view = null;
    target.view_point = null;
    target.tv_guanfang_shop = null;
    target.tv_shop_youpiao = null;
    target.tv_rrsai = null;
    target.view_flipper = null;
    target.v_dynamic_news = null;
    target.v_count_newspager = null;
    target.rl_friend = null;
    target.rl_dynamic = null;
    target.rl_rr = null;
    target.rl_official_store = null;
    target.rl_stamp_shop = null;
    target.rl_store = null;
    target.v_breakLine = null;
    target.rl_collection = null;
    target.rl_reward_ad = null;
    target.tv_reward_ad_subtitle = null;
    target.marqueeView = null;
    target.tv_no_ad = null;
    target.cl_notice = null;
    target.fl_ad_container = null;

    // Removing each listener breaks the link from view to fragment that the captured target
    // created. The saved references are then dropped as well, so this binding no longer keeps the
    // views reachable.
    rlFriendView.setOnClickListener(null);
    rlFriendView = null;
    rlDynamicView.setOnClickListener(null);
    rlDynamicView = null;
    rlRrView.setOnClickListener(null);
    rlRrView = null;
    rlOfficialStoreView.setOnClickListener(null);
    rlOfficialStoreView = null;
    rlStampShopView.setOnClickListener(null);
    rlStampShopView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    rlRewardAdView.setOnClickListener(null);
    rlRewardAdView = null;
    tvNoAdView.setOnClickListener(null);
    tvNoAdView = null;
    rlNewspagerView.setOnClickListener(null);
    rlNewspagerView = null;
    rlChatGptView.setOnClickListener(null);
    rlChatGptView = null;
    rlStampCustomView.setOnClickListener(null);
    rlStampCustomView = null;
  }
}
