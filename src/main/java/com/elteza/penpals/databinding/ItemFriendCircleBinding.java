/*
 * Binds the item_friend_circle layout, which has eleven required child views under a
 * ConstraintLayout root: three RecyclerViews, three ImageViews, four TextViews and one
 * RelativeLayout. inflate creates the view tree, attaches it if asked, and passes it to bind. bind
 * searches for each child in field order and stops at the first one missing. A binding is created
 * only after all eleven are found, so its public fields are never null; a missing view instead
 * produces a NullPointerException that names that view's resource id.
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

import com.elteza.penpals.R;

public final class ItemFriendCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvName;

  /**
   * Declared as ImageView despite its tv prefix. The view at tv_comment must be an ImageView or a
   * subclass, since bind casts the lookup result to this type.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Also an ImageView, under the same rule as tvComment.
   */
  @NonNull
  public final ImageView tvPraise;

  /**
   * A RelativeLayout container, not a text view; bind casts the tv_praise_list lookup result to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tvPraiseList;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: only bind calls it, after every argument has been checked for null.
   */
  private ItemFriendCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivZan,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvName,
      @NonNull ImageView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull ImageView tvPraise, @NonNull RelativeLayout tvPraiseList,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivZan = ivZan;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.rvName = rvName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvPraiseList = tvPraiseList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with parent only to get layout params, and is attached separately. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ItemFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is left either by the return at its end or by a break from a failed
    // lookup, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tv_praise;
      ImageView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_list;
      RelativeLayout tvPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound view has a
      // different root type.
      return new ItemFriendCircleBinding((ConstraintLayout) rootView, ivZan, rvComment, rvImage,
          rvName, tvComment, tvContent, tvDelete, tvName, tvPraise, tvPraiseList, tvTime);
    }
    // For example, if rv_image is missing, the two earlier lookups succeed and id still holds
    // R.id.rv_image, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
