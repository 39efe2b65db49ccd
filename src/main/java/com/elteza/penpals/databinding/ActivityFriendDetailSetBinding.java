/*
 * Wraps the activity_friend_detail_set layout in typed references to its root ConstraintLayout and
 * 29 views with IDs. inflate builds the view tree from the layout and hands it to bind, or a
 * caller can call bind directly on a tree it already has. bind looks up each ID in a fixed order
 * and stops at the first one absent, so any instance it returns holds every view. The fields are
 * final and set once by the private constructor, which only bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Implementing ViewBinding lets code that holds only the interface reach the root through getRoot.
 */
public final class ActivityFriendDetailSetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It holds the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws instead of passing a
   * null to the constructor.
   */
  @NonNull
  public final TextView btLogOut;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRemarkName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchButton sbAdd;

  @NonNull
  public final SwitchButton sbTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDelits;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCommonTopic;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLahei;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPenpalsNumber;

  @NonNull
  public final TextView tvPointReward;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvReport;

  /**
   * Takes the views bind has already found. Its parameter order must match the call in bind: many
   * neighbours share the type TextView, so swapping two arguments would still compile but wire
   * fields to the wrong views.
   */
  private ActivityFriendDetailSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btLogOut, @NonNull ConstraintLayout clAddress,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivConstellation,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRemarkName,
      @NonNull RelativeLayout rlTop, @NonNull SwitchButton sbAdd, @NonNull SwitchButton sbTop,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAddressDelits,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAge, @NonNull TextView tvCircle,
      @NonNull TextView tvCommonTopic, @NonNull TextView tvCopy, @NonNull TextView tvCopyEmail,
      @NonNull TextView tvEmail, @NonNull TextView tvIntroduction, @NonNull TextView tvLahei,
      @NonNull TextView tvMailTitle, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull TextView tvPenpalsNumber, @NonNull TextView tvPointReward, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkName, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btLogOut = btLogOut;
    this.clAddress = clAddress;
    this.ivAvatar = ivAvatar;
    this.ivConstellation = ivConstellation;
    this.relativeLayout = relativeLayout;
    this.rlRemarkName = rlRemarkName;
    this.rlTop = rlTop;
    this.sbAdd = sbAdd;
    this.sbTop = sbTop;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressDelits = tvAddressDelits;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAge = tvAge;
    this.tvCircle = tvCircle;
    this.tvCommonTopic = tvCommonTopic;
    this.tvCopy = tvCopy;
    this.tvCopyEmail = tvCopyEmail;
    this.tvEmail = tvEmail;
    this.tvIntroduction = tvIntroduction;
    this.tvLahei = tvLahei;
    this.tvMailTitle = tvMailTitle;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPenpalsNumber = tvPenpalsNumber;
    this.tvPointReward = tvPointReward;
    this.tvRemark = tvRemark;
    this.tvRemarkName = tvRemarkName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build layout params for the
   * root. The returned root is also unattached, and the caller must place it in a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivityFriendDetailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately. Passing parent still lets the
    // inflater build layout params suited to the parent's type. Adding the view by hand keeps the
    // returned root equal to the layout's own root, which is what bind must receive; inflating
    // with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.activity_friend_detail_set, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required whenever
    // this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the new
    // tree already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFriendDetailSetBinding bind(@NonNull View rootView) {
    // id is set just before each lookup. When a lookup breaks out of the labelled block, id still
    // holds the ID that failed, and the code after the block turns it into the message.
    int id;
    // Every break leaves this block for the throw below. The only normal way out is the return at
    // its end.
    missingId: {
      id = R.id.bt_log_out;
      // Lookups run in this fixed order and stop at the first null. If both tv_copy and tv_report
      // were absent, id would hold R.id.tv_copy, and only that ID would be reported.
      TextView btLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btLogOut == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_remark_name;
      RelativeLayout rlRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkName == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sb_add;
      SwitchButton sbAdd = ViewBindings.findChildViewById(rootView, id);
      if (sbAdd == null) {
        break missingId;
      }

      id = R.id.sb_top;
      SwitchButton sbTop = ViewBindings.findChildViewById(rootView, id);
      if (sbTop == null) {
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

      id = R.id.tv_address_delits;
      TextView tvAddressDelits = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDelits == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_common_topic;
      TextView tvCommonTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTopic == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_email;
      TextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_lahei;
      TextView tvLahei = ViewBindings.findChildViewById(rootView, id);
      if (tvLahei == null) {
        break missingId;
      }

      id = R.id.tv_mail_title;
      TextView tvMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_penpals_number;
      TextView tvPenpalsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPenpalsNumber == null) {
        break missingId;
      }

      id = R.id.tv_point_reward;
      TextView tvPointReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPointReward == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, after all 29 lookups have passed.
      return new ActivityFriendDetailSetBinding((ConstraintLayout) rootView, btLogOut, clAddress,
          ivAvatar, ivConstellation, relativeLayout, rlRemarkName, rlTop, sbAdd, sbTop, titleBar,
          tvAddress, tvAddressDelits, tvAddressTitle, tvAge, tvCircle, tvCommonTopic, tvCopy,
          tvCopyEmail, tvEmail, tvIntroduction, tvLahei, tvMailTitle, tvName, tvOther,
          tvPenpalsNumber, tvPointReward, tvRemark, tvRemarkName, tvReport);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // com.elteza.penpals:id/tv_report, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and the failure
    // surfaces wherever the binding is first built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
