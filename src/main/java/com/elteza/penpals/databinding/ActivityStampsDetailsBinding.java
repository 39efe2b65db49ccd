/*
 * Binds the stamp details layout: an ImageView, a LinearLayout, a TitleBar and four TextViews
 * under a ConstraintLayout root. inflate reads R.layout.activity_stamps_details and passes the
 * tree to bind. bind searches for the seven views in a fixed order and stores them in the final
 * fields of a new instance. It throws a NullPointerException naming the first id it cannot find,
 * so no field of a returned binding is null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityStampsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bound from R.id.number; the name is used as it stands.
   */
  @NonNull
  public final TextView number;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActivateTime;

  @NonNull
  public final TextView tvDrawTime;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each of the seven views has passed its null check.
   */
  private ActivityStampsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStamp, @NonNull LinearLayout linearLayout3, @NonNull TextView number,
      @NonNull TitleBar titleBar, @NonNull TextView tvActivateTime, @NonNull TextView tvDrawTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
    this.linearLayout3 = linearLayout3;
    this.number = number;
    this.titleBar = titleBar;
    this.tvActivateTime = tvActivateTime;
    this.tvDrawTime = tvDrawTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stamps_details, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: break jumps past the return to the error code, so the return inside runs
    // only when all seven views were found.
    missingId: {
      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      // The match is by id alone. If the view at this id is of another class, the implicit cast
      // throws ClassCastException.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both time fields are plain TextViews; the binding does no formatting of their text.
      id = R.id.tv_activate_time;
      TextView tvActivateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTime == null) {
        break missingId;
      }

      id = R.id.tv_draw_time;
      TextView tvDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityStampsDetailsBinding((ConstraintLayout) rootView, ivStamp, linearLayout3,
          number, titleBar, tvActivateTime, tvDrawTime, tvName);
    }
    // If tv_name is missing, for example, id still holds R.id.tv_name here and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
