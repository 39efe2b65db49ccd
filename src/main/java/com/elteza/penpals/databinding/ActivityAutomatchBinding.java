/*
 * Binds the views of the activity_automatch layout to typed, final fields, so callers reach each
 * view without their own findViewById calls and casts. Control enters through inflate, which
 * builds the view tree from the layout resource and passes its root to bind, or through bind
 * directly for a tree that already exists. bind looks up every required ID under the root in a
 * fixed order. Only if all are found does it hand them to the private constructor; the first
 * missing ID ends the lookup and is reported in a NullPointerException. Once built, the binding
 * keeps those references and never looks them up again.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

/**
 * Instances exist only through bind, since the constructor is private, so every field refers to a
 * view that was present when bind ran; no field can be reassigned.
 */
public final class ActivityAutomatchBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here to vLocation match layout IDs one to one (cl_letter to clLetter,
   * tv_age_select to tvAgeSelect); each declared type is what bind casts the found view to.
   */
  @NonNull
  public final ConstraintLayout clLetter;

  @NonNull
  public final ConstraintLayout clMbti;

  @NonNull
  public final ConstraintLayout clStamp;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final ImageView ivStamp;

  /**
   * Declared as a ConstraintLayout, like every ll field except llRule, so the view with ll_age
   * must be one; the prefix does not decide the type.
   */
  @NonNull
  public final ConstraintLayout llAge;

  @NonNull
  public final ConstraintLayout llConstellation;

  @NonNull
  public final ConstraintLayout llIndividual;

  @NonNull
  public final ConstraintLayout llLanguage;

  @NonNull
  public final ConstraintLayout llNewbee;

  @NonNull
  public final ConstraintLayout llOnline;

  /**
   * The only LinearLayout field; changing this view's type in the layout means changing it here
   * and in bind together.
   */
  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final ConstraintLayout llSex;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, as do sbNewbee and sbOnline;
   * bind needs each found view to be of that class.
   */
  @NonNull
  public final SwitchButton sbIndividual;

  @NonNull
  public final SwitchButton sbNewbee;

  @NonNull
  public final SwitchButton sbOnline;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * TitleBar and SelectLocationView are app view classes; if their IDs sit on another view type,
   * the lookup fails with ClassCastException rather than the missing-view message.
   */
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
  public final TextView tvCompile;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationSelect;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIndividual;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageSubtitle;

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
  public final TextView tvSelectStamp;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvUnlimited;

  @NonNull
  public final SelectLocationView vLocation;

  /**
   * Stores views that bind has already checked; it does no lookup or null check of its own, so the
   * non-null guarantee rests on bind being its only caller.
   */
  private ActivityAutomatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLetter, @NonNull ConstraintLayout clMbti,
      @NonNull ConstraintLayout clStamp, @NonNull ConstraintLayout clSubject,
      @NonNull ImageView ivStamp, @NonNull ConstraintLayout llAge,
      @NonNull ConstraintLayout llConstellation, @NonNull ConstraintLayout llIndividual,
      @NonNull ConstraintLayout llLanguage, @NonNull ConstraintLayout llNewbee,
      @NonNull ConstraintLayout llOnline, @NonNull LinearLayout llRule,
      @NonNull ConstraintLayout llSex, @NonNull SwitchButton sbIndividual,
      @NonNull SwitchButton sbNewbee, @NonNull SwitchButton sbOnline,
      @NonNull ScrollView scrollView3, @NonNull TitleBar titleBar, @NonNull TextView tvAffirm,
      @NonNull TextView tvAge, @NonNull TextView tvAgeSelect, @NonNull TextView tvBoy,
      @NonNull TextView tvClear, @NonNull TextView tvCompile, @NonNull TextView tvConstellation,
      @NonNull TextView tvConstellationSelect, @NonNull TextView tvGirl, @NonNull TextView tvHint,
      @NonNull TextView tvIndividual, @NonNull TextView tvIntroduction,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageSubtitle,
      @NonNull TextView tvMailSubject, @NonNull TextView tvMbti, @NonNull TextView tvMbtiSubtitle,
      @NonNull TextView tvNewbee, @NonNull TextView tvOnlineTime, @NonNull TextView tvSelectStamp,
      @NonNull TextView tvSex, @NonNull TextView tvSubject, @NonNull TextView tvUnlimited,
      @NonNull SelectLocationView vLocation) {
    // Argument order must match the call in bind exactly; many parameters share a type, so a swap
    // would still compile and wire the wrong view.
    this.rootView = rootView;
    this.clLetter = clLetter;
    this.clMbti = clMbti;
    this.clStamp = clStamp;
    this.clSubject = clSubject;
    this.ivStamp = ivStamp;
    this.llAge = llAge;
    this.llConstellation = llConstellation;
    this.llIndividual = llIndividual;
    this.llLanguage = llLanguage;
    this.llNewbee = llNewbee;
    this.llOnline = llOnline;
    this.llRule = llRule;
    this.llSex = llSex;
    this.sbIndividual = sbIndividual;
    this.sbNewbee = sbNewbee;
    this.sbOnline = sbOnline;
    this.scrollView3 = scrollView3;
    this.titleBar = titleBar;
    this.tvAffirm = tvAffirm;
    this.tvAge = tvAge;
    this.tvAgeSelect = tvAgeSelect;
    this.tvBoy = tvBoy;
    this.tvClear = tvClear;
    this.tvCompile = tvCompile;
    this.tvConstellation = tvConstellation;
    this.tvConstellationSelect = tvConstellationSelect;
    this.tvGirl = tvGirl;
    this.tvHint = tvHint;
    this.tvIndividual = tvIndividual;
    this.tvIntroduction = tvIntroduction;
    this.tvLanguage = tvLanguage;
    this.tvLanguageSubtitle = tvLanguageSubtitle;
    this.tvMailSubject = tvMailSubject;
    this.tvMbti = tvMbti;
    this.tvMbtiSubtitle = tvMbtiSubtitle;
    this.tvNewbee = tvNewbee;
    this.tvOnlineTime = tvOnlineTime;
    this.tvSelectStamp = tvSelectStamp;
    this.tvSex = tvSex;
    this.tvSubject = tvSubject;
    this.tvUnlimited = tvUnlimited;
    this.vLocation = vLocation;
  }

  /**
   * Returns the same object bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container; the caller attaches the result itself.
   */
  @NonNull
  public static ActivityAutomatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes are resolved for that container;
   * attaching, when asked, is done afterwards by addView.
   */
  @NonNull
  public static ActivityAutomatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.activity_automatch, parent, false);
    // The view is added before bind runs, so if a required view is missing the exception comes
    // with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to the local's declared type, so a view of the wrong
   * class throws ClassCastException at that step.
   */
  @NonNull
  public static ActivityAutomatchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // The labeled block gives every failure one exit: a break jumps past the block, while success
    // returns from inside it, so reaching the code after the block always means a lookup failed.
    missingId: {
      // Lookups run in field order and the first null stops them; with cl_letter present and
      // cl_mbti absent, id is left at R.id.cl_mbti and no later ID is checked.
      id = R.id.cl_letter;
      ConstraintLayout clLetter = ViewBindings.findChildViewById(rootView, id);
      if (clLetter == null) {
        break missingId;
      }

      id = R.id.cl_mbti;
      ConstraintLayout clMbti = ViewBindings.findChildViewById(rootView, id);
      if (clMbti == null) {
        break missingId;
      }

      id = R.id.cl_stamp;
      ConstraintLayout clStamp = ViewBindings.findChildViewById(rootView, id);
      if (clStamp == null) {
        break missingId;
      }

      id = R.id.cl_subject;
      ConstraintLayout clSubject = ViewBindings.findChildViewById(rootView, id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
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

      id = R.id.ll_individual;
      ConstraintLayout llIndividual = ViewBindings.findChildViewById(rootView, id);
      if (llIndividual == null) {
        break missingId;
      }

      id = R.id.ll_language;
      ConstraintLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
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
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      ConstraintLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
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

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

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

      id = R.id.tv_compile;
      TextView tvCompile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompile == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_individual;
      TextView tvIndividual = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividual == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_subtitle;
      TextView tvLanguageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSubtitle == null) {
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

      id = R.id.tv_select_stamp;
      TextView tvSelectStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStamp == null) {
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

      // Last lookup; once it passes every local is non-null, the only state in which the
      // constructor is called.
      id = R.id.v_location;
      SelectLocationView vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups pass, so a tree with all IDs but
      // another root type throws ClassCastException, not the missing-view message.
      return new ActivityAutomatchBinding((ConstraintLayout) rootView, clLetter, clMbti, clStamp,
          clSubject, ivStamp, llAge, llConstellation, llIndividual, llLanguage, llNewbee, llOnline,
          llRule, llSex, sbIndividual, sbNewbee, sbOnline, scrollView3, titleBar, tvAffirm, tvAge,
          tvAgeSelect, tvBoy, tvClear, tvCompile, tvConstellation, tvConstellationSelect, tvGirl,
          tvHint, tvIndividual, tvIntroduction, tvLanguage, tvLanguageSubtitle, tvMailSubject,
          tvMbti, tvMbtiSubtitle, tvNewbee, tvOnlineTime, tvSelectStamp, tvSex, tvSubject,
          tvUnlimited, vLocation);
    }
    // getResourceName turns the stored ID into its full name in package:type/entry form, so the
    // cl_mbti case above reports a name ending in id/cl_mbti; reusing the label's name is legal
    // because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract; a caller that can cope
    // with an incomplete layout has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
