/*
 * Connects SelectorActivity to its layout. It looks up each required view by id and stores it in
 * the activity's field. Clickable views get a listener that filters rapid repeated clicks and
 * forwards every click to the single target.onClick. The binding keeps its own references to those
 * clickable views so unbind can detach the listeners later. unbind clears the activity's fields
 * and listeners once; a second call throws.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;
import com.elteza.penpals.contacts.fragment.SelectLocationView;

public class SelectorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already released.
   */
  private SelectorActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; views that are only stored in
   * fields are not kept here.
   */
  private View tvUnlimitedView;
  private View tvGirlView;
  private View tvBoyView;
  private View llAgeView;
  private View llConstellationView;
  private View clSubjectView;
  private View tvAffirmView;
  private View tvClearView;
  private View llZodiacView;
  private View clMbtiView;

  public SelectorActivity_ViewBinding(SelectorActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectorActivity_ViewBinding(final SelectorActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.tv_age_select = Utils.findRequiredViewAsType(source, R.id.tv_age_select, "field 'tv_age_select'", TextView.class);
    target.tv_constellation_select = Utils.findRequiredViewAsType(source, R.id.tv_constellation_select, "field 'tv_constellation_select'", TextView.class);
    target.tv_mail_subject = Utils.findRequiredViewAsType(source, R.id.tv_mail_subject, "field 'tv_mail_subject'", TextView.class);
    View view;
    // Looked up once, then stored in the field and given a listener; the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_unlimited, "field 'tv_unlimited' and method 'onClick'");
    target.tv_unlimited = Utils.castView(view, R.id.tv_unlimited, "field 'tv_unlimited'", TextView.class);
    tvUnlimitedView = view;
    // Every clickable view forwards to the same target.onClick, which has to tell clicks apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tv_girl' and method 'onClick'");
    target.tv_girl = Utils.castView(view, R.id.tv_girl, "field 'tv_girl'", TextView.class);
    tvGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tv_boy' and method 'onClick'");
    target.tv_boy = Utils.castView(view, R.id.tv_boy, "field 'tv_boy'", TextView.class);
    tvBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zodiac_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_subtitle, "field 'tv_zodiac_subtitle'", TextView.class);
    target.sb_online = Utils.findRequiredViewAsType(source, R.id.sb_online, "field 'sb_online'", SwitchButton.class);
    target.sb_individual = Utils.findRequiredViewAsType(source, R.id.sb_individual, "field 'sb_individual'", SwitchButton.class);
    target.sb_newbee = Utils.findRequiredViewAsType(source, R.id.sb_newbee, "field 'sb_newbee'", SwitchButton.class);
    target.v_location = Utils.findRequiredViewAsType(source, R.id.v_location, "field 'v_location'", SelectLocationView.class);
    target.tv_mbti_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_mbti_subtitle, "field 'tv_mbti_subtitle'", TextView.class);
    // These containers get a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_age, "method 'onClick'");
    llAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_constellation, "method 'onClick'");
    llConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_subject, "method 'onClick'");
    clSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onClick'");
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zodiac, "method 'onClick'");
    llZodiacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mbti, "method 'onClick'");
    clMbtiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectorActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so the binding no longer holds the
    // activity.
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.tv_age_select = null;
    target.tv_constellation_select = null;
    target.tv_mail_subject = null;
    target.tv_unlimited = null;
    target.tv_girl = null;
    target.tv_boy = null;
    target.tv_zodiac_subtitle = null;
    target.sb_online = null;
    target.sb_individual = null;
    target.sb_newbee = null;
    target.v_location = null;
    target.tv_mbti_subtitle = null;

    // Removing each listener drops the reference to target that it captured, then the view
    // reference itself is released.
    tvUnlimitedView.setOnClickListener(null);
    tvUnlimitedView = null;
    tvGirlView.setOnClickListener(null);
    tvGirlView = null;
    tvBoyView.setOnClickListener(null);
    tvBoyView = null;
    llAgeView.setOnClickListener(null);
    llAgeView = null;
    llConstellationView.setOnClickListener(null);
    llConstellationView = null;
    clSubjectView.setOnClickListener(null);
    clSubjectView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    llZodiacView.setOnClickListener(null);
    llZodiacView = null;
    clMbtiView.setOnClickListener(null);
    clMbtiView = null;
  }
}
