/*
 * Binds the activity_moments_detail layout, whose root is a ConstraintLayout, to typed fields for
 * a comment LinearLayout, a SmartRefreshLayout, a RecyclerView, a TitleBar and a comment TextView.
 * The root is also exposed as clMomentDetail. Both inflate overloads end in bind. bind casts the
 * root first, then searches for the five children and builds the holder only when all of them are
 * found. As a result, every public field, and the root returned by getRoot, is non-null on any
 * instance.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMomentsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root view, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clMomentDetail;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMomentsDetail;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvComment;

  private ActivityMomentsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMomentDetail, @NonNull LinearLayout llComment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMomentsDetail,
      @NonNull TitleBar toolbar, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.clMomentDetail = clMomentDetail;
    this.llComment = llComment;
    this.refreshLayout = refreshLayout;
    this.rvMomentsDetail = rvMomentsDetail;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned, with parent used only for
    // layout params. It is then added to parent by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clMomentDetail = (ConstraintLayout) rootView;

    int id;
    // The root was cast before this block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched. After that, each lookup records its id
    // first, and a break reports the first missing view. If only rv_momentsDetail is absent, for
    // example, the exception names it, and toolbar and tv_comment are never searched.
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_momentsDetail;
      RecyclerView rvMomentsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMomentsDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clMomentDetail, so the two fields
      // refer to the same view.
      return new ActivityMomentsDetailBinding((ConstraintLayout) rootView, clMomentDetail, llComment,
          refreshLayout, rvMomentsDetail, toolbar, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
