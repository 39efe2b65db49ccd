/*
 * Binds the header_moment_detail layout: a ConstraintLayout root and twenty children. Among them
 * are a Group, a RoundedImageView, four ImageViews, four LinearLayouts, a RecyclerView, eight
 * TextViews and a plain View. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the children one by one in a fixed order and builds the binding through the private
 * constructor only when all twenty are found. The binding holds references only; it sets no text,
 * listeners or adapters.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance.
 */
public final class HeaderMomentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which has no children of its own but applies its visibility to the
   * views it references.
   */
  @NonNull
  public final Group gpUserInfo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llPraiseCount;

  /**
   * bind only finds it; no layout manager or adapter is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvPraiseUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBreakLine;

  /**
   * Several parameters share a type, eight of them TextView, so swapping two in the call from bind
   * would still compile; the order here and there must match field by field.
   */
  private HeaderMomentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpUserInfo,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivMore,
      @NonNull ImageView ivPraise, @NonNull ImageView ivSex, @NonNull LinearLayout llCommentCount,
      @NonNull LinearLayout llCommentTitle, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llPraiseCount, @NonNull RecyclerView rvImages,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvPraiseUser, @NonNull TextView tvTime, @NonNull View vBreakLine) {
    this.rootView = rootView;
    this.gpUserInfo = gpUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.ivSex = ivSex;
    this.llCommentCount = llCommentCount;
    this.llCommentTitle = llCommentTitle;
    this.llPraise = llPraise;
    this.llPraiseCount = llPraiseCount;
    this.rvImages = rvImages;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPraiseUser = tvPraiseUser;
    this.tvTime = tvTime;
    this.vBreakLine = vBreakLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are not resolved and the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind requires, rather
    // than the parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.header_moment_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when true, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMomentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that was absent. With
    // twenty lookups, the first miss in this order is the one reported and later ones are never
    // checked.
    missingId: {
      id = R.id.gp_user_info;
      // A Group is found like any other view, since it is itself a View subclass placed in the
      // tree.
      Group gpUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup is cast at this assignment, so a view of another class under iv_avatar
      // throws ClassCastException here instead of returning null.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_comment_count;
      LinearLayout llCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCount == null) {
        break missingId;
      }

      id = R.id.ll_comment_title;
      LinearLayout llCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTitle == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise_count;
      LinearLayout llPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseCount == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_praise_user;
      TextView tvPraiseUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_breakLine;
      View vBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new HeaderMomentDetailBinding((ConstraintLayout) rootView, gpUserInfo, ivAvatar,
          ivComment, ivMore, ivPraise, ivSex, llCommentCount, llCommentTitle, llPraise,
          llPraiseCount, rvImages, tvAddress, tvCommentCount, tvContent, tvDelete, tvName,
          tvPraiseCount, tvPraiseUser, tvTime, vBreakLine);
    }
    // Resolves the int id to its full resource name in package:type/entry form, so the exception
    // names the view, for example ending in :id/v_breakLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
