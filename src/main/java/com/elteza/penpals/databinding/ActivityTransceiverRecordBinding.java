/*
 * Binds the activity_transceiver_record layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to seven typed fields, including a TabLayout and a ViewPager. The inflate
 * methods create the root and hand it to bind. bind finds each required child in a set order and
 * returns the holder only when all seven are present; a missing child stops the bind with an
 * exception that names its ID.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;

public final class ActivityTransceiverRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvApplyFor;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWanfa;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives only views that bind has confirmed are non-null, in the same order as the lookups.
   */
  private ActivityTransceiverRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llButton, @NonNull TabLayout tabLayout,
      @NonNull TextView tvApplyFor, @NonNull TextView tvRegister, @NonNull TextView tvWanfa,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llButton = llButton;
    this.tabLayout = tabLayout;
    this.tvApplyFor = tvApplyFor;
    this.tvRegister = tvRegister;
    this.tvWanfa = tvWanfa;
    this.viewpager = viewpager;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransceiverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransceiverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches; when attachToParent is true
    // the root is added to parent once below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_transceiver_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransceiverRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Seven lookups run in field order; the first null leaves the block by break with id holding
    // the failed ID, so the error can name it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_for;
      TextView tvApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFor == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_wanfa;
      TextView tvWanfa = ViewBindings.findChildViewById(rootView, id);
      if (tvWanfa == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other layout type throws
      // ClassCastException here.
      return new ActivityTransceiverRecordBinding((RelativeLayout) rootView, ivBack, llButton,
          tabLayout, tvApplyFor, tvRegister, tvWanfa, viewpager);
    }
    // Reached only through a break, because a full pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
