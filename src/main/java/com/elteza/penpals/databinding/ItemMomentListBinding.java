/*
 * Binds the item_moment_list layout, the largest set of views in this package, to eighteen typed
 * public fields. They are two nested ConstraintLayouts, a RoundedImageView, five ImageViews, two
 * LinearLayouts, a RecyclerView, six TextViews and a TailTextView. inflate creates the view tree
 * and passes it to bind. bind checks each id in declaration order and builds the holder through
 * the private constructor once all eighteen are found. Because every field is required, a layout
 * change that removes any of these ids makes bind throw for every item inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TailTextView;

public final class ItemMomentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMediaContent and clVideo are bound as containers only. bind sets no visibility, so callers
   * decide what each one shows for a given item.
   */
  @NonNull
  public final ConstraintLayout clMediaContent;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Declared as RoundedImageView, so the layout must use that class at iv_avatar, or the typed
   * lookup in bind throws ClassCastException.
   */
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
  public final ImageView ivVideoCover;

  /**
   * llCommentCount and llPraiseCount are the LinearLayouts holding the count views. Each is bound
   * separately from the TextViews tvCommentCount and tvPraiseCount, so callers can act on the
   * container or the text independently.
   */
  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final LinearLayout llPraiseCount;

  /**
   * The RecyclerView is bound without an adapter or layout manager. The caller must supply both
   * before it can display images.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Typed as the app's own TailTextView, so its own methods are reachable without a cast. The
   * layout must declare that class at tv_content.
   */
  @NonNull
  public final TailTextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus eighteen views in the same order as the fields and the bind lookups. A new
   * view must be added consistently in all three places.
   */
  private ItemMomentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMediaContent, @NonNull ConstraintLayout clVideo,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivMore,
      @NonNull ImageView ivPraise, @NonNull ImageView ivSex, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout llCommentCount, @NonNull LinearLayout llPraiseCount,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentCount, @NonNull TailTextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMediaContent = clMediaContent;
    this.clVideo = clVideo;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.ivSex = ivSex;
    this.ivVideoCover = ivVideoCover;
    this.llCommentCount = llCommentCount;
    this.llPraiseCount = llPraiseCount;
    this.rvImages = rvImages;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The root gets no layout params from a parent until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if iv_praise is absent, the eleven lookups
      // after it, from iv_sex to tv_time, never run, and the error names iv_praise.
      id = R.id.cl_media_content;
      ConstraintLayout clMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (clMediaContent == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_comment_count;
      LinearLayout llCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCount == null) {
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
      // findChildViewById returns the view as TailTextView. A plain TextView declared under
      // tv_content would throw ClassCastException here rather than producing the missing-id
      // message.
      TailTextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ItemMomentListBinding((ConstraintLayout) rootView, clMediaContent, clVideo,
          ivAvatar, ivComment, ivMore, ivPraise, ivSex, ivVideoCover, llCommentCount, llPraiseCount,
          rvImages, tvAddress, tvCommentCount, tvContent, tvDelete, tvName, tvPraiseCount, tvTime);
    }
    // id still holds the value assigned just before the failed check, so the message names exactly
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
