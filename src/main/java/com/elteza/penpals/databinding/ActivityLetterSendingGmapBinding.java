/*
 * Exposes the five named views of the activity_letter_sending_gmap layout, plus its
 * ConstraintLayout root, as typed, non-null fields. Either inflate method ends in bind. bind
 * checks the five ids in field order and throws a NullPointerException naming the first one it
 * cannot find.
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
import com.elteza.penpals.view.TitleBar;

public final class ActivityLetterSendingGmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvJisong;

  @NonNull
  public final TextView tvName;

  /**
   * Private. bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityLetterSendingGmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView38, @NonNull TitleBar titleBar, @NonNull TextView tvArrive,
      @NonNull TextView tvJisong, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.textView38 = textView38;
    this.titleBar = titleBar;
    this.tvArrive = tvArrive;
    this.tvJisong = tvJisong;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterSendingGmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterSendingGmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params to the inflated root. Attaching
    // happens separately so that the view passed to bind is always the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_letter_sending_gmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterSendingGmapBinding bind(@NonNull View rootView) {
    // After a break, id is the resource id of the view that was not found, e.g. tv_arrive's id
    // when textView38 and titleBar were present but tv_arrive was not.
    int id;
    missingId: {
      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_arrive;
      TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_jisong;
      TextView tvJisong = ViewBindings.findChildViewById(rootView, id);
      if (tvJisong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ActivityLetterSendingGmapBinding((ConstraintLayout) rootView, textView38,
          titleBar, tvArrive, tvJisong, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
