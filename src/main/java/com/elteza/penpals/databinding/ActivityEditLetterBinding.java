/*
 * Holds typed references to the edit-letter layout's EditText and title bar under a
 * ConstraintLayout root. inflate builds the tree from R.layout.activity_edit_letter and passes it
 * to bind. bind finds et_letter and then titleBar, and throws a NullPointerException naming the
 * first absent one.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityEditLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLetter;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEditLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLetter, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etLetter = etLetter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the binding wraps the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides which ID is reported when several are absent: with both missing, only
      // et_letter is named.
      id = R.id.et_letter;
      EditText etLetter = ViewBindings.findChildViewById(rootView, id);
      if (etLetter == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it assumes a ConstraintLayout root.
      return new ActivityEditLetterBinding((ConstraintLayout) rootView, etLetter, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
