/*
 * Gives typed access to the eight identified children of the activity_rr_apply layout: two
 * EditText fields, a RelativeLayout, a TitleBar and four TextViews. inflate produces the root view
 * and hands it to bind. bind walks the ids in declaration order and stops at the first absent one,
 * throwing with its resource name. If none is absent, it wraps the root and all eight children in
 * a new instance, whose fields are all final and non-null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityRrApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. Typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two EditTexts are looked up first, so a layout missing either one fails before any other
   * child is checked.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final RelativeLayout rlRrType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContenHint;

  @NonNull
  public final TextView tvRrType;

  @NonNull
  public final TextView tvTopicHint;

  /**
   * Private and performs no checks. bind is its only caller and has already rejected any null
   * child.
   */
  private ActivityRrApplyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTopic, @NonNull RelativeLayout rlRrType, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvContenHint, @NonNull TextView tvRrType,
      @NonNull TextView tvTopicHint) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTopic = etTopic;
    this.rlRrType = rlRrType;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvContenHint = tvContenHint;
    this.tvRrType = tvRrType;
    this.tvTopicHint = tvTopicHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityRrApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_rr_apply, parent, false);
    // Requires a non-null parent when true. addView places the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRrApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_topic;
      EditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The id is tv_conten_hint as spelled. The layout must declare exactly that id, or bind
      // throws at this step.
      id = R.id.tv_conten_hint;
      TextView tvContenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContenHint == null) {
        break missingId;
      }

      id = R.id.tv_rr_type;
      TextView tvRrType = ViewBindings.findChildViewById(rootView, id);
      if (tvRrType == null) {
        break missingId;
      }

      id = R.id.tv_topic_hint;
      TextView tvTopicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHint == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityRrApplyBinding((ConstraintLayout) rootView, etContent, etTopic, rlRrType,
          titleBar, tvConfirm, tvContenHint, tvRrType, tvTopicHint);
    }
    // Converts the last assigned id into its full resource name for the message. No instance is
    // created on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
