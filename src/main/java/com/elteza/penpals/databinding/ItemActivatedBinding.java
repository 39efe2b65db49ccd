/*
 * Binds the item_activated layout, which, unlike the header layouts, has a RelativeLayout root. It
 * exposes a ConstraintLayout cl_date, nine TextViews and a plain View view_land. inflate turns the
 * layout into a view tree and hands the root to bind. bind looks up the eleven children one after
 * another and constructs the binding only when all are found. Callers then fill the returned
 * fields directly, and getRoot gives the RelativeLayout for adding to a container.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemActivatedBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout here, so getRoot returns that type, and bind casts the passed
   * view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDrawTime;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvStale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYouGet;

  @NonNull
  public final View viewLand;

  /**
   * Eleven child views plus the root, in the same order bind finds them; since most share the
   * TextView type, a misordered argument would compile silently.
   */
  private ItemActivatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull TextView tvActivationTime,
      @NonNull TextView tvCancel, @NonNull TextView tvDrawTime, @NonNull TextView tvGet,
      @NonNull TextView tvNumber, @NonNull TextView tvReceiver, @NonNull TextView tvStale,
      @NonNull TextView tvTime, @NonNull TextView tvYouGet, @NonNull View viewLand) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.tvActivationTime = tvActivationTime;
    this.tvCancel = tvCancel;
    this.tvDrawTime = tvDrawTime;
    this.tvGet = tvGet;
    this.tvNumber = tvNumber;
    this.tvReceiver = tvReceiver;
    this.tvStale = tvStale;
    this.tvTime = tvTime;
    this.tvYouGet = tvYouGet;
    this.viewLand = viewLand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, yet it still uses parent to make fitting
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivatedBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and lands on the name lookup and
    // the throw.
    missingId: {
      // The order runs from cl_date to view_land, and id is updated before each lookup. A failure
      // at the eighth lookup, tv_stale, reports that id, and tv_time, tv_you_get and view_land are
      // then never searched.
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.tv_activation_time;
      TextView tvActivationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_draw_time;
      TextView tvDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_stale;
      TextView tvStale = ViewBindings.findChildViewById(rootView, id);
      if (tvStale == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_you_get;
      TextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGet == null) {
        break missingId;
      }

      // Declared as plain View, so a child of any class with this id passes the check.
      id = R.id.view_land;
      View viewLand = ViewBindings.findChildViewById(rootView, id);
      if (viewLand == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though the eleven
      // children were all found.
      return new ItemActivatedBinding((RelativeLayout) rootView, clDate, tvActivationTime, tvCancel,
          tvDrawTime, tvGet, tvNumber, tvReceiver, tvStale, tvTime, tvYouGet, viewLand);
    }
    // For example, if tv_you_get is missing, the message reads Missing required view with ID:
    // com.elteza.penpals:id/tv_you_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
