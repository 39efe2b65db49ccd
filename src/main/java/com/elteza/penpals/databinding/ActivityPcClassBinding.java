/*
 * Wraps the inflated activity_pc_class layout, whose root is a LinearLayout, and holds final
 * references to a TitleBar and four TextViews. Both inflate overloads delegate to bind, which
 * looks up the five ids in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding has no null fields.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityPcClassBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike bindings whose layouts have a ConstraintLayout root, because bind
   * casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHavePc;

  @NonNull
  public final TextView tvWhatPostcrossing;

  @NonNull
  public final TextView tvWhatPostid;

  private ActivityPcClassBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvHavePc,
      @NonNull TextView tvWhatPostcrossing, @NonNull TextView tvWhatPostid) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvHavePc = tvHavePc;
    this.tvWhatPostcrossing = tvWhatPostcrossing;
    this.tvWhatPostid = tvWhatPostid;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_pc_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_have_pc is absent, titleBar and tv_agreement are found, the third lookup
   * returns null and break leaves id set to R.id.tv_have_pc, so the exception names that view and
   * the last two lookups never run.
   */
  @NonNull
  public static ActivityPcClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tv_have_pc;
      TextView tvHavePc = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePc == null) {
        break missingId;
      }

      id = R.id.tv_what_postcrossing;
      TextView tvWhatPostcrossing = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatPostcrossing == null) {
        break missingId;
      }

      id = R.id.tv_what_postid;
      TextView tvWhatPostid = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatPostid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // all five lookups pass.
      return new ActivityPcClassBinding((LinearLayout) rootView, titleBar, tvAgreement, tvHavePc,
          tvWhatPostcrossing, tvWhatPostid);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
