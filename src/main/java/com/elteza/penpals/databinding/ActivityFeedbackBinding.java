/*
 * Binds the activity_feedback layout. inflate creates the view tree and passes its root to bind,
 * which finds four children by id in order and builds the holder only when all are present. A
 * missing child ends the search and raises a NullPointerException naming its resource id.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the btComplete field of the fail-send binding, this one is typed Button, so the view
   * under that id here must be a Button or a subclass.
   */
  @NonNull
  public final Button btComplete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btComplete,
      @NonNull ImageView ivPic, @NonNull TextView tvContent, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional attachment below is done by hand and keeps
    // the layout's own root as the binding's root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the absent view's id, skipping the
    // constructor.
    missingId: {
      id = R.id.bt_complete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, and only after
      // all four lookups have succeeded.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btComplete, ivPic, tvContent,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
