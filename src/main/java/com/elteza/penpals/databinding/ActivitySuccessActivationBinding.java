/*
 * Binds the success activation layout: a Button, an ImageView and two TextViews under a
 * ConstraintLayout root. inflate reads R.layout.activity_success_activation and passes the tree to
 * bind. bind finds each view by id and builds the binding only when all four exist; otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivitySuccessActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain android.widget.Button, unlike the MyButton fields of the sign-up binding.
   */
  @NonNull
  public final Button btComplete;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvNumber;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ActivitySuccessActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btComplete, @NonNull ImageView imageView2, @NonNull TextView textView4,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success_activation, parent, false);
    // parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each view's id is set before its search, so a break reports the right one.
    missingId: {
      id = R.id.bt_complete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout.
      return new ActivitySuccessActivationBinding((ConstraintLayout) rootView, btComplete, imageView2,
          textView4, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The view's resource name is appended to a fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
