/*
 * Binds the views of the activity_rr_details layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one missing
 * and throws with its resource name. If none is missing, it stores every view in a new instance
 * whose fields never change afterwards.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Instances come only from inflate or bind because the constructor is private, and every field is
 * final and set exactly once.
 */
public final class ActivityRrDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llButton;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * rlComment is not looked up by id: bind assigns it the root view itself, so this field and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlJoin;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final RecyclerView rvLeaveWord;

  @NonNull
  public final TextView talkLv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinHint;

  @NonNull
  public final TextView tvTalk;

  private ActivityRrDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llButton, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlJoin,
      @NonNull RelativeLayout rlTalk, @NonNull RecyclerView rvLeaveWord,
      @NonNull TextView talkLv, @NonNull TitleBar titleBar, @NonNull TextView tvFriend,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinHint, @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rlJoin = rlJoin;
    this.rlTalk = rlTalk;
    this.rvLeaveWord = rvLeaveWord;
    this.talkLv = talkLv;
    this.titleBar = titleBar;
    this.tvFriend = tvFriend;
    this.tvJoin = tvJoin;
    this.tvJoinHint = tvJoinHint;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. Attachment is done by hand below, so bind always receives the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_rr_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRrDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. Reaching
    // the return at its end means all lookups succeeded.
    missingId: {
      id = R.id.ll_button;
      RelativeLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as rlComment, so this cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout rlComment = (RelativeLayout) rootView;

      id = R.id.rl_join;
      RelativeLayout rlJoin = ViewBindings.findChildViewById(rootView, id);
      if (rlJoin == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlTalk == null) {
        break missingId;
      }

      id = R.id.rv_leave_word;
      RecyclerView rvLeaveWord = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveWord == null) {
        break missingId;
      }

      id = R.id.talk_lv;
      TextView talkLv = ViewBindings.findChildViewById(rootView, id);
      if (talkLv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_hint;
      TextView tvJoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinHint == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. It is the same object passed as
      // rlComment.
      return new ActivityRrDetailsBinding((RelativeLayout) rootView, llButton, refreshLayout,
          rlComment, rlJoin, rlTalk, rvLeaveWord, talkLv, titleBar, tvFriend, tvJoin, tvJoinHint,
          tvTalk);
    }
    // Only a break reaches this point, and id still holds the value of the failed lookup. For
    // example, a missing tv_join yields a name of the form package:id/tv_join in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
