/*
 * Wraps the views of the activity_user_profile layout in typed, final fields, so callers reach
 * each child without calling findViewById themselves. Callers either let inflate build the layout
 * and hand it to bind, or call bind on a view tree they already have. bind looks up the required
 * ids in a fixed order. It builds the object through the private constructor only when every
 * lookup succeeds, and otherwise throws with the name of the first missing id. Once built, the
 * object holds no other state, and every field refers to a view inside the tree returned by
 * getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.view.UserProfileChatBarView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * The top view of the tree. It stays private and is exposed through getRoot, which is what lets
   * this class meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind calls that constructor
   * only after checking each lookup for null, so no field is ever null on a built object.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clPostcard;

  /**
   * Holds the very same object as rootView, because bind casts the root to a ConstraintLayout
   * instead of searching for a child under this id.
   */
  @NonNull
  public final ConstraintLayout clUserProfile;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final BGABanner ivBanner;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RecyclerView rvPostcrossing;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgeSex;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvChatWay;

  @NonNull
  public final TextView tvCommonTopic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvLetterTime;

  @NonNull
  public final TextView tvMbti;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewbee;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPcCount;

  @NonNull
  public final TextView tvPcName;

  @NonNull
  public final TextView tvPenNo;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSeeMorePc;

  @NonNull
  public final TextView tvTimeActive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final View vBreakLine;

  @NonNull
  public final View vBreakLineLanguage;

  @NonNull
  public final View vBreakLinePc;

  /**
   * The last field and also the last lookup in bind, so a layout lacking only this view still runs
   * every other lookup before failing.
   */
  @NonNull
  public final UserProfileChatBarView viewChatBar;

  /**
   * Parameters follow the field order and are matched purely by position. Many share the type
   * TextView, so two swapped arguments would still compile and silently wire the wrong views.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clAlbum,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clPostcard,
      @NonNull ConstraintLayout clUserProfile,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RoundedImageView ivAvatar,
      @NonNull BGABanner ivBanner, @NonNull ImageView ivSex, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvLanguage,
      @NonNull RecyclerView rvPostcrossing, @NonNull RecyclerView rvTopic, @NonNull TitleBar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAgeSex, @NonNull TextView tvAlbumName,
      @NonNull TextView tvChatWay, @NonNull TextView tvCommonTopic, @NonNull TextView tvContent,
      @NonNull TextView tvDistance, @NonNull TextView tvLanguageTitle,
      @NonNull TextView tvLetterTime, @NonNull TextView tvMbti, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvNewbee, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvPcCount, @NonNull TextView tvPcName, @NonNull TextView tvPenNo,
      @NonNull TextView tvSeeMore, @NonNull TextView tvSeeMorePc, @NonNull TextView tvTimeActive,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicTitle, @NonNull View vBreakLine,
      @NonNull View vBreakLineLanguage, @NonNull View vBreakLinePc,
      @NonNull UserProfileChatBarView viewChatBar) {
    // Only stores references; nothing here inspects or changes the views.
    this.rootView = rootView;
    this.appBar = appBar;
    this.clAlbum = clAlbum;
    this.clLanguage = clLanguage;
    this.clPostcard = clPostcard;
    this.clUserProfile = clUserProfile;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.ivSex = ivSex;
    this.llUserInfo = llUserInfo;
    this.rvAlbum = rvAlbum;
    this.rvLanguage = rvLanguage;
    this.rvPostcrossing = rvPostcrossing;
    this.rvTopic = rvTopic;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAgeSex = tvAgeSex;
    this.tvAlbumName = tvAlbumName;
    this.tvChatWay = tvChatWay;
    this.tvCommonTopic = tvCommonTopic;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvLetterTime = tvLetterTime;
    this.tvMbti = tvMbti;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNewbee = tvNewbee;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPcCount = tvPcCount;
    this.tvPcName = tvPcName;
    this.tvPenNo = tvPenNo;
    this.tvSeeMore = tvSeeMore;
    this.tvSeeMorePc = tvSeeMorePc;
    this.tvTimeActive = tvTimeActive;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.vBreakLine = vBreakLine;
    this.vBreakLineLanguage = vBreakLineLanguage;
    this.vBreakLinePc = vBreakLinePc;
    this.viewChatBar = viewChatBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as clUserProfile, which is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. The root gets no layout parameters from a parent,
    // and the caller must place it in the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. This lets the inflater use parent to build the root's
    // layout parameters while leaving the actual add to the step below.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // When attachToParent is true, parent must not be null. addView is called on it directly, and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A missing id is therefore reported only after the root
    // already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break skips the constructor
    // call and lands on the error code after the block, with id still holding the id that was not
    // found.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names that exact view. A lookup
      // whose id was not stored first would report the previous view's id instead.
      id = R.id.app_bar;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException here instead of breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_postcard;
      ConstraintLayout clPostcard = ViewBindings.findChildViewById(rootView, id);
      if (clPostcard == null) {
        break missingId;
      }

      // There is no lookup for this view: the root itself is used. rootView must therefore be a
      // ConstraintLayout, or this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout clUserProfile = (ConstraintLayout) rootView;

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      BGABanner ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.rv_postcrossing;
      RecyclerView rvPostcrossing = ViewBindings.findChildViewById(rootView, id);
      if (rvPostcrossing == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age_sex;
      TextView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_chat_way;
      TextView tvChatWay = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWay == null) {
        break missingId;
      }

      id = R.id.tv_common_topic;
      TextView tvCommonTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTopic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_language_title;
      TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tv_letter_time;
      TextView tvLetterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterTime == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first failure. For a layout lacking both tv_mbti
      // and tv_name, this lookup fails first, and the error names tv_mbti only.
      id = R.id.tv_mbti;
      TextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newbee;
      TextView tvNewbee = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbee == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_pc_count;
      TextView tvPcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPcCount == null) {
        break missingId;
      }

      id = R.id.tv_pc_name;
      TextView tvPcName = ViewBindings.findChildViewById(rootView, id);
      if (tvPcName == null) {
        break missingId;
      }

      id = R.id.tv_penNo;
      TextView tvPenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPenNo == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_see_more_pc;
      TextView tvSeeMorePc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMorePc == null) {
        break missingId;
      }

      id = R.id.tv_time_active;
      TextView tvTimeActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeActive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.v_breakLine;
      View vBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine == null) {
        break missingId;
      }

      id = R.id.v_breakLine_language;
      View vBreakLineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLineLanguage == null) {
        break missingId;
      }

      id = R.id.v_breakLine_pc;
      View vBreakLinePc = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLinePc == null) {
        break missingId;
      }

      id = R.id.view_chat_bar;
      UserProfileChatBarView viewChatBar = ViewBindings.findChildViewById(rootView, id);
      if (viewChatBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView and clUserProfile are the
      // same object, passed twice because the constructor keeps both.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, appBar, clAlbum,
          clLanguage, clPostcard, clUserProfile, collapsingToolbarLayout, coordinatorLayout,
          ivAvatar, ivBanner, ivSex, llUserInfo, rvAlbum, rvLanguage, rvPostcrossing, rvTopic,
          toolbar, tvAddress, tvAgeSex, tvAlbumName, tvChatWay, tvCommonTopic, tvContent, tvDistance,
          tvLanguageTitle, tvLetterTime, tvMbti, tvMore, tvName, tvNewbee, tvOnlineTime, tvPcCount,
          tvPcName, tvPenNo, tvSeeMore, tvSeeMorePc, tvTimeActive, tvTitle, tvTopicTitle, vBreakLine,
          vBreakLineLanguage, vBreakLinePc, viewChatBar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tv_mbti, so the message says which view the layout lacks. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as one exception carrying that name, so callers never receive a partly
    // built binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
