/*
 * Maps the activity_record_details layout onto thirteen typed fields: two nested
 * ConstraintLayouts, an EditText, a RecyclerView, a TitleBar, five TextViews and three plain
 * Views. Either inflate overload inflates the layout and passes its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind resolves the thirteen ids one after another and calls
 * the private constructor only when all are present, so a constructed binding never holds a null
 * field. The first absent id aborts binding with an exception carrying that id's resource name.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityRecordDetailsBinding implements ViewBinding {
  /**
   * The outer layout, distinct from clLeixin and clSlect, which are ConstraintLayouts found inside
   * it; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeixin;

  @NonNull
  public final ConstraintLayout clSlect;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRelevance;

  @NonNull
  public final TextView tvSendOff;

  @NonNull
  public final TextView tvSlecet;

  /**
   * Typed only as View, so callers get just the base View API; bind checks only that a view with
   * id view2 exists under the root, as it does for view3 and view4.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Arguments arrive in the same order bind looks them up, and each is stored unchanged into its
   * final field.
   */
  private ActivityRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeixin, @NonNull ConstraintLayout clSlect,
      @NonNull EditText etBeizhu, @NonNull RecyclerView rvImage, @NonNull TitleBar titleBar,
      @NonNull TextView tvNumber, @NonNull TextView tvReceive, @NonNull TextView tvRelevance,
      @NonNull TextView tvSendOff, @NonNull TextView tvSlecet, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.clLeixin = clLeixin;
    this.clSlect = clSlect;
    this.etBeizhu = etBeizhu;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
    this.tvReceive = tvReceive;
    this.tvRelevance = tvRelevance;
    this.tvSendOff = tvSendOff;
    this.tvSlecet = tvSlecet;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; inflating with attach
    // true would return the parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With thirteen lookups, a failure reports only the first missing id in this order: if both
    // tv_number and view4 are absent, the message names tv_number and view4 is never searched.
    missingId: {
      id = R.id.cl_leixin;
      ConstraintLayout clLeixin = ViewBindings.findChildViewById(rootView, id);
      if (clLeixin == null) {
        break missingId;
      }

      id = R.id.cl_slect;
      ConstraintLayout clSlect = ViewBindings.findChildViewById(rootView, id);
      if (clSlect == null) {
        break missingId;
      }

      id = R.id.et_beizhu;
      EditText etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_relevance;
      TextView tvRelevance = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevance == null) {
        break missingId;
      }

      id = R.id.tv_send_off;
      TextView tvSendOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOff == null) {
        break missingId;
      }

      id = R.id.tv_slecet;
      TextView tvSlecet = ViewBindings.findChildViewById(rootView, id);
      if (tvSlecet == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all thirteen lookups have succeeded,
      // and throws ClassCastException for any other root type.
      return new ActivityRecordDetailsBinding((ConstraintLayout) rootView, clLeixin, clSlect,
          etBeizhu, rvImage, titleBar, tvNumber, tvReceive, tvRelevance, tvSendOff, tvSlecet, view2,
          view3, view4);
    }
    // Builds the message from the full resource name of the id that broke out of the block, e.g.
    // Missing required view with ID: <package>:id/cl_leixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
