/*
 * Wraps the inflated buy-stamp screen so callers get direct, typed references to its views without
 * repeated lookups. Either `inflate` overload builds the view tree from
 * `R.layout.activity_buy_stamp` and hands the root to `bind`. `bind` resolves twenty-four child
 * IDs in a fixed order and passes them all to the private constructor. If any ID cannot be found,
 * no binding is created and a `NullPointerException` naming the first missing ID is thrown
 * instead. The resulting object holds only final fields, so its references stay fixed for its
 * lifetime.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Instances come only from `bind`, directly or through `inflate`. A binding is therefore never
 * constructed with a view left unresolved.
 */
public final class ActivityBuyStampBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`, which returns the view passed to `bind` after
   * the cast to `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clStamp;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachmentDes;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCountDes;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain `View`, not `TextView`, because `bind` looks it up with that type.
   * Text-specific calls on it need an explicit cast.
   */
  @NonNull
  public final View tvPlacehorder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the references unchanged. Non-null is guaranteed only because `bind` checks every one
   * before calling this.
   */
  private ActivityBuyStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clMedia,
      @NonNull ConstraintLayout clStamp, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout constraintLayout9, @NonNull EditText etCount,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull ImageView ivStamp,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmountTotal, @NonNull TextView tvAttachment,
      @NonNull TextView tvAttachmentDes, @NonNull TextView tvBuy, @NonNull TextView tvCountDes,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull View tvPlacehorder,
      @NonNull TextView tvPrice, @NonNull TextView tvProperty, @NonNull TextView tvScene,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDes, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.clMedia = clMedia;
    this.clStamp = clStamp;
    this.clTime = clTime;
    this.constraintLayout9 = constraintLayout9;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivStamp = ivStamp;
    this.titleBar = titleBar;
    this.tvAmountTotal = tvAmountTotal;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentDes = tvAttachmentDes;
    this.tvBuy = tvBuy;
    this.tvCountDes = tvCountDes;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPlacehorder = tvPlacehorder;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
    this.tvScene = tvScene;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the same root instance on every call. Callers such as an activity can pass it to
   * `setContentView` once.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to `inflate(inflater, null, false)`. The layout is inflated without a parent, so
   * root layout params that depend on a parent are not applied.
   */
  @NonNull
  public static ActivityBuyStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` for attach so the inflater does not add the view itself. The parent is still
    // used to generate layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_buy_stamp, parent, false);
    // Requires a non-null parent when `attachToParent` is true. With `null` here, `addView` is
    // called on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means an attached view stays in the parent even if `bind` then
    // throws for a missing child.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs. The root itself must be a
   * `ConstraintLayout`, or the cast before construction throws `ClassCastException`.
   */
  @NonNull
  public static ActivityBuyStampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still set to the ID that
    // failed. That lets the code after the block report which view was absent without extra flags.
    missingId: {
      // `findChildViewById` searches the descendants of `rootView`. Lookups run in this order, so
      // only the first missing ID is reported. For example, if `cl_count` is present but
      // `cl_media` is absent, the error names `cl_media` even if later IDs are missing too.
      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_media;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.cl_stamp;
      ConstraintLayout clStamp = ViewBindings.findChildViewById(rootView, id);
      if (clStamp == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_attachment_des;
      TextView tvAttachmentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentDes == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_count_des;
      TextView tvCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDes == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_placehorder;
      // Looked up as a plain `View`, so any widget type carrying this ID satisfies the check.
      View tvPlacehorder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacehorder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null.
      return new ActivityBuyStampBinding((ConstraintLayout) rootView, clCount, clMedia, clStamp,
          clTime, constraintLayout9, etCount, ivAdd, ivMinus, ivStamp, titleBar, tvAmountTotal,
          tvAttachment, tvAttachmentDes, tvBuy, tvCountDes, tvDescribe, tvName, tvPlacehorder,
          tvPrice, tvProperty, tvScene, tvTime, tvTimeDes, tvTotalPrice);
    }
    // Converts the numeric ID into its full resource name, which has the form `package:id/entry`,
    // so the message reads like `...:id/et_count` rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a partly filled binding. Callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
