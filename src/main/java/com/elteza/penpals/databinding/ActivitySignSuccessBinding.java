/*
 * Inflates the sign-success layout and holds its ConstraintLayout root together with six required
 * children: a TitleBar and five TextViews. inflate builds the tree detached, attaches it to the
 * parent only when asked, and passes it to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRoger;

  @NonNull
  public final TextView tvYoupiao;

  /**
   * Reached only from bind once all six views are found, so no field is ever null.
   */
  private ActivitySignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView35, @NonNull TitleBar titleBar, @NonNull TextView tvHint,
      @NonNull TextView tvIntegral, @NonNull TextView tvRoger, @NonNull TextView tvYoupiao) {
    this.rootView = rootView;
    this.textView35 = textView35;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvIntegral = tvIntegral;
    this.tvRoger = tvRoger;
    this.tvYoupiao = tvYoupiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout parameters for the root while attaching
    // stays off; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // On a missing view the break leaves id at that view's id: if tv_roger is absent, textView35
    // through tv_integral have already matched, tv_youpiao is never tried, and the message names
    // tv_roger.
    missingId: {
      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_roger;
      TextView tvRoger = ViewBindings.findChildViewById(rootView, id);
      if (tvRoger == null) {
        break missingId;
      }

      id = R.id.tv_youpiao;
      TextView tvYoupiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYoupiao == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type throws
      // ClassCastException here.
      return new ActivitySignSuccessBinding((ConstraintLayout) rootView, textView35, titleBar,
          tvHint, tvIntegral, tvRoger, tvYoupiao);
    }
    // getResourceName turns the failed int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
