/*
 * Binds the activity_fail_send layout. inflate builds the view tree from that layout and passes
 * its root to bind, which resolves five child views by id in a fixed order and constructs the
 * holder only if all are found. The first missing child stops the lookups and is reported by
 * resource name in a NullPointerException.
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

public final class ActivityFailSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the bt_complete lookup to a TextView, so a view of an unrelated type under that
   * id fails with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final TextView btComplete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private ActivityFailSendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btComplete,
      @NonNull ImageView ivPic, @NonNull TextView tvComplete, @NonNull TextView tvContent,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.ivPic = ivPic;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding's root is the layout itself. Attachment, if
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fail_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor, and id then names the first child not
    // found.
    missingId: {
      id = R.id.bt_complete;
      TextView btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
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

      // The cast assumes the layout's top-level element is a ConstraintLayout. Otherwise
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new ActivityFailSendBinding((ConstraintLayout) rootView, btComplete, ivPic,
          tvComplete, tvContent, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
