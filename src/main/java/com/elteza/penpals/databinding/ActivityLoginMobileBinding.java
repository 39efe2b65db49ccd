/*
 * Exposes nine views of the activity_login_mobile layout as typed, non-null fields, alongside its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each view by id in field
 * order and throws a NullPointerException naming the first absent one. A successful bind therefore
 * guarantees that every field is set.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityLoginMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  /**
   * Typed as LinearLayout, so the view with id rl_agreement must be a LinearLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCotinue;

  /**
   * An ImageView, not a TextView. The layout's tv_greet view must match this type for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tvGreet;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Typed as a plain View, so any view class with id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, with bind as the only caller. Several parameters share the TextView type, so the
   * argument order in bind must match this list exactly.
   */
  private ActivityLoginMobileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMobile,
      @NonNull LinearLayout rlAgreement, @NonNull TextView tvAgreement,
      @NonNull TextView tvCotinue, @NonNull ImageView tvGreet,
      @NonNull TextView tvPrivacyStatement, @NonNull TextView tvTips,
      @NonNull TextView tvUserAgreement, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.rlAgreement = rlAgreement;
    this.tvAgreement = tvAgreement;
    this.tvCotinue = tvCotinue;
    this.tvGreet = tvGreet;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvTips = tvTips;
    this.tvUserAgreement = tvUserAgreement;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with no attach, so the root is returned detached.
   */
  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the call returns the layout root for bind. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMobileBinding bind(@NonNull View rootView) {
    // After a break, id names the view that failed, e.g. tv_cotinue's id if et_mobile,
    // rl_agreement and tv_agreement were found but tv_cotinue was not.
    int id;
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      LinearLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cotinue;
      TextView tvCotinue = ViewBindings.findChildViewById(rootView, id);
      if (tvCotinue == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      ImageView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_privacy_statement;
      TextView tvPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityLoginMobileBinding((ConstraintLayout) rootView, etMobile, rlAgreement,
          tvAgreement, tvCotinue, tvGreet, tvPrivacyStatement, tvTips, tvUserAgreement, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
