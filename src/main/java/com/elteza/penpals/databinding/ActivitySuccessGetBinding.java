/*
 * Gives typed access to the seven required views of the activity_success_get layout. A holder
 * comes from inflating the layout with either inflate method or from passing an existing root to
 * bind, and both routes end in bind. bind checks each view and builds the holder only when all
 * seven are found; otherwise it throws an exception that names the first missing ID.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * Every field is final and set once in the constructor, so after a successful bind none of them is
 * null.
 */
public final class ActivitySuccessGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btComplete;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvCollectingStamps;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so only bind creates instances, and only after it has checked every argument against
   * null.
   */
  private ActivitySuccessGetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btComplete,
      @NonNull ImageView ivStamp, @NonNull ImageView ivSuccess, @NonNull LinearLayout llPic,
      @NonNull TextView tvCollectingStamps, @NonNull TextView tvDescribe,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.ivStamp = ivStamp;
    this.ivSuccess = ivSuccess;
    this.llPic = llPic;
    this.tvCollectingStamps = tvCollectingStamps;
    this.tvDescribe = tvDescribe;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySuccessGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so parent only supplies layout parameters and
    // the add happens below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_success_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessGetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If bt_complete is found but iv_stamp is not, the break leaves id equal to R.id.iv_stamp, so
    // the message names iv_stamp and the later five lookups never run.
    missingId: {
      id = R.id.bt_complete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_collecting_stamps;
      TextView tvCollectingStamps = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectingStamps == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivitySuccessGetBinding((ConstraintLayout) rootView, btComplete, ivStamp,
          ivSuccess, llPic, tvCollectingStamps, tvDescribe, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
