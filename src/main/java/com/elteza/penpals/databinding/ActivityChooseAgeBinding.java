/*
 * Binds the age-choice layout, giving typed references to its `RadioButton` options, three
 * `RadioGroup` views, navigation widgets and labels. Callers use `inflate` to create and bind in
 * one step, or `bind` on an already inflated root. `bind` checks eighteen IDs in declaration order
 * and throws `NullPointerException` with the resource name of the first missing one. No listeners
 * or checked state are set here; reading selections from the groups and buttons is left to the
 * caller.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * Each public field refers to a view inside the tree returned by `getRoot`, so the fields are
 * valid only as long as that tree is in use.
 */
public final class ActivityChooseAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as `RadioButton`, so checked state can be read directly. The same holds for `iv05`,
   * `iv80`, `iv90`, `iv95` and `ivSecrecy`.
   */
  @NonNull
  public final RadioButton iv00;

  @NonNull
  public final RadioButton iv05;

  @NonNull
  public final RadioButton iv80;

  @NonNull
  public final RadioButton iv90;

  @NonNull
  public final RadioButton iv95;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton ivSecrecy;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * `rgAge1`, `rgAge2` and `rgSex` are held as separate references. Which buttons each group
   * contains is decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup rgAge1;

  @NonNull
  public final RadioGroup rgAge2;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBorn;

  /**
   * Receives references already checked for null by `bind`, in the same order as the lookups
   * there.
   */
  private ActivityChooseAgeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RadioButton iv00, @NonNull RadioButton iv05, @NonNull RadioButton iv80,
      @NonNull RadioButton iv90, @NonNull RadioButton iv95, @NonNull ImageView ivBack,
      @NonNull RadioButton ivSecrecy, @NonNull ImageView ivTitle, @NonNull LinearLayout llSex,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgAge1,
      @NonNull RadioGroup rgAge2, @NonNull RadioGroup rgSex, @NonNull TextView textView27,
      @NonNull Toolbar toolbar, @NonNull TextView tvBorn) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iv00 = iv00;
    this.iv05 = iv05;
    this.iv80 = iv80;
    this.iv90 = iv90;
    this.iv95 = iv95;
    this.ivBack = ivBack;
    this.ivSecrecy = ivSecrecy;
    this.ivTitle = ivTitle;
    this.llSex = llSex;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgAge1 = rgAge1;
    this.rgAge2 = rgAge2;
    this.rgSex = rgSex;
    this.textView27 = textView27;
    this.toolbar = toolbar;
    this.tvBorn = tvBorn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. Callers that need parent-based layout params should
   * use the three-argument overload.
   */
  @NonNull
  public static ActivityChooseAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and then attaches manually only when `attachToParent` is true. That
    // case requires `parent` to be non-null.
    View root = inflater.inflate(R.layout.activity_choose_age, parent, false);
    if (attachToParent) {
      // The view is added to `parent` before `bind` runs. A missing-ID failure in `bind` therefore
      // leaves the inflated view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with `id` still holding the failed ID. The
    // first failure in the order below is the one reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_00;
      RadioButton iv00 = ViewBindings.findChildViewById(rootView, id);
      if (iv00 == null) {
        break missingId;
      }

      id = R.id.iv_05;
      RadioButton iv05 = ViewBindings.findChildViewById(rootView, id);
      if (iv05 == null) {
        break missingId;
      }

      id = R.id.iv_80;
      RadioButton iv80 = ViewBindings.findChildViewById(rootView, id);
      if (iv80 == null) {
        break missingId;
      }

      id = R.id.iv_90;
      RadioButton iv90 = ViewBindings.findChildViewById(rootView, id);
      if (iv90 == null) {
        break missingId;
      }

      id = R.id.iv_95;
      RadioButton iv95 = ViewBindings.findChildViewById(rootView, id);
      if (iv95 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_secrecy;
      RadioButton ivSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (ivSecrecy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_age1;
      RadioGroup rgAge1 = ViewBindings.findChildViewById(rootView, id);
      if (rgAge1 == null) {
        break missingId;
      }

      id = R.id.rg_age2;
      RadioGroup rgAge2 = ViewBindings.findChildViewById(rootView, id);
      if (rgAge2 == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Looked up as the androidx `Toolbar`. A view with this ID of another incompatible type
      // would fail at the assignment with `ClassCastException`, not with the missing-ID error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_born;
      TextView tvBorn = ViewBindings.findChildViewById(rootView, id);
      if (tvBorn == null) {
        break missingId;
      }

      // Executed only after all eighteen lookups succeed. The root must be a `ConstraintLayout`
      // for the cast to pass.
      return new ActivityChooseAgeBinding((ConstraintLayout) rootView, btnNext, iv00, iv05, iv80,
          iv90, iv95, ivBack, ivSecrecy, ivTitle, llSex, rbMan, rbWoman, rgAge1, rgAge2, rgSex,
          textView27, toolbar, tvBorn);
    }
    // Translates the ID left by the failed lookup into its `package:id/entry` resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, which keeps every public reference
    // non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
