/*
 * Exposes the views of the activity_comment_details layout as typed final fields, including a
 * BGARefreshLayout and a RoundedImageView from outside libraries. inflate creates the layout and
 * passes its root to bind. bind casts the root, looks up eleven children by id in order, and
 * throws naming the first one missing, so no field of a returned binding is null. The root appears
 * twice, as rootView and as clComment.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityCommentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root by cast, so it has no separate lookup.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clRrPc;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSay;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, whose checks make the non-null annotations hold.
   */
  private ActivityCommentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clRrPc,
      @NonNull RoundedImageView ivPic, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSay, @NonNull RecyclerView rvComment, @NonNull TitleBar titleBar,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clRrPc = clRrPc;
    this.ivPic = ivPic;
    this.refreshLayout = refreshLayout;
    this.rlSay = rlSay;
    this.rvComment = rvComment;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root's layout params are not built from any
   * container.
   */
  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent, which bind
    // needs. Attaching happens by hand next, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups stop at the first miss: the break leaves id on that view and skips the rest.
    // Example: with refresh_layout absent, cl_rr_pc and iv_pic pass, id is R.id.refresh_layout at
    // the break, and the eight later lookups never run.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // at once and id is never read.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.cl_rr_pc;
      ConstraintLayout clRrPc = ViewBindings.findChildViewById(rootView, id);
      if (clRrPc == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_say;
      RelativeLayout rlSay = ViewBindings.findChildViewById(rootView, id);
      if (rlSay == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return views; rootView and clComment receive the same
      // root.
      return new ActivityCommentDetailsBinding((ConstraintLayout) rootView, clComment, clRrPc,
          ivPic, refreshLayout, rlSay, rvComment, titleBar, tvComment, tvName, tvNumber,
          tvSubTitle, tvTime);
    }
    // Resolves the absent view's id to a name like "com.elteza.penpals:id/tv_time" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an exception rather than a null return, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
