/*
 * Holds typed references to the fourteen required child views of the item_postcards_motion layout,
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Callers then read the
 * public final fields and getRoot; no field changes after construction.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemPostcardsMotionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlDestination;

  @NonNull
  public final RelativeLayout rlTakePeople;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPostid;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTakePeople;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way an instance is created, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemPostcardsMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlDestination,
      @NonNull RelativeLayout rlTakePeople, @NonNull TextView tvCancel, @NonNull TextView tvDays,
      @NonNull TextView tvDestination, @NonNull TextView tvDetail, @NonNull TextView tvImage,
      @NonNull TextView tvPostid, @NonNull TextView tvStart, @NonNull TextView tvTakePeople,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llBottom = llBottom;
    this.llName = llName;
    this.rlDestination = rlDestination;
    this.rlTakePeople = rlTakePeople;
    this.tvCancel = tvCancel;
    this.tvDays = tvDays;
    this.tvDestination = tvDestination;
    this.tvDetail = tvDetail;
    this.tvImage = tvImage;
    this.tvPostid = tvPostid;
    this.tvStart = tvStart;
    this.tvTakePeople = tvTakePeople;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostcardsMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
    // use the three-argument overload when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostcardsMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This way parent only supplies the root's layout params
    // and inflate returns the item root rather than the parent, which is what bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_postcards_motion, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostcardsMotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // labeled block, id still holds the view that was missing, and the code after the block
    // reports it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_destination;
      RelativeLayout rlDestination = ViewBindings.findChildViewById(rootView, id);
      if (rlDestination == null) {
        break missingId;
      }

      id = R.id.rl_take_people;
      RelativeLayout rlTakePeople = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePeople == null) {
        break missingId;
      }

      // Example: if the layout had no tv_cancel, the five earlier lookups succeed, id becomes
      // R.id.tv_cancel, this check breaks out, and the thrown message ends in id/tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_postid;
      TextView tvPostid = ViewBindings.findChildViewById(rootView, id);
      if (tvPostid == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_take_people;
      TextView tvTakePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePeople == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast requires the inflated root
      // to be a ConstraintLayout and throws ClassCastException if it is not.
      return new ItemPostcardsMotionBinding((ConstraintLayout) rootView, clContent, llBottom,
          llName, rlDestination, rlTakePeople, tvCancel, tvDays, tvDestination, tvDetail, tvImage,
          tvPostid, tvStart, tvTakePeople, tvTime);
    }
    // getResourceName gives the full name, so the message reads "Missing required view with ID:
    // com.elteza.penpals:id/cl_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so a layout missing several ids reports only the
    // earliest one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
