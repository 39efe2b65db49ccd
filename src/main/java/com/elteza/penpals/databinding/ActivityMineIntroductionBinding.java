/*
 * Binds the activity_mine_introduction layout: a ConstraintLayout root with a BGARefreshLayout,
 * three RecyclerViews, a TitleBar exposed as toolbar, four TextViews, three RelativeLayouts, an
 * ImageView and a plain View. inflate creates the tree and passes it to bind, which fills fifteen
 * fields. clComment comes straight from the root, and the other fourteen come from id lookups made
 * in a fixed order. Any missing id aborts with an exception naming it; otherwise every field is
 * non-null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityMineIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * Named toolbar but typed as the app's TitleBar, not a platform Toolbar.
   */
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Despite the tv prefix this is a RelativeLayout, as is tvPraiseList, so it has no text methods.
   */
  @NonNull
  public final RelativeLayout tvJianjiew;

  @NonNull
  public final TextView tvMessageBoard;

  @NonNull
  public final RelativeLayout tvPraiseList;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private ActivityMineIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ImageView ivZan,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RelativeLayout rlComment,
      @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvName,
      @NonNull RecyclerView rvUser, @NonNull TitleBar toolbar, @NonNull TextView tvEdit,
      @NonNull TextView tvHint, @NonNull TextView tvIntroduction,
      @NonNull RelativeLayout tvJianjiew, @NonNull TextView tvMessageBoard,
      @NonNull RelativeLayout tvPraiseList, @NonNull View view) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.ivZan = ivZan;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rvCommentList = rvCommentList;
    this.rvName = rvName;
    this.rvUser = rvUser;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
    this.tvIntroduction = tvIntroduction;
    this.tvJianjiew = tvJianjiew;
    this.tvMessageBoard = tvMessageBoard;
    this.tvPraiseList = tvPraiseList;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only supplies layout
    // params, and attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Before any lookup, the root is cast and reused as clComment, so a root that is not a
    // ConstraintLayout throws ClassCastException here rather than a missing-id error. The fourteen
    // lookups that follow each set id first and break on null, leaving id at the first missing
    // view: without tv_hint, the exception names tv_hint, and tv_introduction onward are never
    // searched.
    missingId: {
      // The root view itself is the comment container.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_jianjiew;
      RelativeLayout tvJianjiew = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjiew == null) {
        break missingId;
      }

      id = R.id.tv_message_board;
      TextView tvMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBoard == null) {
        break missingId;
      }

      id = R.id.tv_praise_list;
      RelativeLayout tvPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clComment, so getRoot() and
      // clComment return the same view.
      return new ActivityMineIntroductionBinding((ConstraintLayout) rootView, clComment, ivZan,
          refreshLayout, rlComment, rvCommentList, rvName, rvUser, toolbar, tvEdit, tvHint,
          tvIntroduction, tvJianjiew, tvMessageBoard, tvPraiseList, view);
    }
    // Reached only through a break; getResourceName converts the stored id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
