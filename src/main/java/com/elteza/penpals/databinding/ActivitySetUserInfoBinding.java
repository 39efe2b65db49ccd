/*
 * Inflates the set-user-info screen layout and holds direct references to its ConstraintLayout
 * root and its twenty-two required child views. Callers either call inflate, which creates the
 * view tree and passes it to bind, or call bind on a tree they already have. bind looks up every
 * id in a fixed order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. All fields are final, so each one
 * refers to the same view object for the life of the binding.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySetUserInfoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final EditText etPenName;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayHint;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvMbtiSubtitle;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexNoBinary;

  @NonNull
  public final TextView tvSexWoman;

  @NonNull
  public final TextView tvTitleBirthday;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvTitleMbti;

  @NonNull
  public final TextView tvTitlePenName;

  @NonNull
  public final TextView tvTitleSex;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final View vBreakLine1;

  /**
   * Private, so bind is the only way to obtain an instance, and bind has already checked every
   * argument for null.
   */
  private ActivitySetUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btnNext,
      @NonNull EditText etPenName, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llSex, @NonNull TitleBar toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayHint,
      @NonNull TextView tvConstellation, @NonNull TextView tvMbtiSubtitle,
      @NonNull TextView tvSexMan, @NonNull TextView tvSexNoBinary, @NonNull TextView tvSexWoman,
      @NonNull TextView tvTitleBirthday, @NonNull TextView tvTitleHint,
      @NonNull TextView tvTitleMbti, @NonNull TextView tvTitlePenName, @NonNull TextView tvTitleSex,
      @NonNull TextView tvYes, @NonNull TextView tvZodiac, @NonNull View vBreakLine1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPenName = etPenName;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.llSex = llSex;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayHint = tvBirthdayHint;
    this.tvConstellation = tvConstellation;
    this.tvMbtiSubtitle = tvMbtiSubtitle;
    this.tvSexMan = tvSexMan;
    this.tvSexNoBinary = tvSexNoBinary;
    this.tvSexWoman = tvSexWoman;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleHint = tvTitleHint;
    this.tvTitleMbti = tvTitleMbti;
    this.tvTitlePenName = tvTitlePenName;
    this.tvTitleSex = tvTitleSex;
    this.tvYes = tvYes;
    this.tvZodiac = tvZodiac;
    this.vBreakLine1 = vBreakLine1;
  }

  /**
   * Returns the same root view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout parameters are not resolved against any
   * container and the tree stays detached.
   */
  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked to attach: the parent is
    // passed only so the inflater can produce layout parameters for the root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_set_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; bind then runs on the new root, so lookups only search the newly inflated tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout: rootView must be a ConstraintLayout or the
   * final cast throws ClassCastException, and it must contain every required id.
   */
  @NonNull
  public static ActivitySetUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the id just
    // tried, so the code after the block knows which view was missing; reaching the return at the
    // end means all twenty-two lookups succeeded.
    missingId: {
      // The order of the lookups below decides which id is reported: if both tv_age and tv_zodiac
      // were absent, tv_age is tried first, so the error names tv_age and tv_zodiac is never
      // checked.
      id = R.id.btn_next;
      MyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_penName;
      EditText etPenName = ViewBindings.findChildViewById(rootView, id);
      if (etPenName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_hint;
      TextView tvBirthdayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayHint == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_mbti_subtitle;
      TextView tvMbtiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_noBinary;
      TextView tvSexNoBinary = ViewBindings.findChildViewById(rootView, id);
      if (tvSexNoBinary == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      id = R.id.tv_title_birthday;
      TextView tvTitleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBirthday == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_title_mbti;
      TextView tvTitleMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMbti == null) {
        break missingId;
      }

      id = R.id.tv_title_penName;
      TextView tvTitlePenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePenName == null) {
        break missingId;
      }

      id = R.id.tv_title_sex;
      TextView tvTitleSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSex == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.v_breakLine1;
      View vBreakLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine1 == null) {
        break missingId;
      }

      return new ActivitySetUserInfoBinding((ConstraintLayout) rootView, btnNext, etPenName,
          ivAvatar, ivCamera, llSex, toolbar, tvAge, tvBirthday, tvBirthdayHint, tvConstellation,
          tvMbtiSubtitle, tvSexMan, tvSexNoBinary, tvSexWoman, tvTitleBirthday, tvTitleHint,
          tvTitleMbti, tvTitlePenName, tvTitleSex, tvYes, tvZodiac, vBreakLine1);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // btn_next gives a name ending in :id/btn_next rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
