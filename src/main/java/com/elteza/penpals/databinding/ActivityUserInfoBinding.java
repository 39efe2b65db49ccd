/*
 * Wraps the activity_user_info layout so callers get typed, non-null references to its root
 * ConstraintLayout and 42 child views instead of repeated id lookups. Either inflate overload
 * creates the view tree and hands it to bind, or a caller passes an already inflated tree straight
 * to bind. bind is the only path to the private constructor. It resolves every child id in a fixed
 * order and throws on the first one it cannot find, so an instance never exists with a missing
 * view. After construction the references are final, and getRoot returns the same root each time.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Holds only view references and keeps no other state. It does no work after bind returns, so all
 * reading and updating of the views happens in callers.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as ViewBinding requires.
   * bind casts it to ConstraintLayout, so a layout whose top element is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a successful lookup in bind,
   * so callers can use it without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clChatWay;

  @NonNull
  public final ConstraintLayout clConstellation;

  @NonNull
  public final ConstraintLayout clCreateTime;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clMbti;

  @NonNull
  public final ConstraintLayout clPenName;

  @NonNull
  public final ConstraintLayout clPenNo;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clZodiac;

  /**
   * Typed as RoundedImageView rather than a plain ImageView, so the element with id iv_avatar must
   * be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ScrollView svContent;

  /**
   * The project's own TitleBar view; like the other fields it is only a reference, and any setup
   * of it is left to callers.
   */
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatarRight;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChatWay;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvHistorySubtitle;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvMbti;

  @NonNull
  public final TextView tvOpenSetting;

  @NonNull
  public final TextView tvPenName;

  @NonNull
  public final TextView tvPenNo;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitleAge;

  @NonNull
  public final TextView tvTitleAvatar;

  @NonNull
  public final TextView tvTitleBrithday;

  @NonNull
  public final TextView tvTitleChatWay;

  @NonNull
  public final TextView tvTitleConstellation;

  @NonNull
  public final TextView tvTitleCreateTime;

  @NonNull
  public final TextView tvTitleMbti;

  @NonNull
  public final TextView tvTitlePenName;

  @NonNull
  public final TextView tvTitlePenNo;

  @NonNull
  public final TextView tvTitleSex;

  @NonNull
  public final TextView tvTitleZodiacn;

  @NonNull
  public final TextView tvUpdateLocation;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAge, @NonNull ConstraintLayout clAvatar,
      @NonNull ConstraintLayout clBirthday, @NonNull ConstraintLayout clChatWay,
      @NonNull ConstraintLayout clConstellation, @NonNull ConstraintLayout clCreateTime,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clMbti,
      @NonNull ConstraintLayout clPenName, @NonNull ConstraintLayout clPenNo,
      @NonNull ConstraintLayout clSex, @NonNull ConstraintLayout clZodiac,
      @NonNull RoundedImageView ivAvatar, @NonNull ScrollView svContent, @NonNull TitleBar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvAvatarRight,
      @NonNull TextView tvBirthday, @NonNull TextView tvChatWay, @NonNull TextView tvConstellation,
      @NonNull TextView tvCreateTime, @NonNull TextView tvHistorySubtitle,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvMbti, @NonNull TextView tvOpenSetting,
      @NonNull TextView tvPenName, @NonNull TextView tvPenNo, @NonNull TextView tvSex,
      @NonNull TextView tvTitleAge, @NonNull TextView tvTitleAvatar,
      @NonNull TextView tvTitleBrithday, @NonNull TextView tvTitleChatWay,
      @NonNull TextView tvTitleConstellation, @NonNull TextView tvTitleCreateTime,
      @NonNull TextView tvTitleMbti, @NonNull TextView tvTitlePenName,
      @NonNull TextView tvTitlePenNo, @NonNull TextView tvTitleSex,
      @NonNull TextView tvTitleZodiacn, @NonNull TextView tvUpdateLocation,
      @NonNull TextView tvZodiac) {
    this.rootView = rootView;
    this.clAge = clAge;
    this.clAvatar = clAvatar;
    this.clBirthday = clBirthday;
    this.clChatWay = clChatWay;
    this.clConstellation = clConstellation;
    this.clCreateTime = clCreateTime;
    this.clHistory = clHistory;
    this.clMbti = clMbti;
    this.clPenName = clPenName;
    this.clPenNo = clPenNo;
    this.clSex = clSex;
    this.clZodiac = clZodiac;
    this.ivAvatar = ivAvatar;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAvatarRight = tvAvatarRight;
    this.tvBirthday = tvBirthday;
    this.tvChatWay = tvChatWay;
    this.tvConstellation = tvConstellation;
    this.tvCreateTime = tvCreateTime;
    this.tvHistorySubtitle = tvHistorySubtitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvMbti = tvMbti;
    this.tvOpenSetting = tvOpenSetting;
    this.tvPenName = tvPenName;
    this.tvPenNo = tvPenNo;
    this.tvSex = tvSex;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleAvatar = tvTitleAvatar;
    this.tvTitleBrithday = tvTitleBrithday;
    this.tvTitleChatWay = tvTitleChatWay;
    this.tvTitleConstellation = tvTitleConstellation;
    this.tvTitleCreateTime = tvTitleCreateTime;
    this.tvTitleMbti = tvTitleMbti;
    this.tvTitlePenName = tvTitlePenName;
    this.tvTitlePenNo = tvTitlePenNo;
    this.tvTitleSex = tvTitleSex;
    this.tvTitleZodiacn = tvTitleZodiacn;
    this.tvUpdateLocation = tvUpdateLocation;
    this.tvZodiac = tvZodiac;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a new view, so repeated calls
   * all refer to one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root gets
   * no layout parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, while parent is still given so it can supply layout
    // parameters for the root. Attaching is then done by hand below, which keeps root pointing at
    // the inflated layout rather than at the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing id still throws even though the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding on success. On the first
   * missing id it throws a NullPointerException naming that id's resource entry. Accepts any view
   * tree containing this layout's ids, not only one produced by inflate.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is left at the failing id when the block is
    // exited early, which is how the message after the block knows which view was missing.
    int id;
    // Labeled block used as a single exit for all failed lookups: each break skips the remaining
    // lookups and the return, landing at the throw after the block. For example, if cl_age and
    // cl_avatar are found but cl_birthday is not, the break leaves id equal to R.id.cl_birthday,
    // and only that name is reported even if later ids are also absent.
    missingId: {
      id = R.id.cl_age;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id. The result type is inferred from the local variable, so a view of another class here
      // fails with a ClassCastException instead of a null.
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.cl_chat_way;
      ConstraintLayout clChatWay = ViewBindings.findChildViewById(rootView, id);
      if (clChatWay == null) {
        break missingId;
      }

      id = R.id.cl_constellation;
      ConstraintLayout clConstellation = ViewBindings.findChildViewById(rootView, id);
      if (clConstellation == null) {
        break missingId;
      }

      id = R.id.cl_createTime;
      ConstraintLayout clCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (clCreateTime == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_mbti;
      ConstraintLayout clMbti = ViewBindings.findChildViewById(rootView, id);
      if (clMbti == null) {
        break missingId;
      }

      id = R.id.cl_penName;
      ConstraintLayout clPenName = ViewBindings.findChildViewById(rootView, id);
      if (clPenName == null) {
        break missingId;
      }

      id = R.id.cl_penNo;
      ConstraintLayout clPenNo = ViewBindings.findChildViewById(rootView, id);
      if (clPenNo == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.cl_zodiac;
      ConstraintLayout clZodiac = ViewBindings.findChildViewById(rootView, id);
      if (clZodiac == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The lookups run in the constructor's parameter order. Reordering them changes only which
      // id is reported when several are missing, not the result on success.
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

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_avatar_right;
      TextView tvAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRight == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_chat_way;
      TextView tvChatWay = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWay == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_history_subtitle;
      TextView tvHistorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      TextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_open_setting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      id = R.id.tv_penName;
      TextView tvPenName = ViewBindings.findChildViewById(rootView, id);
      if (tvPenName == null) {
        break missingId;
      }

      id = R.id.tv_penNo;
      TextView tvPenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPenNo == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title_age;
      TextView tvTitleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAge == null) {
        break missingId;
      }

      id = R.id.tv_title_avatar;
      TextView tvTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title_brithday;
      TextView tvTitleBrithday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBrithday == null) {
        break missingId;
      }

      id = R.id.tv_title_chat_way;
      TextView tvTitleChatWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChatWay == null) {
        break missingId;
      }

      id = R.id.tv_title_constellation;
      TextView tvTitleConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConstellation == null) {
        break missingId;
      }

      id = R.id.tv_title_create_time;
      TextView tvTitleCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title_mbti;
      TextView tvTitleMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMbti == null) {
        break missingId;
      }

      id = R.id.tv_title_penName;
      TextView tvTitlePenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePenName == null) {
        break missingId;
      }

      id = R.id.tv_title_penNo;
      TextView tvTitlePenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePenNo == null) {
        break missingId;
      }

      id = R.id.tv_title_sex;
      TextView tvTitleSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSex == null) {
        break missingId;
      }

      id = R.id.tv_title_zodiacn;
      TextView tvTitleZodiacn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleZodiacn == null) {
        break missingId;
      }

      id = R.id.tv_update_location;
      TextView tvUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLocation == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null and control reaches the return.
      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a ConstraintLayout. It is checked only here, after all
      // child lookups have passed, so a wrong root type surfaces as a ClassCastException rather
      // than as the missing-view error.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, clAge, clAvatar, clBirthday,
          clChatWay, clConstellation, clCreateTime, clHistory, clMbti, clPenName, clPenNo, clSex,
          clZodiac, ivAvatar, svContent, toolbar, tvAddress, tvAge, tvAvatarRight, tvBirthday,
          tvChatWay, tvConstellation, tvCreateTime, tvHistorySubtitle, tvHistoryTitle, tvMbti,
          tvOpenSetting, tvPenName, tvPenNo, tvSex, tvTitleAge, tvTitleAvatar, tvTitleBrithday,
          tvTitleChatWay, tvTitleConstellation, tvTitleCreateTime, tvTitleMbti, tvTitlePenName,
          tvTitlePenNo, tvTitleSex, tvTitleZodiacn, tvUpdateLocation, tvZodiac);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is carried by a NullPointerException, so callers of bind or inflate see a
    // missing layout element as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
