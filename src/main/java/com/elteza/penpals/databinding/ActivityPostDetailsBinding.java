/*
 * Holds typed references to the views of the activity_post_details layout that this code looks up,
 * so callers reach them as fields instead of searching by id. A caller either calls inflate, which
 * builds the layout and hands its root to bind, or calls bind on a view tree it already has. bind
 * resolves each id in a fixed order and only then runs the private constructor, so every instance
 * has all fields set. If an id is not found, no object is made and a NullPointerException names
 * the first missing id. The root ConstraintLayout is shared: getRoot returns it and clPost points
 * to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityPostDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also passes this same view in as clPost.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Not looked up by id: bind sets this to the root view itself, so for every instance clPost and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ConstraintLayout clXinxi;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RoundedImageView ivPost;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMudidi;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDestination;

  @NonNull
  public final RelativeLayout rlPlaceDeparture;

  @NonNull
  public final RelativeLayout rlSendPeople;

  @NonNull
  public final RelativeLayout rlTakePeople;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  /**
   * Despite the tv prefix this is an ImageView, as is tvPraise; bind looks both up with that type,
   * so code using them must treat them as images, not text.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJichu;

  @NonNull
  public final TextView tvPlaceDeparture;

  @NonNull
  public final TextView tvPostId;

  @NonNull
  public final ImageView tvPraise;

  /**
   * A RelativeLayout, not a text view or a list, as bound by bind.
   */
  @NonNull
  public final RelativeLayout tvPraiseList;

  @NonNull
  public final TextView tvSendPeople;

  @NonNull
  public final TextView tvSendingTime;

  @NonNull
  public final TextView tvShoudao;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTakePeople;

  @NonNull
  public final TextView tvTimeReceipt;

  /**
   * Private, so bind is the only path to an instance; it stores each argument unchanged and checks
   * nothing, relying on bind to have found every view first.
   */
  private ActivityPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clPost, @NonNull ConstraintLayout clXinxi,
      @NonNull ImageView imageView6, @NonNull RoundedImageView ivPost, @NonNull ImageView ivZan,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llMudidi,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RelativeLayout rlDestination,
      @NonNull RelativeLayout rlPlaceDeparture, @NonNull RelativeLayout rlSendPeople,
      @NonNull RelativeLayout rlTakePeople, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvName, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull ImageView tvComment, @NonNull TextView tvDays, @NonNull TextView tvDestination,
      @NonNull TextView tvDiscuss, @NonNull TextView tvDistance, @NonNull TextView tvHint,
      @NonNull TextView tvJichu, @NonNull TextView tvPlaceDeparture, @NonNull TextView tvPostId,
      @NonNull ImageView tvPraise, @NonNull RelativeLayout tvPraiseList,
      @NonNull TextView tvSendPeople, @NonNull TextView tvSendingTime, @NonNull TextView tvShoudao,
      @NonNull TextView tvStart, @NonNull TextView tvTakePeople, @NonNull TextView tvTimeReceipt) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clDetail = clDetail;
    this.clPost = clPost;
    this.clXinxi = clXinxi;
    this.imageView6 = imageView6;
    this.ivPost = ivPost;
    this.ivZan = ivZan;
    this.llAddress = llAddress;
    this.llMudidi = llMudidi;
    this.refreshLayout = refreshLayout;
    this.rlDestination = rlDestination;
    this.rlPlaceDeparture = rlPlaceDeparture;
    this.rlSendPeople = rlSendPeople;
    this.rlTakePeople = rlTakePeople;
    this.rvComment = rvComment;
    this.rvName = rvName;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvComment = tvComment;
    this.tvDays = tvDays;
    this.tvDestination = tvDestination;
    this.tvDiscuss = tvDiscuss;
    this.tvDistance = tvDistance;
    this.tvHint = tvHint;
    this.tvJichu = tvJichu;
    this.tvPlaceDeparture = tvPlaceDeparture;
    this.tvPostId = tvPostId;
    this.tvPraise = tvPraise;
    this.tvPraiseList = tvPraiseList;
    this.tvSendPeople = tvSendPeople;
    this.tvSendingTime = tvSendingTime;
    this.tvShoudao = tvShoudao;
    this.tvStart = tvStart;
    this.tvTakePeople = tvTakePeople;
    this.tvTimeReceipt = tvTimeReceipt;
  }

  /**
   * The view the caller must place on screen; every other field refers to a view inside it, and
   * clPost to this view itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the layout root's layout_
   * attributes are not turned into layout params, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_post_details and binds it; attachToParent decides whether the new root is
   * added to parent. Precondition: parent must be non-null when attachToParent is true, since it
   * is dereferenced in that case.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when parent is given: with attaching it
    // would return parent instead of the layout root. Here parent only supplies layout params, and
    // attaching is done by hand below so the root is what gets bound.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params built from parent
      // during inflation.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in the order written below and builds the binding
   * only if all are found. rootView must be a ConstraintLayout, or the casts to it throw
   * ClassCastException. A view found with the wrong type also fails, at the implicit cast of
   * findChildViewById's generic result, rather than yielding null.
   */
  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, so code past the block
    // runs only on failure, while a full success returns from inside.
    missingId: {
      id = R.id.cl_all;
      // findChildViewById returns null when no view under rootView carries this id; that null is
      // the only signal of a missing view.
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // Taken from rootView by a cast, not looked up, so id is not updated and no null check is
      // needed; this view can never be the missing one.
      ConstraintLayout clPost = (ConstraintLayout) rootView;

      id = R.id.cl_xinxi;
      ConstraintLayout clXinxi = ViewBindings.findChildViewById(rootView, id);
      if (clXinxi == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_post;
      RoundedImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_mudidi;
      LinearLayout llMudidi = ViewBindings.findChildViewById(rootView, id);
      if (llMudidi == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_destination;
      RelativeLayout rlDestination = ViewBindings.findChildViewById(rootView, id);
      if (rlDestination == null) {
        break missingId;
      }

      id = R.id.rl_place_departure;
      RelativeLayout rlPlaceDeparture = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceDeparture == null) {
        break missingId;
      }

      id = R.id.rl_send_people;
      RelativeLayout rlSendPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlSendPeople == null) {
        break missingId;
      }

      id = R.id.rl_take_people;
      RelativeLayout rlTakePeople = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePeople == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      // tv_comment is bound as an ImageView; a different widget type under that id fails the cast
      // instead of returning null.
      ImageView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      TextView tvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jichu;
      TextView tvJichu = ViewBindings.findChildViewById(rootView, id);
      if (tvJichu == null) {
        break missingId;
      }

      id = R.id.tv_place_departure;
      TextView tvPlaceDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDeparture == null) {
        break missingId;
      }

      id = R.id.tv_post_id;
      TextView tvPostId = ViewBindings.findChildViewById(rootView, id);
      if (tvPostId == null) {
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

      id = R.id.tv_send_people;
      TextView tvSendPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPeople == null) {
        break missingId;
      }

      id = R.id.tv_sending_time;
      TextView tvSendingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingTime == null) {
        break missingId;
      }

      id = R.id.tv_shoudao;
      TextView tvShoudao = ViewBindings.findChildViewById(rootView, id);
      if (tvShoudao == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_take_people;
      TextView tvTakePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePeople == null) {
        break missingId;
      }

      id = R.id.tv_time_receipt;
      TextView tvTimeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReceipt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again for the
      // root field, giving the same object as clPost.
      return new ActivityPostDetailsBinding((ConstraintLayout) rootView, clAll, clDetail, clPost,
          clXinxi, imageView6, ivPost, ivZan, llAddress, llMudidi, refreshLayout, rlDestination,
          rlPlaceDeparture, rlSendPeople, rlTakePeople, rvComment, rvName, titleBar, tvAmount,
          tvComment, tvDays, tvDestination, tvDiscuss, tvDistance, tvHint, tvJichu,
          tvPlaceDeparture, tvPostId, tvPraise, tvPraiseList, tvSendPeople, tvSendingTime,
          tvShoudao, tvStart, tvTakePeople, tvTimeReceipt);
    }
    // id still holds the failed lookup. For example, if cl_all is found but cl_detail is not, the
    // break leaves id = R.id.cl_detail and the message carries that full resource name. Only the
    // first missing view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; callers that catch the
    // exception can read which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
