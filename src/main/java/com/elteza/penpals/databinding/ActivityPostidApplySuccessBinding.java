/*
 * Binds the activity_postid_apply_success layout, whose root is a ConstraintLayout, to fourteen
 * typed public fields. Either inflate method inflates the layout and passes the root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves the children one id at a
 * time and throws a NullPointerException naming the first id it cannot find. As a result, every
 * field of a built binding is non-null and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityPostidApplySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final TextView laterOn;

  /**
   * Bound under the id post_id as an ImageView. It is separate from tvPostId, which is the
   * TextView under tv_post_id.
   */
  @NonNull
  public final ImageView postId;

  @NonNull
  public final TextView shilie;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostId;

  @NonNull
  public final TextView tvStartSoon;

  @NonNull
  public final TextView tvZipcode;

  @NonNull
  public final ImageView zhanwei;

  private ActivityPostidApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivExample,
      @NonNull TextView laterOn, @NonNull ImageView postId, @NonNull TextView shilie,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvDizhi,
      @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvPostId,
      @NonNull TextView tvStartSoon, @NonNull TextView tvZipcode, @NonNull ImageView zhanwei) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivExample = ivExample;
    this.laterOn = laterOn;
    this.postId = postId;
    this.shilie = shilie;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvDizhi = tvDizhi;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvPostId = tvPostId;
    this.tvStartSoon = tvStartSoon;
    this.tvZipcode = tvZipcode;
    this.zhanwei = zhanwei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostidApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned binding's root is not attached to
    // any view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostidApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, because the inflater would then return the
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_postid_apply_success, parent, false);
    // Passing true together with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostidApplySuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the id being searched. On the success path,
    // the block is left only by the return at its end.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_example;
      // The generic result is cast to ImageView on assignment. A view of another class under
      // iv_example therefore throws ClassCastException rather than reaching the missing-id
      // message.
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.later_on;
      // findChildViewById returns null for every id when rootView is not a ViewGroup. In that case
      // the first lookup, cl_address, is the id reported.
      TextView laterOn = ViewBindings.findChildViewById(rootView, id);
      if (laterOn == null) {
        break missingId;
      }

      id = R.id.post_id;
      ImageView postId = ViewBindings.findChildViewById(rootView, id);
      if (postId == null) {
        break missingId;
      }

      id = R.id.shilie;
      TextView shilie = ViewBindings.findChildViewById(rootView, id);
      if (shilie == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_id;
      TextView tvPostId = ViewBindings.findChildViewById(rootView, id);
      if (tvPostId == null) {
        break missingId;
      }

      id = R.id.tv_start_soon;
      TextView tvStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSoon == null) {
        break missingId;
      }

      id = R.id.tv_zipcode;
      TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      id = R.id.zhanwei;
      ImageView zhanwei = ViewBindings.findChildViewById(rootView, id);
      if (zhanwei == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. Casting rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityPostidApplySuccessBinding((ConstraintLayout) rootView, clAddress,
          ivExample, laterOn, postId, shilie, titleBar, tvAddress, tvDizhi, tvName, tvPost, tvPostId,
          tvStartSoon, tvZipcode, zhanwei);
    }
    // The message names just the first absent id in the order above. getResourceName supplies the
    // id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
