/*
 * Binds the views of the item_letter_box layout to typed, non-null fields so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * delegates to bind, or by calling bind on a root that is already inflated. bind looks up nine
 * child views in a fixed order and throws at the first one that is absent, so a returned binding
 * has every field set.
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

public final class ItemLetterBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccessory;

  @NonNull
  public final TextView ivContent1;

  @NonNull
  public final TextView ivContent2;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView ivStampHint;

  @NonNull
  public final ImageView ivStay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLetterBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAccessory,
      @NonNull TextView ivContent1, @NonNull TextView ivContent2, @NonNull ImageView ivStamp,
      @NonNull TextView ivStampHint, @NonNull ImageView ivStay, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAccessory = ivAccessory;
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivStamp = ivStamp;
    this.ivStampHint = ivStampHint;
    this.ivStay = ivStay;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately by addView below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_letter_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view that was
    // missing; e.g. if iv_stamp is absent, the later lookups are never tried and the error names
    // iv_stamp.
    missingId: {
      id = R.id.iv_accessory;
      ImageView ivAccessory = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessory == null) {
        break missingId;
      }

      id = R.id.iv_content_1;
      TextView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.iv_content_2;
      TextView ivContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.iv_stamp_hint;
      TextView ivStampHint = ViewBindings.findChildViewById(rootView, id);
      if (ivStampHint == null) {
        break missingId;
      }

      id = R.id.iv_stay;
      ImageView ivStay = ViewBindings.findChildViewById(rootView, id);
      if (ivStay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all children were found.
      return new ItemLetterBoxBinding((ConstraintLayout) rootView, ivAccessory, ivContent1,
          ivContent2, ivStamp, ivStampHint, ivStay, tvContent, tvName, tvTime);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, so the
    // message names the view instead of a raw integer; this local may share the label's name
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
