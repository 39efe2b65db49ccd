/*
 * Holds typed references to the views of the activity_buy_pc layout: a TitleBar and six TextViews
 * under a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind looks
 * up each child by ID in order and builds the instance only when all seven exist; otherwise it
 * throws, naming the first missing ID.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityBuyPcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this ID must be a TitleBar or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyPcReceive;

  @NonNull
  public final TextView tvBuyPcSend;

  @NonNull
  public final TextView tvBuyReceiveTips;

  @NonNull
  public final TextView tvBuySendTips;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and positional: bind must pass the six TextViews in this exact order, since swapping
   * two of them would compile but bind the wrong views.
   */
  private ActivityBuyPcBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvBuyPcReceive, @NonNull TextView tvBuyPcSend,
      @NonNull TextView tvBuyReceiveTips, @NonNull TextView tvBuySendTips,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBuyPcReceive = tvBuyPcReceive;
    this.tvBuyPcSend = tvBuyPcSend;
    this.tvBuyReceiveTips = tvBuyReceiveTips;
    this.tvBuySendTips = tvBuySendTips;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches here, so the returned view
    // is the layout's own root. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id on the missing
    // view. For example, id is tv_count when the titleBar and all four tip and action views were
    // found.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_pc_receive;
      TextView tvBuyPcReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPcReceive == null) {
        break missingId;
      }

      id = R.id.tv_buy_pc_send;
      TextView tvBuyPcSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPcSend == null) {
        break missingId;
      }

      id = R.id.tv_buy_receive_tips;
      TextView tvBuyReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_buy_send_tips;
      TextView tvBuySendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySendTips == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityBuyPcBinding((ConstraintLayout) rootView, titleBar, tvBuyPcReceive,
          tvBuyPcSend, tvBuyReceiveTips, tvBuySendTips, tvCount, tvTitle);
    }
    // Converts the failing numeric ID to its full resource name so the message identifies the
    // view, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
