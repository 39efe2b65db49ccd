/*
 * Holds typed references to the five required views of the activity_system_info layout, among them
 * a refresh layout, a RecyclerView and a TitleBar from the app's view package. Callers either
 * inflate the layout or pass an existing root to bind. Either way, bind looks up every ID and
 * returns a filled holder, or it throws.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySystemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlInform;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Stores the views that bind has already found, so every argument is non-null by the time this
   * runs.
   */
  private ActivitySystemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rlInform,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlInform = rlInform;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating a detached root with no parent.
   */
  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attachment is done below, and with attachToParent true
    // and a null parent the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Five lookups run in a fixed order, and a null from any of them jumps past the return with id
    // still holding that lookup's ID.
    missingId: {
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_inform;
      RecyclerView rlInform = ViewBindings.findChildViewById(rootView, id);
      if (rlInform == null) {
        break missingId;
      }

      // The titleBar ID is matched only under this root, so other layouts that reuse the same ID
      // do not interfere.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, the type getRoot returns; any other root type fails
      // here with ClassCastException.
      return new ActivitySystemInfoBinding((ConstraintLayout) rootView, refreshLayout, rlInform,
          titleBar, tvHint, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
