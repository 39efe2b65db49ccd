/*
 * Binds the activity_language_select layout: two MyButton views, a RecyclerView, a
 * SmartRefreshLayout, a ScrollView, a TitleBar stored as toolbar, a TextView and a plain View,
 * under a ConstraintLayout root. It uses the same id constants, such as btn_confirm, rv_language,
 * sr_refresh and toolbar, as the activity_language binding. R ids are one constant per name across
 * the app, so each lookup runs against whichever layout was inflated. bind checks all eight ids in
 * order, so adding a view needs a field, a constructor parameter and a lookup here.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class ActivityLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnAdd;

  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final ScrollView svCon;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final View vBreakLine;

  /**
   * Parameter order must match the argument order in bind's return statement, since several
   * parameters share a type and a swap would still compile.
   */
  private ActivityLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnAdd, @NonNull MyButton btnConfirm, @NonNull RecyclerView rvLanguage,
      @NonNull SmartRefreshLayout srRefresh, @NonNull ScrollView svCon, @NonNull TitleBar toolbar,
      @NonNull TextView tvSubName, @NonNull View vBreakLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.rvLanguage = rvLanguage;
    this.srRefresh = srRefresh;
    this.svCon = svCon;
    this.toolbar = toolbar;
    this.tvSubName = tvSubName;
    this.vBreakLine = vBreakLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is deferred to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if only v_breakLine is missing, seven lookups succeed and the eighth breaks out
    // with id equal to R.id.v_breakLine.
    missingId: {
      id = R.id.btn_add;
      MyButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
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

      id = R.id.sv_con;
      ScrollView svCon = ViewBindings.findChildViewById(rootView, id);
      if (svCon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.v_breakLine;
      // Typed as plain View, so the view with id v_breakLine may be of any class.
      View vBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the root must still be a
      // ConstraintLayout for the cast.
      return new ActivityLanguageSelectBinding((ConstraintLayout) rootView, btnAdd, btnConfirm,
          rvLanguage, srRefresh, svCon, toolbar, tvSubName, vBreakLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view; later ids are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
