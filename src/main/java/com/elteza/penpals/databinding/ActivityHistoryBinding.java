/*
 * Binds the activity_history layout: a root ConstraintLayout, three nested ConstraintLayouts, an
 * ImageView, an AppCompat Toolbar and five TextViews, ten views in all. inflate builds the tree
 * and passes it to bind. bind looks each ID up in a fixed order, from cl_name to tv_name, and
 * either returns an instance holding all ten or throws naming the first absent ID. The fields are
 * final and are set only through the private constructor.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPenpalAddress;

  @NonNull
  public final ConstraintLayout clPrivateMsg;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order must match the call in bind. Five TextView arguments sit in a row, so
   * swapping two of them would compile silently and bind the wrong views.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPenpalAddress,
      @NonNull ConstraintLayout clPrivateMsg, @NonNull ImageView ivBack, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommunication, @NonNull TextView tvHint, @NonNull TextView tvLabelName,
      @NonNull TextView tvMode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clName = clName;
    this.clPenpalAddress = clPenpalAddress;
    this.clPrivateMsg = clPrivateMsg;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvCommunication = tvCommunication;
    this.tvHint = tvHint;
    this.tvLabelName = tvLabelName;
    this.tvMode = tvMode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, then adds it by
    // hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cl_name to tv_name and stop at the first null. If tv_hint and tv_mode were
    // both absent, id would end at R.id.tv_hint, and only that ID would be reported.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_penpal_address;
      ConstraintLayout clPenpalAddress = ViewBindings.findChildViewById(rootView, id);
      if (clPenpalAddress == null) {
        break missingId;
      }

      id = R.id.cl_private_msg;
      ConstraintLayout clPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (clPrivateMsg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException here,
      // after all ten lookups have succeeded.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, clName, clPenpalAddress,
          clPrivateMsg, ivBack, toolbar, tvCommunication, tvHint, tvLabelName, tvMode, tvName);
    }
    // id still holds the failed lookup's ID. Its resource name, such as
    // com.elteza.penpals:id/tv_mode, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate get no compile-time prompt to
    // handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
