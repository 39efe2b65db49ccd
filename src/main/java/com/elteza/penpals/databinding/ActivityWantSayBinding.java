/*
 * Holds typed references to an EditText, a title bar and a TextView from the activity_want_say
 * layout, whose root is a ConstraintLayout. The inflate overloads create the tree and delegate to
 * bind. bind resolves each child by id in order and stores them in final fields through the
 * private constructor.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityWantSayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumber;

  private ActivityWantSayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TitleBar titleBar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWantSayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root. If attachToParent is true
    // with a null parent, it throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_want_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantSayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id being searched, so a break names the first missing view. For example,
    // if tv_number is absent, editText and titleBar are found and the message names tv_number.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWantSayBinding((ConstraintLayout) rootView, editText, titleBar, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
