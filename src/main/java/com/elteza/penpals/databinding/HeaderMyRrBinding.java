/*
 * Binds the header_my_rr layout: a ConstraintLayout root whose nine children are a nested
 * ConstraintLayout, a RelativeLayout, an ImageView and six TextViews. inflate creates the tree and
 * passes its root to bind, which resolves the children by id in a fixed order. bind returns a
 * binding only if each child is found; otherwise the first missing id is turned into its resource
 * name and thrown.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * Created only by bind; every field is final and references the tree that was bound.
 */
public final class HeaderMyRrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRrContent;

  @NonNull
  public final ImageView ivType;

  /**
   * A RelativeLayout nested under the ConstraintLayout root; bind fails with ClassCastException if
   * rl_all is another view class.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSendOff;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWay;

  /**
   * Six parameters are TextView, so the argument order in bind must match this list exactly; a
   * swap compiles but points fields at the wrong views.
   */
  private HeaderMyRrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRrContent, @NonNull ImageView ivType,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvComplete, @NonNull TextView tvReceive,
      @NonNull TextView tvSendOff, @NonNull TextView tvStart, @NonNull TextView tvTitle,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.clRrContent = clRrContent;
    this.ivType = ivType;
    this.rlAll = rlAll;
    this.tvComplete = tvComplete;
    this.tvReceive = tvReceive;
    this.tvSendOff = tvSendOff;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyRrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyRrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, which
    // bind needs; attaching happens next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.header_my_rr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyRrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores its id before looking it up, so a break leaves id set to the view that was
    // not found and skips every later lookup.
    missingId: {
      id = R.id.cl_rr_content;
      ConstraintLayout clRrContent = ViewBindings.findChildViewById(rootView, id);
      if (clRrContent == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_send_off;
      TextView tvSendOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOff == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if it is not a ConstraintLayout.
      return new HeaderMyRrBinding((ConstraintLayout) rootView, clRrContent, ivType, rlAll,
          tvComplete, tvReceive, tvSendOff, tvStart, tvTitle, tvWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
