/*
 * Binds the grade layout: a LinearLayout root and five child views for levels 0 to 4. inflate
 * builds the layout and passes its root to bind. bind finds each level view in order and either
 * returns a complete instance or throws with the name of the first missing ID.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ViewGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The level fields are typed as plain View, so any view class under these IDs binds without a
   * cast failure.
   */
  @NonNull
  public final View vLevel0;

  @NonNull
  public final View vLevel1;

  @NonNull
  public final View vLevel2;

  @NonNull
  public final View vLevel3;

  @NonNull
  public final View vLevel4;

  private ViewGradeBinding(@NonNull LinearLayout rootView, @NonNull View vLevel0,
      @NonNull View vLevel1, @NonNull View vLevel2, @NonNull View vLevel3, @NonNull View vLevel4) {
    this.rootView = rootView;
    this.vLevel0 = vLevel0;
    this.vLevel1 = vLevel1;
    this.vLevel2 = vLevel2;
    this.vLevel3 = vLevel3;
    this.vLevel4 = vLevel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root that bind expects.
    // Attaching, if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first level ID, counting up from
    // 0, that was not found.
    missingId: {
      id = R.id.v_level_0;
      View vLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (vLevel0 == null) {
        break missingId;
      }

      id = R.id.v_level_1;
      View vLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (vLevel1 == null) {
        break missingId;
      }

      id = R.id.v_level_2;
      View vLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (vLevel2 == null) {
        break missingId;
      }

      id = R.id.v_level_3;
      View vLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (vLevel3 == null) {
        break missingId;
      }

      id = R.id.v_level_4;
      View vLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (vLevel4 == null) {
        break missingId;
      }

      // Built only when all five level views were found.
      return new ViewGradeBinding((LinearLayout) rootView, vLevel0, vLevel1, vLevel2, vLevel3,
          vLevel4);
    }
    // Resolves the numeric ID to its resource name, so the message for a missing v_level_3 names
    // it instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
