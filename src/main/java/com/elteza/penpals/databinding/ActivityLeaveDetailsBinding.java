/*
 * Binds activity_leave_details, whose root is a LinearLayout. It holds a BGARefreshLayout, two
 * RelativeLayouts, a RecyclerView, a TitleBar and two TextViews. The inflate methods hand the tree
 * to bind, which takes llCentent directly from the root and looks up the other seven ids in order.
 * bind throws on the first id it cannot find. Because llCentent and rootView are set from one
 * reference, the root appears both through getRoot and as a public field.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityLeaveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind reuses the root instead of searching for it, since
   * findChildViewById looks only below the view it is given.
   */
  @NonNull
  public final LinearLayout llCentent;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddFriend;

  @NonNull
  public final RelativeLayout rlHintCloseMsg;

  @NonNull
  public final RecyclerView rvLeaveDetails;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvWrite;

  /**
   * The rootView and llCentent arguments are the same object when called from bind.
   */
  private ActivityLeaveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCentent, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAddFriend, @NonNull RelativeLayout rlHintCloseMsg,
      @NonNull RecyclerView rvLeaveDetails, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddFriend, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.llCentent = llCentent;
    this.refreshLayout = refreshLayout;
    this.rlAddFriend = rlAddFriend;
    this.rlHintCloseMsg = rlHintCloseMsg;
    this.rvLeaveDetails = rvLeaveDetails;
    this.titleBar = titleBar;
    this.tvAddFriend = tvAddFriend;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the LinearLayout root itself, which bind
    // relies on for its casts.
    View root = inflater.inflate(R.layout.activity_leave_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // llCentent is taken by cast rather than by lookup, so it can never trigger the missing-view
      // path. A root that is not a LinearLayout fails here with ClassCastException before any id
      // is checked.
      LinearLayout ll_centent = (LinearLayout) rootView;

      // Example: if refresh_layout is missing, id is R.id.refresh_layout at the break, and none of
      // the six later ids are searched.
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_friend;
      RelativeLayout rlAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFriend == null) {
        break missingId;
      }

      id = R.id.rl_hint_close_msg;
      RelativeLayout rlHintCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlHintCloseMsg == null) {
        break missingId;
      }

      id = R.id.rv_leave_details;
      RecyclerView rvLeaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveDetails == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // rootView and ll_centent are the same reference, so getRoot() and llCentent give back one
      // view.
      return new ActivityLeaveDetailsBinding((LinearLayout) rootView, ll_centent, refreshLayout,
          rlAddFriend, rlHintCloseMsg, rvLeaveDetails, titleBar, tvAddFriend, tvWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named; the exception type is NullPointerException even though
    // the cause is a view missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
