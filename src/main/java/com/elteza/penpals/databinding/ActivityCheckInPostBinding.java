/*
 * Gives typed access to the three views of the `activity_check_in_post` layout: a button, a text
 * field and a `TitleBar`. `inflate` creates the view tree, and `bind` resolves each ID and throws
 * `NullPointerException` naming the first one it cannot find.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityCheckInPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGet;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCheckInPostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGet,
      @NonNull EditText etPost, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.etPost = etPost;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching is controlled by `attachToParent`. A
    // true value with a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.activity_check_in_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, control breaks out of this block with `id` holding the missing ID. The
    // IDs are checked in the order `bt_get`, `et_post`, `titleBar`.
    missingId: {
      id = R.id.bt_get;
      Button btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.et_post;
      EditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`, otherwise
      // `ClassCastException` is thrown.
      return new ActivityCheckInPostBinding((ConstraintLayout) rootView, btGet, etPost, titleBar);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
