/*
 * Collects the children of the head_fragment_user layout into public fields so callers reach them
 * without repeated findViewById calls. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves twenty-four children one after another in a fixed order, using id to
 * remember which lookup was in progress. If any required child is absent, bind stops at the first
 * one and throws a NullPointerException naming it, so a constructed instance never holds a null
 * field.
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

public final class HeadFragmentUserBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public llComment field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first lookup in bind, so when several children are missing and iv_zan is among
   * them, iv_zan is the one reported.
   */
  @NonNull
  public final ImageView ivZan;

  /**
   * Not looked up: bind assigns the root itself here, so getRoot() and llComment return one
   * object, and changes made through either show on both.
   */
  @NonNull
  public final ConstraintLayout llComment;

  /**
   * Typed RelativeLayout, so the rl_liuyan id must name a RelativeLayout or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlLiuyan;

  /**
   * One of four RecyclerViews here. None is configured by this class, so setting the adapter and
   * layout manager is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RecyclerView rvPostcrossing;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvAgeSex;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommonTopic;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJianjianxin;

  @NonNull
  public final TextView tvLeaveMessage;

  @NonNull
  public final TextView tvMessageBoard;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final RelativeLayout tvPraiseList;

  @NonNull
  public final TextView tvStamps;

  @NonNull
  public final TextView tvTime;

  /**
   * view and view1 are typed as plain View, so their lookups fail only when the id is absent,
   * never on type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Takes twenty-five public references plus the root. Several parameters share a type, so a swap
   * in bind's constructor call would still compile; the argument order must match this parameter
   * order exactly.
   */
  private HeadFragmentUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivZan,
      @NonNull ConstraintLayout llComment, @NonNull RelativeLayout rlLiuyan,
      @NonNull RecyclerView rvInterest, @NonNull RecyclerView rvName,
      @NonNull RecyclerView rvPostcrossing, @NonNull RecyclerView rvUser,
      @NonNull TextView textView30, @NonNull TextView textView32, @NonNull TextView tvAgeSex,
      @NonNull TextView tvComment, @NonNull TextView tvCommonTopic,
      @NonNull TextView tvCommunication, @NonNull TextView tvDistance, @NonNull TextView tvExamine,
      @NonNull TextView tvIntroduction, @NonNull TextView tvJianjianxin,
      @NonNull TextView tvLeaveMessage, @NonNull TextView tvMessageBoard,
      @NonNull TextView tvPraise, @NonNull RelativeLayout tvPraiseList, @NonNull TextView tvStamps,
      @NonNull TextView tvTime, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivZan = ivZan;
    this.llComment = llComment;
    this.rlLiuyan = rlLiuyan;
    this.rvInterest = rvInterest;
    this.rvName = rvName;
    this.rvPostcrossing = rvPostcrossing;
    this.rvUser = rvUser;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.tvAgeSex = tvAgeSex;
    this.tvComment = tvComment;
    this.tvCommonTopic = tvCommonTopic;
    this.tvCommunication = tvCommunication;
    this.tvDistance = tvDistance;
    this.tvExamine = tvExamine;
    this.tvIntroduction = tvIntroduction;
    this.tvJianjianxin = tvJianjianxin;
    this.tvLeaveMessage = tvLeaveMessage;
    this.tvMessageBoard = tvMessageBoard;
    this.tvPraise = tvPraise;
    this.tvPraiseList = tvPraiseList;
    this.tvStamps = tvStamps;
    this.tvTime = tvTime;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for layout params but not attached by the inflater, so
    // bind receives the layout root. addView then attaches only when asked, and it requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.head_fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFragmentUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in `id`.
    int id;
    missingId: {
      // Lookups follow field order, and the first absent id ends the block without checking later
      // ones. Fixing one missing view may therefore expose the next one on the following run.
      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      // The root is cast rather than searched for. id still holds iv_zan at this point, but no
      // break follows, so a wrong root type throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout llComment = (ConstraintLayout) rootView;

      id = R.id.rl_liuyan;
      RelativeLayout rlLiuyan = ViewBindings.findChildViewById(rootView, id);
      if (rlLiuyan == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_postcrossing;
      RecyclerView rvPostcrossing = ViewBindings.findChildViewById(rootView, id);
      if (rvPostcrossing == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_age_sex;
      TextView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_common_topic;
      TextView tvCommonTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTopic == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_jianjianxin;
      TextView tvJianjianxin = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjianxin == null) {
        break missingId;
      }

      id = R.id.tv_leave_message;
      TextView tvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_board;
      TextView tvMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBoard == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // Resolved as a RelativeLayout despite the tv_ prefix; a TextView carrying this id in the
      // layout would make this line throw ClassCastException.
      id = R.id.tv_praise_list;
      RelativeLayout tvPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseList == null) {
        break missingId;
      }

      id = R.id.tv_stamps;
      TextView tvStamps = ViewBindings.findChildViewById(rootView, id);
      if (tvStamps == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments are passed positionally in the constructor's parameter order, and rootView and
      // llComment here are the same object.
      return new HeadFragmentUserBinding((ConstraintLayout) rootView, ivZan, llComment, rlLiuyan,
          rvInterest, rvName, rvPostcrossing, rvUser, textView30, textView32, tvAgeSex, tvComment,
          tvCommonTopic, tvCommunication, tvDistance, tvExamine, tvIntroduction, tvJianjianxin,
          tvLeaveMessage, tvMessageBoard, tvPraise, tvPraiseList, tvStamps, tvTime, view, view1);
    }
    // Example: with tv_distance absent, the block breaks there with id equal to R.id.tv_distance.
    // The message then becomes the prefix followed by its resource name, such as
    // com.elteza.penpals:id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
