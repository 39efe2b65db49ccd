/*
 * Binds the item_get_the layout to seven required children, six TextViews and one plain View,
 * under a ConstraintLayout root. Callers either inflate the layout, which then calls bind, or call
 * bind on a view they already hold. bind checks each child in turn and constructs the binding only
 * when all are present, so callers can use every field without null checks.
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

public final class ItemGetTheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActivatePeople;

  @NonNull
  public final TextView tvActivatedIntegral;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvDrawTime;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed only as View, so any view class at view_land satisfies the lookup.
   */
  @NonNull
  public final View viewLand;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private ItemGetTheBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActivatePeople, @NonNull TextView tvActivatedIntegral,
      @NonNull TextView tvActivationTime, @NonNull TextView tvDrawTime,
      @NonNull TextView tvMyIntegral, @NonNull TextView tvNumber, @NonNull View viewLand) {
    this.rootView = rootView;
    this.tvActivatePeople = tvActivatePeople;
    this.tvActivatedIntegral = tvActivatedIntegral;
    this.tvActivationTime = tvActivationTime;
    this.tvDrawTime = tvDrawTime;
    this.tvMyIntegral = tvMyIntegral;
    this.tvNumber = tvNumber;
    this.viewLand = viewLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ItemGetTheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetTheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, and bind
    // receives that root in both cases. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_get_the, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetTheBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both tv_draw_time and tv_number were absent, the break
      // after tv_draw_time means only that one is reported.
      id = R.id.tv_activate_people;
      TextView tvActivatePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatePeople == null) {
        break missingId;
      }

      id = R.id.tv_activated_integral;
      TextView tvActivatedIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedIntegral == null) {
        break missingId;
      }

      id = R.id.tv_activation_time;
      TextView tvActivationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = R.id.tv_draw_time;
      TextView tvDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_land;
      View viewLand = ViewBindings.findChildViewById(rootView, id);
      if (viewLand == null) {
        break missingId;
      }

      return new ItemGetTheBinding((ConstraintLayout) rootView, tvActivatePeople,
          tvActivatedIntegral, tvActivationTime, tvDrawTime, tvMyIntegral, tvNumber, viewLand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example
    // com.elteza.penpals:id/view_land when the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
