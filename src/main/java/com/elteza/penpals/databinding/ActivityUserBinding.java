/*
 * Binds the views of the activity_user layout to public fields so callers can reach them without
 * repeated id lookups. inflate builds the tree from the layout and bind fills the fields. bind
 * checks each required id under the root in a fixed order and either returns a fully populated
 * binding or throws for the first id that is absent. The root itself also serves as the rlComment
 * field. Once built, a binding only hands out the references it holds; nothing in it changes them
 * afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.ObserveScrollView;

/**
 * Holds one final reference per required view, all non-null once constructed, because the only way
 * to get an instance is through bind.
 */
public final class ActivityUserBinding implements ViewBinding {
  /**
   * The same object as rlComment, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlButton;

  /**
   * Not looked up by id: bind assigns the root RelativeLayout here, so rlComment and getRoot()
   * return one and the same view.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final RecyclerView rvFriendCircle;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final RecyclerView rvPostcrossing;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final ObserveScrollView svContent;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBilie;

  @NonNull
  public final TextView tvBiyouquan;

  @NonNull
  public final TextView tvCoatroom;

  @NonNull
  public final TextView tvCommonTopic;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJianjianxin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenpalsNumber;

  @NonNull
  public final TextView tvPhilately;

  @NonNull
  public final TextView tvPrivateLetter;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvTakeUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWhen;

  /**
   * Typed RelativeLayout despite its prefix, matching the type bind requests for tv_write, so
   * TextView methods are not available on it.
   */
  @NonNull
  public final RelativeLayout tvWrite;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Typed as plain View, so any kind of view under the view11 id is accepted.
   */
  @NonNull
  public final View view11;

  /**
   * Many neighbouring parameters share the type TextView, so swapping two of them in the call from
   * bind would still compile but wire views to the wrong fields; the argument order there must
   * follow this list.
   */
  private ActivityUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddFriend,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivMore,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlInterest,
      @NonNull RecyclerView rvFriendCircle, @NonNull RecyclerView rvInterest,
      @NonNull RecyclerView rvPostcrossing, @NonNull RecyclerView rvUser,
      @NonNull ObserveScrollView svContent, @NonNull TextView textView30,
      @NonNull TextView textView32, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvBilie, @NonNull TextView tvBiyouquan,
      @NonNull TextView tvCoatroom, @NonNull TextView tvCommonTopic,
      @NonNull TextView tvConstellation, @NonNull TextView tvDistance, @NonNull TextView tvExamine,
      @NonNull TextView tvHint, @NonNull TextView tvIntroduction, @NonNull TextView tvJi,
      @NonNull TextView tvJianjianxin, @NonNull TextView tvName, @NonNull TextView tvPenpalsNumber,
      @NonNull TextView tvPhilately, @NonNull TextView tvPrivateLetter, @NonNull TextView tvRatio,
      @NonNull TextView tvShou, @NonNull TextView tvTakeUp, @NonNull TextView tvTime,
      @NonNull TextView tvWhen, @NonNull RelativeLayout tvWrite, @NonNull TextView tvZodiac,
      @NonNull View view11) {
    this.rootView = rootView;
    this.ivAddFriend = ivAddFriend;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.refreshLayout = refreshLayout;
    this.rlButton = rlButton;
    this.rlComment = rlComment;
    this.rlInterest = rlInterest;
    this.rvFriendCircle = rvFriendCircle;
    this.rvInterest = rvInterest;
    this.rvPostcrossing = rvPostcrossing;
    this.rvUser = rvUser;
    this.svContent = svContent;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBilie = tvBilie;
    this.tvBiyouquan = tvBiyouquan;
    this.tvCoatroom = tvCoatroom;
    this.tvCommonTopic = tvCommonTopic;
    this.tvConstellation = tvConstellation;
    this.tvDistance = tvDistance;
    this.tvExamine = tvExamine;
    this.tvHint = tvHint;
    this.tvIntroduction = tvIntroduction;
    this.tvJi = tvJi;
    this.tvJianjianxin = tvJianjianxin;
    this.tvName = tvName;
    this.tvPenpalsNumber = tvPenpalsNumber;
    this.tvPhilately = tvPhilately;
    this.tvPrivateLetter = tvPrivateLetter;
    this.tvRatio = tvRatio;
    this.tvShou = tvShou;
    this.tvTakeUp = tvTakeUp;
    this.tvTime = tvTime;
    this.tvWhen = tvWhen;
    this.tvWrite = tvWrite;
    this.tvZodiac = tvZodiac;
    this.view11 = view11;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller has to put getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so a non-null parent only lends its layout parameters to
    // the root; adding it to the parent happens explicitly below.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was just attached.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate. The root must be a
   * RelativeLayout: the cast for rlComment runs after the first six lookups succeed, so a layout
   * missing one of those ids reports the missing id before any ClassCastException can occur.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block: success returns from inside it, so the code after the block runs only when
    // a lookup has failed and id still holds the id that failed.
    missingId: {
      // Lookups run top to bottom and the first miss wins: if both iv_back and tv_name are absent,
      // only iv_back is named.
      id = R.id.iv_add_friend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment carries an implicit cast to the requested type, so a view of a different
      // class under this id throws ClassCastException here instead of yielding null.
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      // No lookup and no change to id, because the root is used directly; if the root is not a
      // RelativeLayout, the cast throws ClassCastException here.
      RelativeLayout rlComment = (RelativeLayout) rootView;

      id = R.id.rl_interest;
      RelativeLayout rlInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlInterest == null) {
        break missingId;
      }

      id = R.id.rv_friend_circle;
      RecyclerView rvFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendCircle == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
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

      id = R.id.sv_content;
      // ObserveScrollView is the app's own view class, so the element carrying sv_content in the
      // layout must be that class or a subclass for the cast in this assignment to pass.
      ObserveScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The ids keep the layout's generic names; the fields textView30 and textView32 mirror them
      // exactly.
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

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout element with this id must be that
      // class or a subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_bilie;
      TextView tvBilie = ViewBindings.findChildViewById(rootView, id);
      if (tvBilie == null) {
        break missingId;
      }

      id = R.id.tv_biyouquan;
      TextView tvBiyouquan = ViewBindings.findChildViewById(rootView, id);
      if (tvBiyouquan == null) {
        break missingId;
      }

      id = R.id.tv_coatroom;
      TextView tvCoatroom = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatroom == null) {
        break missingId;
      }

      id = R.id.tv_common_topic;
      TextView tvCommonTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTopic == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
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

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_jianjianxin;
      TextView tvJianjianxin = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjianxin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_penpals_number;
      TextView tvPenpalsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPenpalsNumber == null) {
        break missingId;
      }

      id = R.id.tv_philately;
      TextView tvPhilately = ViewBindings.findChildViewById(rootView, id);
      if (tvPhilately == null) {
        break missingId;
      }

      id = R.id.tv_private_letter;
      TextView tvPrivateLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLetter == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.tv_take_up;
      TextView tvTakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_when;
      TextView tvWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvWhen == null) {
        break missingId;
      }

      id = R.id.tv_write;
      // Requested as RelativeLayout; a TextView placed under tv_write would make this line throw
      // ClassCastException even though the id exists.
      RelativeLayout tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.view11;
      // The last check; after it every field argument of the constructor is known to be non-null.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root appears twice in this call, once as the
      // root and once as rlComment.
      return new ActivityUserBinding((RelativeLayout) rootView, ivAddFriend, ivBack, ivBg, ivMore,
          refreshLayout, rlButton, rlComment, rlInterest, rvFriendCircle, rvInterest,
          rvPostcrossing, rvUser, svContent, textView30, textView32, toolbar, tvAddress, tvAge,
          tvBilie, tvBiyouquan, tvCoatroom, tvCommonTopic, tvConstellation, tvDistance, tvExamine,
          tvHint, tvIntroduction, tvJi, tvJianjianxin, tvName, tvPenpalsNumber, tvPhilately,
          tvPrivateLetter, tvRatio, tvShou, tvTakeUp, tvTime, tvWhen, tvWrite, tvZodiac, view11);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message carries
    // the layout id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. Only the first missing id is reported, so further absent ids
    // surface one at a time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
