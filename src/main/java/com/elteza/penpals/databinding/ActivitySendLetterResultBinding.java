/*
 * Binds the activity_send_letter_result layout to typed fields: inflate reads the layout and
 * passes its root to bind, which finds two MyButton views, an ImageView and two TextViews by id
 * and keeps them with the ConstraintLayout root. Callers show getRoot as the screen and reach each
 * child through the public fields.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;

/**
 * Every field is final and set once by the private constructor, so an instance exists only after
 * bind has found all five required views; callers can use the fields without null checks.
 */
public final class ActivitySendLetterResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btComplete;

  @NonNull
  public final MyButton btStampShop;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private ActivitySendLetterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btComplete, @NonNull MyButton btStampShop, @NonNull ImageView ivPic,
      @NonNull TextView tvContent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.btStampShop = btStampShop;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout because bind has already cast
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendLetterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLetterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting parent supply layout
    // params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_letter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendLetterResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw with id still set to the view that was not found,
    // so the return is reached only when all five lookups succeed.
    missingId: {
      id = R.id.bt_complete;
      MyButton btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.bt_stamp_shop;
      MyButton btStampShop = ViewBindings.findChildViewById(rootView, id);
      if (btStampShop == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new ActivitySendLetterResultBinding((ConstraintLayout) rootView, btComplete,
          btStampShop, ivPic, tvContent, tvHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/tv_hint. The lookups stop at the first missing view, so only that view is named even if
    // others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
