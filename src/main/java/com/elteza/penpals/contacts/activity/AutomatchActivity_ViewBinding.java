/*
 * Connects the views of the automatch layout to AutomatchActivity and sends their clicks to its
 * onClick method. The constructor looks up each view by id and stores seventeen of them in the
 * activity's fields. It also attaches a debouncing click listener to twelve views and keeps each
 * of those in a private field here. unbind must run exactly once; after it, the activity's view
 * fields are null and the twelve views no longer call back into the activity.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;
import com.elteza.penpals.contacts.fragment.SelectLocationView;

public class AutomatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AutomatchActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled; eight of the twelve have no activity field at
   * all.
   */
  private View viewTvUnlimited;

  private View viewTvGirl;

  private View viewTvBoy;

  private View viewTvAffirm;

  private View viewLlAge;

  private View viewLlConstellation;

  private View viewClSubject;

  private View viewTvCompile;

  private View viewClStamp;

  private View viewLlLanguage;

  private View viewClMbti;

  private View viewTvClear;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout; the content view must already be set, or the required lookups fail.
   */
  public AutomatchActivity_ViewBinding(AutomatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutomatchActivity_ViewBinding(final AutomatchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, naming the field or method from its
    // message, if the id is missing. The typed variants also fail if the view is not of the stated
    // class. A layout change that drops or retypes one of these ids therefore breaks the screen at
    // bind time rather than later.
    target.tv_age_select = Utils.findRequiredViewAsType(source, R.id.tv_age_select, "field 'tv_age_select'", TextView.class);
    target.tv_constellation_select = Utils.findRequiredViewAsType(source, R.id.tv_constellation_select, "field 'tv_constellation_select'", TextView.class);
    target.tv_mail_subject = Utils.findRequiredViewAsType(source, R.id.tv_mail_subject, "field 'tv_mail_subject'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_unlimited, "field 'tv_unlimited' and method 'onClick'");
    target.tv_unlimited = Utils.castView(view, R.id.tv_unlimited, "field 'tv_unlimited'", TextView.class);
    viewTvUnlimited = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once. Every listener here passes the clicked view to the
    // same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tv_girl' and method 'onClick'");
    target.tv_girl = Utils.castView(view, R.id.tv_girl, "field 'tv_girl'", TextView.class);
    viewTvGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tv_boy' and method 'onClick'");
    target.tv_boy = Utils.castView(view, R.id.tv_boy, "field 'tv_boy'", TextView.class);
    viewTvBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sb_online = Utils.findRequiredViewAsType(source, R.id.sb_online, "field 'sb_online'", SwitchButton.class);
    target.tv_language_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_language_subtitle, "field 'tv_language_subtitle'", TextView.class);
    target.sb_individual = Utils.findRequiredViewAsType(source, R.id.sb_individual, "field 'sb_individual'", SwitchButton.class);
    target.sb_newbee = Utils.findRequiredViewAsType(source, R.id.sb_newbee, "field 'sb_newbee'", SwitchButton.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tv_affirm' and method 'onClick'");
    target.tv_affirm = Utils.castView(view, R.id.tv_affirm, "field 'tv_affirm'", TextView.class);
    viewTvAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_stamp = Utils.findRequiredViewAsType(source, R.id.iv_stamp, "field 'iv_stamp'", ImageView.class);
    target.tv_select_stamp = Utils.findRequiredViewAsType(source, R.id.tv_select_stamp, "field 'tv_select_stamp'", TextView.class);
    target.tv_mbti_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_mbti_subtitle, "field 'tv_mbti_subtitle'", TextView.class);
    target.v_location = Utils.findRequiredViewAsType(source, R.id.v_location, "field 'v_location'", SelectLocationView.class);
    // These eight views are only click targets with no activity field, so the reference kept here
    // is the only one unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_age, "method 'onClick'");
    viewLlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_constellation, "method 'onClick'");
    viewLlConstellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_subject, "method 'onClick'");
    viewClSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile, "method 'onClick'");
    viewTvCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_stamp, "method 'onClick'");
    viewClStamp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onClick'");
    viewLlLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mbti, "method 'onClick'");
    viewClMbti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before anything is cleared, so a second unbind call throws
    // instead of working on already nulled fields.
    AutomatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields fails with a NullPointerException.
    target.tv_age_select = null;
    target.tv_constellation_select = null;
    target.tv_mail_subject = null;
    target.tv_introduction = null;
    target.tv_unlimited = null;
    target.tv_girl = null;
    target.tv_boy = null;
    target.sb_online = null;
    target.tv_language_subtitle = null;
    target.sb_individual = null;
    target.sb_newbee = null;
    target.tv_hint = null;
    target.tv_affirm = null;
    target.iv_stamp = null;
    target.tv_select_stamp = null;
    target.tv_mbti_subtitle = null;
    target.v_location = null;

    // Removing each listener stops the view from holding the anonymous listener, which references
    // the activity, once the binding is gone.
    viewTvUnlimited.setOnClickListener(null);
    viewTvUnlimited = null;
    viewTvGirl.setOnClickListener(null);
    viewTvGirl = null;
    viewTvBoy.setOnClickListener(null);
    viewTvBoy = null;
    viewTvAffirm.setOnClickListener(null);
    viewTvAffirm = null;
    viewLlAge.setOnClickListener(null);
    viewLlAge = null;
    viewLlConstellation.setOnClickListener(null);
    viewLlConstellation = null;
    viewClSubject.setOnClickListener(null);
    viewClSubject = null;
    viewTvCompile.setOnClickListener(null);
    viewTvCompile = null;
    viewClStamp.setOnClickListener(null);
    viewClStamp = null;
    viewLlLanguage.setOnClickListener(null);
    viewLlLanguage = null;
    viewClMbti.setOnClickListener(null);
    viewClMbti = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
  }
}
