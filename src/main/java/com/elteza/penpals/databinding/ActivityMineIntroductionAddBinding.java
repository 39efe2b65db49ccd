/*
 * Binds the activity_mine_introduction_add layout: a ConstraintLayout root with an EditText, a
 * RecyclerView, a TitleBar and a TextView. Either inflate overload builds the tree and calls bind,
 * which can also be called directly on an already inflated root. bind finds each child in a fixed
 * order and throws at the first missing id, so the constructor only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMineIntroductionAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches it only after all four
   * lookups succeed.
   */
  private ActivityMineIntroductionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIntroduction, @NonNull RecyclerView rvImage,
      @NonNull TitleBar titleBar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntroductionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIntroductionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params because attachToRoot is false; the attach step
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_introduction_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineIntroductionAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first and breaks out on null; with rv_image absent, id is left as
    // R.id.rv_image, titleBar and tv_number are skipped, and the exception names rv_image.
    missingId: {
      id = R.id.et_introduction;
      EditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityMineIntroductionAddBinding((ConstraintLayout) rootView, etIntroduction,
          rvImage, titleBar, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
