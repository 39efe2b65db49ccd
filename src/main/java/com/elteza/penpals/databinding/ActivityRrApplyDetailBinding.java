/*
 * Wraps the activity_rr_apply_detail layout in an object whose fields point at its eight
 * identified children: a RelativeLayout, a TitleBar and six TextViews. Inflation and binding are
 * separate steps, so a caller can inflate fresh through inflate or bind an existing view tree.
 * bind looks up each id under the root and aborts at the first missing one with a
 * NullPointerException that names it. Otherwise it calls the private constructor with every
 * reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityRrApplyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once. A binding therefore keeps pointing at the views
   * of the tree it was bound to, even if that tree is later detached.
   */
  @NonNull
  public final RelativeLayout rlRrType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRrType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusPrefix;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvType;

  /**
   * Takes its arguments in the same order bind finds them, which matches the field order.
   */
  private ActivityRrApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlRrType, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvRrType, @NonNull TextView tvStatus, @NonNull TextView tvStatusPrefix,
      @NonNull TextView tvTopic, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlRrType = rlRrType;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvRrType = tvRrType;
    this.tvStatus = tvStatus;
    this.tvStatusPrefix = tvStatusPrefix;
    this.tvTopic = tvTopic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment.
   */
  @NonNull
  public static ActivityRrApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRrApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_rr_apply_detail, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so when one returns null the labelled break leaves id naming
   * that child. For example, a tree with rl_rr_type and titleBar but no tv_content exits at the
   * third step.
   */
  @NonNull
  public static ActivityRrApplyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rl_rr_type;
      RelativeLayout rlRrType = ViewBindings.findChildViewById(rootView, id);
      if (rlRrType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_rr_type;
      TextView tvRrType = ViewBindings.findChildViewById(rootView, id);
      if (tvRrType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_prefix;
      TextView tvStatusPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPrefix == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight children are found.
      return new ActivityRrApplyDetailBinding((ConstraintLayout) rootView, rlRrType, titleBar,
          tvContent, tvRrType, tvStatus, tvStatusPrefix, tvTopic, tvType);
    }
    // Looks up the resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
