/*
 * Maps the activity_set_pwd layout onto six typed fields: an EditText, a TitleBar, three TextViews
 * and a plain View. The inflate overloads build the tree and delegate to bind. bind requires every
 * id to be present and throws, naming the first missing one, instead of returning a partial
 * binding. getRoot exposes the root that bind received.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSmscodeInput;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as View, so the lookup for R.id.view accepts any view type.
   */
  @NonNull
  public final View view;

  private ActivitySetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPwd,
      @NonNull TitleBar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvSmscodeInput,
      @NonNull TextView tvTips, @NonNull View view) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvSmscodeInput = tvSmscodeInput;
    this.tvTips = tvTips;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent, so bind gets this layout's root.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of these lookups decides which id the error reports when more than one view is
    // absent.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_smscode_input;
      TextView tvSmscodeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSmscodeInput == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; it also needs the root to be a ConstraintLayout.
      return new ActivitySetPwdBinding((ConstraintLayout) rootView, etPwd, toolbar, tvConfirm,
          tvSmscodeInput, tvTips, view);
    }
    // The message carries the full resource name. If et_pwd and toolbar exist but tv_confirm does
    // not, it ends with package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
