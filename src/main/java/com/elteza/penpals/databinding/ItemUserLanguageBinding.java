/*
 * Binds item_user_language, a ConstraintLayout with a tvName TextView and a GradeView from the
 * app's own view package, into a holder. inflate creates the tree and calls bind. bind fetches
 * tv_name and then view_grade and throws a NullPointerException naming the first one that is
 * missing; on success the fields are set once and stay fixed.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.GradeView;

public final class ItemUserLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final GradeView viewGrade;

  private ItemUserLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull GradeView viewGrade) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewGrade = viewGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_language, parent, false);
    // Needs a non-null parent here; when attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_grade;
      // The result is typed as GradeView, so the view under view_grade must be that class or a
      // subclass, or the assignment throws ClassCastException.
      GradeView viewGrade = ViewBindings.findChildViewById(rootView, id);
      if (viewGrade == null) {
        break missingId;
      }

      return new ItemUserLanguageBinding((ConstraintLayout) rootView, tvName, viewGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
