/*
 * Binds the activity_my_intro layout to typed fields: a ConstraintLayout root, a RecyclerView, a
 * title bar under the toolbar ID, three text views and a RelativeLayout. bind takes the root
 * itself as clComment, then looks up six descendants in order, from rv_images to tv_jianjiew, and
 * builds the binding only when all are present. A missing child makes bind throw a
 * NullPointerException that names its ID. A root that is not a ConstraintLayout fails earlier, at
 * the first cast.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMyIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, not a child; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Holds the RelativeLayout found under tv_jianjiew.
   */
  @NonNull
  public final RelativeLayout tvJianjiew;

  private ActivityMyIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull RecyclerView rvImages,
      @NonNull TitleBar toolbar, @NonNull TextView tvEdit, @NonNull TextView tvHint,
      @NonNull TextView tvIntroduction, @NonNull RelativeLayout tvJianjiew) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
    this.tvIntroduction = tvIntroduction;
    this.tvJianjiew = tvJianjiew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because the inflater is told not to attach, and
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_my_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // here, before any missing-child check is reached.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_jianjiew;
      RelativeLayout tvJianjiew = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjiew == null) {
        break missingId;
      }

      return new ActivityMyIntroBinding((ConstraintLayout) rootView, clComment, rvImages, toolbar,
          tvEdit, tvHint, tvIntroduction, tvJianjiew);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
