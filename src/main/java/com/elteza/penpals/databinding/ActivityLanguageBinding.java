/*
 * Binds the activity_language layout: a MyButton, a RecyclerView, a SmartRefreshLayout, a TitleBar
 * stored under the name toolbar, and a plain View, all under a ConstraintLayout root. Every
 * inflate path goes through bind. bind resolves the five ids in order and throws on the first one
 * absent, so the fields are only ever filled as a complete set.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Typed as plain View, so a view of any class with id v_bg satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnConfirm, @NonNull RecyclerView rvLanguage,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TitleBar toolbar, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvLanguage = rvLanguage;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is handed to bind whether or not it was attached, so both paths apply the same
    // lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so a view with the right id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      MyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field is named toolbar but holds a TitleBar, and the lookup uses R.id.toolbar.
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnConfirm, rvLanguage,
          srRefresh, toolbar, vBg);
    }
    // Example: if sr_refresh is absent, btn_confirm and rv_language have already been found, and
    // the message names sr_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
