/*
 * Maps the activity_topics layout onto four typed fields: a MyButton, a RecyclerView, a TextView
 * and a TitleBar. The inflate overloads and bind share one path that ends in bind, which either
 * finds every view or throws with the name of the missing one.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;

public final class ActivityTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind constructs this, passing the root it was given and each view it found.
   */
  private ActivityTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btnNext,
      @NonNull RecyclerView rvInterest, @NonNull TextView textView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvInterest = rvInterest;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and the caller must put
   * getRoot() into a window or container.
   */
  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens in the next step, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.activity_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If btn_next is found but rv_interest is not, the block exits with id equal to
    // R.id.rv_interest, and the textView and titleBar lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      MyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityTopicsBinding((ConstraintLayout) rootView, btnNext, rvInterest, textView,
          titleBar);
    }
    // getResourceName returns the qualified package:type/entry name, so the message says exactly
    // which entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
