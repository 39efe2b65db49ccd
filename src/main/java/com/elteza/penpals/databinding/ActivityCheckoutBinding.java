/*
 * Binds the checkout layout, exposing twelve typed child views plus the root. The chain is
 * `inflate` into `bind` into the private constructor. `bind` looks up each ID in a fixed order and
 * either returns a fully populated binding or throws `NullPointerException` for the first ID it
 * cannot find. It does not change any view's state, so showing, hiding or filling `llActivate`,
 * `llReceiver` and the text fields is left to the caller.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * All public fields are final and set once in the constructor. Replacing a view inside the layout
 * later does not update these references.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGet;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llActivate;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActivatePeople;

  @NonNull
  public final TextView tvActivateTime;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberY;

  @NonNull
  public final TextView tvReceiverPeople;

  @NonNull
  public final TextView tvReceiverTime;

  /**
   * Private, so the non-null promise of each parameter rests on the checks in `bind`.
   */
  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGet,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llActivate,
      @NonNull LinearLayout llReceiver, @NonNull TitleBar titleBar,
      @NonNull TextView tvActivatePeople, @NonNull TextView tvActivateTime,
      @NonNull TextView tvLimited, @NonNull TextView tvNumber, @NonNull TextView tvNumberY,
      @NonNull TextView tvReceiverPeople, @NonNull TextView tvReceiverTime) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.ivSuccess = ivSuccess;
    this.llActivate = llActivate;
    this.llReceiver = llReceiver;
    this.titleBar = titleBar;
    this.tvActivatePeople = tvActivatePeople;
    this.tvActivateTime = tvActivateTime;
    this.tvLimited = tvLimited;
    this.tvNumber = tvNumber;
    this.tvNumberY = tvNumberY;
    this.tvReceiverPeople = tvReceiverPeople;
    this.tvReceiverTime = tvReceiverTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The returned root therefore has default layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If `attachToParent` is true, the manual `addView` that
    // follows does it, and needs a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null leaves this labeled block early. The `id` variable, assigned
    // just before each lookup, then identifies what was missing.
    missingId: {
      // `bt_get` is checked first. For example, if both `bt_get` and `tv_limited` are absent, only
      // `bt_get` is named in the error.
      id = R.id.bt_get;
      Button btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_activate;
      LinearLayout llActivate = ViewBindings.findChildViewById(rootView, id);
      if (llActivate == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_activate_people;
      TextView tvActivatePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatePeople == null) {
        break missingId;
      }

      id = R.id.tv_activate_time;
      TextView tvActivateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTime == null) {
        break missingId;
      }

      id = R.id.tv_limited;
      TextView tvLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvLimited == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_y;
      TextView tvNumberY = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberY == null) {
        break missingId;
      }

      id = R.id.tv_receiver_people;
      TextView tvReceiverPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPeople == null) {
        break missingId;
      }

      id = R.id.tv_receiver_time;
      TextView tvReceiverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws `ClassCastException` if the
      // root passed to `bind` is not a `ConstraintLayout`.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, btGet, ivSuccess, llActivate,
          llReceiver, titleBar, tvActivatePeople, tvActivateTime, tvLimited, tvNumber, tvNumberY,
          tvReceiverPeople, tvReceiverTime);
    }
    // `getResourceName` turns the numeric ID into its `package:id/entry` form. It throws
    // `Resources.NotFoundException` itself if the ID is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as an exception instead of returning a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
