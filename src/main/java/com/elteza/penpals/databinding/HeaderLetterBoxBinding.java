/*
 * Gives typed access to ten views of the header_letter_box layout: nine found by id among its
 * children, plus clSendStay, which is the root itself. Both inflate overloads funnel into bind,
 * which resolves the children in field order and returns a binding only when all nine exist.
 * Otherwise it throws a NullPointerException naming the first missing id. Since rootView and
 * clSendStay hold the same ConstraintLayout, getRoot and clSendStay return the same object.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class HeaderLetterBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewsLetter;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clSendStay;

  @NonNull
  public final ImageView ivNewPenpals;

  @NonNull
  public final ImageView ivNewsLetter;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNewPenpals;

  @NonNull
  public final TextView tvNewsletter;

  @NonNull
  public final TextView tvSend;

  /**
   * Declared as a plain View, so view_send can be any view type without a cast failing.
   */
  @NonNull
  public final View viewSend;

  private HeaderLetterBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewsLetter, @NonNull ConstraintLayout clSend,
      @NonNull ConstraintLayout clSendStay, @NonNull ImageView ivNewPenpals,
      @NonNull ImageView ivNewsLetter, @NonNull TextView tvCount, @NonNull TextView tvNewPenpals,
      @NonNull TextView tvNewsletter, @NonNull TextView tvSend, @NonNull View viewSend) {
    this.rootView = rootView;
    this.clNewsLetter = clNewsLetter;
    this.clSend = clSend;
    this.clSendStay = clSendStay;
    this.ivNewPenpals = ivNewPenpals;
    this.ivNewsLetter = ivNewsLetter;
    this.tvCount = tvCount;
    this.tvNewPenpals = tvNewPenpals;
    this.tvNewsletter = tvNewsletter;
    this.tvSend = tvSend;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLetterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLetterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here because attachToRoot is false. The later
    // addView attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_letter_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLetterBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_newsLetter;
      ConstraintLayout clNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (clNewsLetter == null) {
        break missingId;
      }

      id = R.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      // Taken directly from the root, which carries this id, so it needs no lookup and can never
      // cause the missing-view exception.
      ConstraintLayout clSendStay = (ConstraintLayout) rootView;

      // Lookups resume after the root shortcut. If every earlier view exists but iv_new_penpals
      // does not, id holds R.id.iv_new_penpals at the break, even though clSendStay was set in
      // between.
      id = R.id.iv_new_penpals;
      ImageView ivNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPenpals == null) {
        break missingId;
      }

      id = R.id.iv_newsLetter;
      ImageView ivNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLetter == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_new_penpals;
      TextView tvNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPenpals == null) {
        break missingId;
      }

      id = R.id.tv_newsletter;
      TextView tvNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletter == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_send;
      View viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException earlier, at the clSendStay
      // cast, so in that case the later lookups never run.
      return new HeaderLetterBoxBinding((ConstraintLayout) rootView, clNewsLetter, clSend,
          clSendStay, ivNewPenpals, ivNewsLetter, tvCount, tvNewPenpals, tvNewsletter, tvSend,
          viewSend);
    }
    // getResourceName gives the package:id/entry name, so a missing tv_count, for example, is
    // reported by its layout name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
