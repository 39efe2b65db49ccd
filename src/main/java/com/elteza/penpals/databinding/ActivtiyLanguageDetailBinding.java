/*
 * Binds the activtiy_language_detail layout by finding twenty-six child views by id and exposing
 * them as fields. The children are a MyButton, six ConstraintLayout, ImageView and TextView sets
 * numbered 00 to 05, a ScrollView, a LinearLayout, a TitleBar, text views, a plain View and a
 * GradeView. inflate creates the view tree and passes it to bind. bind looks up every child in a
 * fixed order and only then calls the private constructor, so every returned binding has all
 * fields non-null. The first id not found under the root ends binding with a NullPointerException
 * naming that id, and a root that is not a ConstraintLayout fails the cast at the end.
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

import com.elteza.penpals.R;
import com.elteza.penpals.view.GradeView;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;

public final class ActivtiyLanguageDetailBinding implements ViewBinding {
  /**
   * Held privately; getRoot exposes it typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnConfirm;

  /**
   * The clLevelNN, ivLevelNN and tvLevelNN fields share the suffixes 00 to 05 with their ids
   * (cl_level_NN, iv_level_NN, tv_level_NN). Code that indexes them must pair them by that suffix,
   * since the fields are grouped by type, not by number.
   */
  @NonNull
  public final ConstraintLayout clLevel00;

  @NonNull
  public final ConstraintLayout clLevel01;

  @NonNull
  public final ConstraintLayout clLevel02;

  @NonNull
  public final ConstraintLayout clLevel03;

  @NonNull
  public final ConstraintLayout clLevel04;

  @NonNull
  public final ConstraintLayout clLevel05;

  @NonNull
  public final ImageView ivLevel00;

  @NonNull
  public final ImageView ivLevel01;

  @NonNull
  public final ImageView ivLevel02;

  @NonNull
  public final ImageView ivLevel03;

  @NonNull
  public final ImageView ivLevel04;

  @NonNull
  public final ImageView ivLevel05;

  @NonNull
  public final ScrollView llLanguage;

  @NonNull
  public final LinearLayout llLevelList;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvLevel00;

  @NonNull
  public final TextView tvLevel01;

  @NonNull
  public final TextView tvLevel02;

  @NonNull
  public final TextView tvLevel03;

  @NonNull
  public final TextView tvLevel04;

  @NonNull
  public final TextView tvLevel05;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vBreakLine;

  @NonNull
  public final GradeView viewGrade;

  /**
   * Private; bind is its only caller in this class, which is what guarantees that all twenty-six
   * view arguments are non-null.
   */
  private ActivtiyLanguageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnConfirm, @NonNull ConstraintLayout clLevel00,
      @NonNull ConstraintLayout clLevel01, @NonNull ConstraintLayout clLevel02,
      @NonNull ConstraintLayout clLevel03, @NonNull ConstraintLayout clLevel04,
      @NonNull ConstraintLayout clLevel05, @NonNull ImageView ivLevel00, @NonNull ImageView ivLevel01,
      @NonNull ImageView ivLevel02, @NonNull ImageView ivLevel03, @NonNull ImageView ivLevel04,
      @NonNull ImageView ivLevel05, @NonNull ScrollView llLanguage,
      @NonNull LinearLayout llLevelList, @NonNull TitleBar toolbar, @NonNull TextView tvLevel00,
      @NonNull TextView tvLevel01, @NonNull TextView tvLevel02, @NonNull TextView tvLevel03,
      @NonNull TextView tvLevel04, @NonNull TextView tvLevel05, @NonNull TextView tvName,
      @NonNull TextView tvSubName, @NonNull View vBreakLine, @NonNull GradeView viewGrade) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clLevel00 = clLevel00;
    this.clLevel01 = clLevel01;
    this.clLevel02 = clLevel02;
    this.clLevel03 = clLevel03;
    this.clLevel04 = clLevel04;
    this.clLevel05 = clLevel05;
    this.ivLevel00 = ivLevel00;
    this.ivLevel01 = ivLevel01;
    this.ivLevel02 = ivLevel02;
    this.ivLevel03 = ivLevel03;
    this.ivLevel04 = ivLevel04;
    this.ivLevel05 = ivLevel05;
    this.llLanguage = llLanguage;
    this.llLevelList = llLevelList;
    this.toolbar = toolbar;
    this.tvLevel00 = tvLevel00;
    this.tvLevel01 = tvLevel01;
    this.tvLevel02 = tvLevel02;
    this.tvLevel03 = tvLevel03;
    this.tvLevel04 = tvLevel04;
    this.tvLevel05 = tvLevel05;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.vBreakLine = vBreakLine;
    this.viewGrade = viewGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivtiyLanguageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach: the root is returned detached and gets no
    // LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyLanguageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams suited to that parent. Passing false
    // stops it from attaching, so the call returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activtiy_language_detail, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind then throws, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivtiyLanguageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // break missingId leaves this block with id set to the lookup that failed. The return inside
    // is the only exit that yields a binding.
    missingId: {
      // Order matters for error reporting: if btn_confirm and view_grade are both absent, the
      // message names btn_confirm because it is checked first.
      id = R.id.btn_confirm;
      MyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Each returned view is cast to the declared local type at assignment. A view with this id
      // but a different class throws ClassCastException, not the missing-view error.
      id = R.id.cl_level_00;
      ConstraintLayout clLevel00 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel00 == null) {
        break missingId;
      }

      id = R.id.cl_level_01;
      ConstraintLayout clLevel01 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel01 == null) {
        break missingId;
      }

      id = R.id.cl_level_02;
      ConstraintLayout clLevel02 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel02 == null) {
        break missingId;
      }

      id = R.id.cl_level_03;
      ConstraintLayout clLevel03 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel03 == null) {
        break missingId;
      }

      id = R.id.cl_level_04;
      ConstraintLayout clLevel04 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel04 == null) {
        break missingId;
      }

      id = R.id.cl_level_05;
      ConstraintLayout clLevel05 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel05 == null) {
        break missingId;
      }

      id = R.id.iv_level_00;
      ImageView ivLevel00 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel00 == null) {
        break missingId;
      }

      id = R.id.iv_level_01;
      ImageView ivLevel01 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel01 == null) {
        break missingId;
      }

      id = R.id.iv_level_02;
      ImageView ivLevel02 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel02 == null) {
        break missingId;
      }

      id = R.id.iv_level_03;
      ImageView ivLevel03 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel03 == null) {
        break missingId;
      }

      id = R.id.iv_level_04;
      ImageView ivLevel04 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel04 == null) {
        break missingId;
      }

      id = R.id.iv_level_05;
      ImageView ivLevel05 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel05 == null) {
        break missingId;
      }

      id = R.id.ll_language;
      ScrollView llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_level_list;
      LinearLayout llLevelList = ViewBindings.findChildViewById(rootView, id);
      if (llLevelList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level_00;
      TextView tvLevel00 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel00 == null) {
        break missingId;
      }

      id = R.id.tv_level_01;
      TextView tvLevel01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel01 == null) {
        break missingId;
      }

      id = R.id.tv_level_02;
      TextView tvLevel02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel02 == null) {
        break missingId;
      }

      id = R.id.tv_level_03;
      TextView tvLevel03 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel03 == null) {
        break missingId;
      }

      id = R.id.tv_level_04;
      TextView tvLevel04 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel04 == null) {
        break missingId;
      }

      id = R.id.tv_level_05;
      TextView tvLevel05 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel05 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Any View subclass with this id satisfies the lookup, since the target type is View.
      id = R.id.v_breakLine;
      View vBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-six children were found.
      id = R.id.view_grade;
      GradeView viewGrade = ViewBindings.findChildViewById(rootView, id);
      if (viewGrade == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, so a swap would still compile but would bind the wrong views.
      return new ActivtiyLanguageDetailBinding((ConstraintLayout) rootView, btnConfirm, clLevel00,
          clLevel01, clLevel02, clLevel03, clLevel04, clLevel05, ivLevel00, ivLevel01, ivLevel02,
          ivLevel03, ivLevel04, ivLevel05, llLanguage, llLevelList, toolbar, tvLevel00, tvLevel01,
          tvLevel02, tvLevel03, tvLevel04, tvLevel05, tvName, tvSubName, vBreakLine, viewGrade);
    }
    // id still holds the failed lookup, so for a missing tv_subName the message ends with the
    // resource name in package:id/tv_subName form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the id named, points the failure at the layout rather than at a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
