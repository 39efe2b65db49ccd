/*
 * Binds the selector screen's layout to 34 typed view fields plus its ConstraintLayout root.
 * inflate builds the tree from R.layout.activity_selector and passes it to bind. bind looks up
 * every field by id beneath the root and only then calls the private constructor, so a binding
 * never exists with a field unset. The fields mix containers, three SwitchButton toggles from the
 * com.kyleduo switchbutton library, the app's TitleBar and SelectLocationView, and TextViews. Each
 * lookup must find a view of the declared class. The object holds no other state.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;
import com.elteza.penpals.contacts.fragment.SelectLocationView;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same instance bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type must match the widget in the layout. If it does not, the mismatch shows up
   * as a ClassCastException at the typed assignment in bind, not as a null.
   */
  @NonNull
  public final ConstraintLayout clMbti;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final ConstraintLayout llAge;

  @NonNull
  public final ConstraintLayout llConstellation;

  @NonNull
  public final ConstraintLayout llIntro;

  @NonNull
  public final ConstraintLayout llNewbee;

  @NonNull
  public final ConstraintLayout llOnline;

  /**
   * The only LinearLayout among the container fields. Changing this widget's class in the layout
   * means changing this type, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final ConstraintLayout llSex;

  @NonNull
  public final ConstraintLayout llZodiac;

  /**
   * All three SwitchButton fields use the com.kyleduo library class, so sb_individual, sb_newbee
   * and sb_online must be that class in the layout, not a platform Switch.
   */
  @NonNull
  public final SwitchButton sbIndividual;

  @NonNull
  public final SwitchButton sbNewbee;

  @NonNull
  public final SwitchButton sbOnline;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeSelect;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationSelect;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvIndividual;

  @NonNull
  public final TextView tvMailSubject;

  @NonNull
  public final TextView tvMbti;

  @NonNull
  public final TextView tvMbtiSubtitle;

  @NonNull
  public final TextView tvNewbee;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvUnlimited;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvZodiacSubtitle;

  /**
   * SelectLocationView comes from the app's contacts.fragment package. Like TitleBar it is a
   * project class, so moving or renaming it breaks this binding's import as well as the layout.
   */
  @NonNull
  public final SelectLocationView vLocation;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind, which is
   * alphabetical by layout id. Keeping one order in all three places makes swapped arguments easy
   * to spot, and a swap would still compile, since 19 of them share the type TextView.
   */
  private ActivitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMbti, @NonNull ConstraintLayout clSubject,
      @NonNull ConstraintLayout llAge, @NonNull ConstraintLayout llConstellation,
      @NonNull ConstraintLayout llIntro, @NonNull ConstraintLayout llNewbee,
      @NonNull ConstraintLayout llOnline, @NonNull LinearLayout llRule,
      @NonNull ConstraintLayout llSex, @NonNull ConstraintLayout llZodiac,
      @NonNull SwitchButton sbIndividual, @NonNull SwitchButton sbNewbee,
      @NonNull SwitchButton sbOnline, @NonNull TitleBar titleBar, @NonNull TextView tvAffirm,
      @NonNull TextView tvAge, @NonNull TextView tvAgeSelect, @NonNull TextView tvBoy,
      @NonNull TextView tvClear, @NonNull TextView tvConstellation,
      @NonNull TextView tvConstellationSelect, @NonNull TextView tvGirl,
      @NonNull TextView tvIndividual, @NonNull TextView tvMailSubject, @NonNull TextView tvMbti,
      @NonNull TextView tvMbtiSubtitle, @NonNull TextView tvNewbee, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvSex, @NonNull TextView tvSubject, @NonNull TextView tvUnlimited,
      @NonNull TextView tvZodiac, @NonNull TextView tvZodiacSubtitle,
      @NonNull SelectLocationView vLocation) {
    // Plain assignments with no null checks. The non-null guarantee comes from bind, which reaches
    // this constructor only after all 34 lookups succeed.
    this.rootView = rootView;
    this.clMbti = clMbti;
    this.clSubject = clSubject;
    this.llAge = llAge;
    this.llConstellation = llConstellation;
    this.llIntro = llIntro;
    this.llNewbee = llNewbee;
    this.llOnline = llOnline;
    this.llRule = llRule;
    this.llSex = llSex;
    this.llZodiac = llZodiac;
    this.sbIndividual = sbIndividual;
    this.sbNewbee = sbNewbee;
    this.sbOnline = sbOnline;
    this.titleBar = titleBar;
    this.tvAffirm = tvAffirm;
    this.tvAge = tvAge;
    this.tvAgeSelect = tvAgeSelect;
    this.tvBoy = tvBoy;
    this.tvClear = tvClear;
    this.tvConstellation = tvConstellation;
    this.tvConstellationSelect = tvConstellationSelect;
    this.tvGirl = tvGirl;
    this.tvIndividual = tvIndividual;
    this.tvMailSubject = tvMailSubject;
    this.tvMbti = tvMbti;
    this.tvMbtiSubtitle = tvMbtiSubtitle;
    this.tvNewbee = tvNewbee;
    this.tvOnlineTime = tvOnlineTime;
    this.tvSex = tvSex;
    this.tvSubject = tvSubject;
    this.tvUnlimited = tvUnlimited;
    this.tvZodiac = tvZodiac;
    this.tvZodiacSubtitle = tvZodiacSubtitle;
    this.vLocation = vLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind. For a tree from inflate(inflater), this root has no parent
    // until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout_width and layout_height set on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, because LayoutInflater.inflate would return the parent
    // instead of the new root when attaching. Inflation therefore always detaches, and addView
    // runs afterwards, so root stays the inflated tree that bind expects.
    View root = inflater.inflate(R.layout.activity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated tree and one obtained elsewhere are checked
    // the same way.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so the exception names only the
      // earliest missing id in this order. If cl_mbti and tv_clear were both absent, the message
      // names cl_mbti, and tv_clear goes unreported until cl_mbti is restored.
      id = R.id.cl_mbti;
      ConstraintLayout clMbti = ViewBindings.findChildViewById(rootView, id);
      if (clMbti == null) {
        break missingId;
      }

      id = R.id.cl_subject;
      ConstraintLayout clSubject = ViewBindings.findChildViewById(rootView, id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.ll_age;
      ConstraintLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_constellation;
      ConstraintLayout llConstellation = ViewBindings.findChildViewById(rootView, id);
      if (llConstellation == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      ConstraintLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_newbee;
      ConstraintLayout llNewbee = ViewBindings.findChildViewById(rootView, id);
      if (llNewbee == null) {
        break missingId;
      }

      id = R.id.ll_online;
      ConstraintLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      // The generic lookup infers LinearLayout from this local, so the check that the widget has
      // this class happens at this assignment.
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      ConstraintLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_zodiac;
      ConstraintLayout llZodiac = ViewBindings.findChildViewById(rootView, id);
      if (llZodiac == null) {
        break missingId;
      }

      id = R.id.sb_individual;
      SwitchButton sbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (sbIndividual == null) {
        break missingId;
      }

      id = R.id.sb_newbee;
      SwitchButton sbNewbee = ViewBindings.findChildViewById(rootView, id);
      if (sbNewbee == null) {
        break missingId;
      }

      id = R.id.sb_online;
      SwitchButton sbOnline = ViewBindings.findChildViewById(rootView, id);
      if (sbOnline == null) {
        break missingId;
      }

      // titleBar is the only camelCase id among these snake_case ids. The lookup uses it exactly
      // as written, so the layout must declare it with that spelling.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_select;
      TextView tvAgeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSelect == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_select;
      TextView tvConstellationSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationSelect == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_individual;
      TextView tvIndividual = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividual == null) {
        break missingId;
      }

      id = R.id.tv_mail_subject;
      TextView tvMailSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvMailSubject == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      TextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_mbti_subtitle;
      TextView tvMbtiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_newbee;
      TextView tvNewbee = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbee == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_unlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.tv_zodiac_subtitle;
      TextView tvZodiacSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacSubtitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 34 views were found.
      id = R.id.v_location;
      SelectLocationView vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a ConstraintLayout
      // throws ClassCastException here even when every child id is present.
      return new ActivitySelectorBinding((ConstraintLayout) rootView, clMbti, clSubject, llAge,
          llConstellation, llIntro, llNewbee, llOnline, llRule, llSex, llZodiac, sbIndividual,
          sbNewbee, sbOnline, titleBar, tvAffirm, tvAge, tvAgeSelect, tvBoy, tvClear, tvConstellation,
          tvConstellationSelect, tvGirl, tvIndividual, tvMailSubject, tvMbti, tvMbtiSubtitle,
          tvNewbee, tvOnlineTime, tvSex, tvSubject, tvUnlimited, tvZodiac, tvZodiacSubtitle,
          vLocation);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a name of the form package:id/entry, for example ending in id/tv_zodiac when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resolved name, so each failure produces one
    // message naming a single id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
