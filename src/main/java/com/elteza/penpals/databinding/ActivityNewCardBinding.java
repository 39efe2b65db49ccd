/*
 * Gives typed access to the new-card layout: a BGARefreshLayout, the card RecyclerView, the
 * TitleBar, an ImageView held as tvCut, and TextViews for hint, province and title. clRrList is
 * the root ConstraintLayout itself, taken by cast rather than looked up. bind resolves the six
 * children in declaration order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either touch the same view.
   */
  @NonNull
  public final ConstraintLayout clRrList;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewCard;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds an ImageView. The lookup at tv_cut assigns to that type, so a view of another class
   * there throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCut;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRrList, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RecyclerView rvNewCard, @NonNull TitleBar titleBar, @NonNull ImageView tvCut,
      @NonNull TextView tvHint, @NonNull TextView tvProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRrList = clRrList;
    this.refreshLayout = refreshLayout;
    this.rvNewCard = rvNewCard;
    this.titleBar = titleBar;
    this.tvCut = tvCut;
    this.tvHint = tvHint;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // Runs before id is first set, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-ID message.
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      // Lookup order decides the report. With tv_cut and tv_title both absent, the break at tv_cut
      // fires first and tv_title is never checked.
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_new_card;
      RecyclerView rvNewCard = ViewBindings.findChildViewById(rootView, id);
      if (rvNewCard == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      ImageView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNewCardBinding((ConstraintLayout) rootView, clRrList, refreshLayout,
          rvNewCard, titleBar, tvCut, tvHint, tvProvince, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
