/*
 * Gives typed access to the views of the header_member layout: a RelativeLayout root holding a
 * ConstraintLayout, an ImageView and eight TextViews. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds each child by id and constructs the binding only once all
 * nine are found; otherwise it throws, naming the missing id. Every field is final and set once in
 * the private constructor.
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
 * Instances come only from bind, so no binding exists with a view field left unset.
 */
public final class HeaderMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFinishing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenNo;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSendOff;

  private HeaderMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivConstellation,
      @NonNull TextView textView29, @NonNull TextView tvAge, @NonNull TextView tvFinishing,
      @NonNull TextView tvName, @NonNull TextView tvPenNo, @NonNull TextView tvReceive,
      @NonNull TextView tvSendOff) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.ivConstellation = ivConstellation;
    this.textView29 = textView29;
    this.tvAge = tvAge;
    this.tvFinishing = tvFinishing;
    this.tvName = tvName;
    this.tvPenNo = tvPenNo;
    this.tvReceive = tvReceive;
    this.tvSendOff = tvSendOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return the parent. The
    // parent still supplies layout params, and the view is added below so bind always gets the
    // inflated root. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, so the first missing view ends
    // the search and is the only one reported. For example, if tv_name and tv_receive are both
    // absent, only tv_name appears in the message.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_finishing;
      TextView tvFinishing = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pen_no;
      TextView tvPenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPenNo == null) {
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

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new HeaderMemberBinding((RelativeLayout) rootView, constraintLayout3, ivConstellation,
          textView29, tvAge, tvFinishing, tvName, tvPenNo, tvReceive, tvSendOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
