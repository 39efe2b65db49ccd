/*
 * Binds the apply-for-post layout and exposes twenty views: two nested ConstraintLayouts, three
 * ImageViews, a LinearLayout, a ProgressBar, a TitleBar and twelve TextViews. Callers create it
 * through inflate or bind; inflate delegates to bind, which finds each view by ID in a fixed order
 * and stops at the first absent one. The resulting object keeps no state beyond these final
 * references, so it stays valid as long as the caller holds it.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * The private constructor makes a successful bind the only way to obtain an instance.
 */
public final class ActivityApplyForPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clFloatable and clHint are ConstraintLayouts inside the root and separate from rootView, which
   * is private and reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clFloatable;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ProgressBar pbPostcard;

  @NonNull
  public final TextView shenqing;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvApplyFor;

  @NonNull
  public final TextView tvBuyPc;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvPostcard;

  /**
   * The constructor only stores its arguments. Its parameter order must match the call at the end
   * of bind: many parameters share the TextView type, so a swap would still compile but wire
   * fields to the wrong views.
   */
  private ActivityApplyForPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatable, @NonNull ConstraintLayout clHint,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull LinearLayout linearLayout6, @NonNull ProgressBar pbPostcard,
      @NonNull TextView shenqing, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textView39, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvApplyFor, @NonNull TextView tvBuyPc,
      @NonNull TextView tvConsent, @NonNull TextView tvGetMore, @NonNull TextView tvGuize,
      @NonNull TextView tvPostcard) {
    this.rootView = rootView;
    this.clFloatable = clFloatable;
    this.clHint = clHint;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.linearLayout6 = linearLayout6;
    this.pbPostcard = pbPostcard;
    this.shenqing = shenqing;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView39 = textView39;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvApplyFor = tvApplyFor;
    this.tvBuyPc = tvBuyPc;
    this.tvConsent = tvConsent;
    this.tvGetMore = tvGetMore;
    this.tvGuize = tvGuize;
    this.tvPostcard = tvPostcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForPostBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always passes a null parent with attachToParent false, so it never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a non-null parent still shapes the root's layout params,
    // and attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_apply_for_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForPostBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to that view, so the throw after the block reports
    // exactly one ID; if text1 and tv_postcard were both missing, only text1 would appear.
    missingId: {
      id = R.id.cl_floatable;
      // findChildViewById searches the children of rootView, so an ID placed on the root itself
      // would count as missing here.
      ConstraintLayout clFloatable = ViewBindings.findChildViewById(rootView, id);
      if (clFloatable == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.pb_postcard;
      // pbPostcard is required like every other view, so a layout variant without it makes bind
      // throw.
      ProgressBar pbPostcard = ViewBindings.findChildViewById(rootView, id);
      if (pbPostcard == null) {
        break missingId;
      }

      id = R.id.shenqing;
      TextView shenqing = ViewBindings.findChildViewById(rootView, id);
      if (shenqing == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_apply_for;
      TextView tvApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFor == null) {
        break missingId;
      }

      id = R.id.tv_buy_pc;
      TextView tvBuyPc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPc == null) {
        break missingId;
      }

      id = R.id.tv_consent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_postcard;
      TextView tvPostcard = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, and it runs only after all twenty lookups have succeeded.
      return new ActivityApplyForPostBinding((ConstraintLayout) rootView, clFloatable, clHint,
          image1, image2, image3, linearLayout6, pbPostcard, shenqing, text1, text2, text3,
          textView39, titleBar, tvAgreement, tvApplyFor, tvBuyPc, tvConsent, tvGetMore, tvGuize,
          tvPostcard);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form, such as com.elteza.penpals:id/tv_guize, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId reuses the label's name, which Java allows because labels live in
    // a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
