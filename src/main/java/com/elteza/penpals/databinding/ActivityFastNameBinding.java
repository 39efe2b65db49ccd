/*
 * Binds the activity_fast_name layout, whose tree holds an EditText, a Button, several TextViews
 * and a plain View, to typed fields. inflate creates the tree and calls bind. bind looks up each
 * of the eight children by id and stops at the first absent one; only when all are found does it
 * call the private constructor, so a returned binding has every field set.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityFastNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding. Its text must be read from the view itself, since the
   * binding stores no copy.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView textView15;

  /**
   * Typed as Button, not TextView: bind casts the tv_finish lookup to Button, so the view under
   * that id must be a Button or a subclass.
   */
  @NonNull
  public final Button tvFinish;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvXitong;

  @NonNull
  public final TextView tvXitongName;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view16;

  /**
   * Private: only bind creates instances, after it has found all eight children.
   */
  private ActivityFastNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull TextView textView15, @NonNull Button tvFinish, @NonNull TextView tvSkip,
      @NonNull TextView tvXitong, @NonNull TextView tvXitongName, @NonNull TextView tvYes,
      @NonNull View view16) {
    this.rootView = rootView;
    this.etName = etName;
    this.textView15 = textView15;
    this.tvFinish = tvFinish;
    this.tvSkip = tvSkip;
    this.tvXitong = tvXitong;
    this.tvXitongName = tvXitongName;
    this.tvYes = tvYes;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_name, parent, false);
    // Requires a non-null parent when true. When false, parent is used only during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the field list. If both tv_skip and view16 were absent, id would
    // hold tv_skip's id when the break fires, so only that one is named.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      Button tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_xitong;
      TextView tvXitong = ViewBindings.findChildViewById(rootView, id);
      if (tvXitong == null) {
        break missingId;
      }

      id = R.id.tv_xitong_name;
      TextView tvXitongName = ViewBindings.findChildViewById(rootView, id);
      if (tvXitongName == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      return new ActivityFastNameBinding((ConstraintLayout) rootView, etName, textView15, tvFinish,
          tvSkip, tvXitong, tvXitongName, tvYes, view16);
    }
    // Converts the numeric id back into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
