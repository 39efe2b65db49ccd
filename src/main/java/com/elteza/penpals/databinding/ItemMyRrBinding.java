/*
 * Binds the eight TextViews of the item_my_rr layout, so list code can set each row's texts
 * through plain fields instead of findViewById calls. The inflate methods create the layout and
 * pass its root to bind, and bind can also be called directly on a recycled or already inflated
 * row. Every view is required. bind checks them one by one and reports the first one that is
 * missing, naming it in the exception message. The root is expected to be a ConstraintLayout.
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

/**
 * 我的友拆列表模块
 */
public final class ItemMyRrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRrNumber;

  @NonNull
  public final TextView tvSendOff;

  @NonNull
  public final TextView tvStart;

  /**
   * 主标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 封面分类
   */
  @NonNull
  public final TextView tvTypeCover;

  /**
   * 友拆方式
   */
  @NonNull
  public final TextView tvWay;

  private ItemMyRrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvComplete,
      @NonNull TextView tvReceive, @NonNull TextView tvRrNumber, @NonNull TextView tvSendOff,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull TextView tvTypeCover,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvReceive = tvReceive;
    this.tvRrNumber = tvRrNumber;
    this.tvSendOff = tvSendOff;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTypeCover = tvTypeCover;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container. Use the three-argument form
    // when the row will sit inside a RecyclerView or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself. Attaching is then
    // done by hand, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_rr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRrBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the labelled block can tell which view was
    // not found.
    int id;
    missingId: {
      // Order matters only for error reporting. For example, if both tv_receive and tv_way are
      // absent, the exception names tv_receive, because its check comes first.
      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_rr_number;
      TextView tvRrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRrNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_off;
      TextView tvSendOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOff == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_cover;
      TextView tvTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCover == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout,
      // even if all eight children were found.
      return new ItemMyRrBinding((ConstraintLayout) rootView, tvComplete, tvReceive, tvRrNumber,
          tvSendOff, tvStart, tvTitle, tvTypeCover, tvWay);
    }
    // Reached only through a break, so id is one of the eight ids above and getResourceName can
    // resolve it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
