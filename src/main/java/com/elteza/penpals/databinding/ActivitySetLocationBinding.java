/*
 * Maps the activity_set_location layout onto typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up nine required child views by id and then either wraps them all in
 * one immutable holder or throws, naming the first id it could not find. Code that already holds
 * an inflated tree can call bind directly. getRoot returns the same root that bind received.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySetLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final MyButton btnRoger;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field is set
   * and never null.
   */
  private ActivitySetLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnConfirm, @NonNull MyButton btnRoger, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llSelectLocation, @NonNull TitleBar toolbar, @NonNull TextView tvHint,
      @NonNull TextView tvManual, @NonNull TextView tvRandom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRoger = btnRoger;
    this.ivLocation = ivLocation;
    this.llSelectLocation = llSelectLocation;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvManual = tvManual;
    this.tvRandom = tvRandom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent. That root is what bind must receive, so attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_set_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in field order, so when several views are absent only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.btn_confirm;
      MyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_roger;
      MyButton btnRoger = ViewBindings.findChildViewById(rootView, id);
      if (btnRoger == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_select_location;
      LinearLayout llSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout; any other type fails here
      // with ClassCastException.
      return new ActivitySetLocationBinding((ConstraintLayout) rootView, btnConfirm, btnRoger,
          ivLocation, llSelectLocation, toolbar, tvHint, tvManual, tvRandom, tvTitle);
    }
    // Reached only through a break. For example, if btn_confirm and btn_roger are found but
    // iv_location is not, id is R.id.iv_location, and the message ends with its full resource name
    // in the package:id/iv_location form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
