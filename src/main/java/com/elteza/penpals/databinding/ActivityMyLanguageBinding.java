/*
 * Binds the activity_my_language layout, rooted at a ConstraintLayout, to a RecyclerView, a
 * SmartRefreshLayout, a title bar under the toolbar ID and a hint text view. bind looks these up
 * in the order rv_language, sr_refresh, toolbar, tv_hint and returns a binding only if every one
 * is found. The two inflate overloads inflate the layout and pass its root to bind.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的语言
 */

public final class ActivityMyLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the views exactly as bind found them; all fields are final, so these references never
   * change afterwards.
   */
  private ActivityMyLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLanguage, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for.
    missingId: {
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
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityMyLanguageBinding((ConstraintLayout) rootView, rvLanguage, srRefresh,
          toolbar, tvHint);
    }
    // A binding is never returned half-filled: reaching this line means a required view was
    // absent, and the exception carries the name of its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
