/*
 * Binds the profile chat bar layout, whose ConstraintLayout root is exposed both through getRoot
 * and as clChatBar. Below it are an image view, a RelativeLayout and two text views. inflate
 * builds the layout and hands its root to bind. bind casts the root, then finds the four children
 * in order, throwing with the name of the first missing ID.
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

import com.elteza.penpals.R;

public final class ViewUserProfileChatBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clChatBar;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final TextView tvPostLetter;

  @NonNull
  public final TextView tvPostMessage;

  private ViewUserProfileChatBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatBar, @NonNull ImageView ivPraise,
      @NonNull RelativeLayout rlTalk, @NonNull TextView tvPostLetter,
      @NonNull TextView tvPostMessage) {
    this.rootView = rootView;
    this.clChatBar = clChatBar;
    this.ivPraise = ivPraise;
    this.rlTalk = rlTalk;
    this.tvPostLetter = tvPostLetter;
    this.tvPostMessage = tvPostMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_profile_chat_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileChatBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clChatBar, so it is taken by cast rather than searched for and
      // needs no null check. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout clChatBar = (ConstraintLayout) rootView;

      // Only these four lookups can break out, and each sets id first, so on any break id holds
      // one of these four IDs.
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RelativeLayout rlTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlTalk == null) {
        break missingId;
      }

      id = R.id.tv_post_letter;
      TextView tvPostLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLetter == null) {
        break missingId;
      }

      id = R.id.tv_post_message;
      TextView tvPostMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostMessage == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root, once as clChatBar.
      return new ViewUserProfileChatBarBinding((ConstraintLayout) rootView, clChatBar, ivPraise,
          rlTalk, tvPostLetter, tvPostMessage);
    }
    // Reports the missing view by resource name, such as one ending in id/rl_talk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
