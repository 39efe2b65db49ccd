/*
 * Binds the views of R.layout.fragment_message to typed fields, so callers reach each view without
 * their own findViewById calls. Either inflate method inflates the layout, attaches the root to a
 * parent only if asked, and hands the root to bind. bind looks up 36 child views by id in a fixed
 * order and passes them, with the root cast to ConstraintLayout, to the private constructor. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id and
 * builds no binding. Every field is final and set once, so a binding always refers to the one view
 * tree it was built from.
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

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six ConstraintLayout containers, keyed class, interaction, official, postcrossing, rr
   * and systematic; each is found by its own id under the root and is a different view from the
   * root.
   */
  @NonNull
  public final ConstraintLayout clClass;

  @NonNull
  public final ConstraintLayout clInteraction;

  @NonNull
  public final ConstraintLayout clOfficial;

  @NonNull
  public final ConstraintLayout clPostcrossing;

  @NonNull
  public final ConstraintLayout clRr;

  @NonNull
  public final ConstraintLayout clSystematic;

  @NonNull
  public final TextView classPoint;

  @NonNull
  public final TextView guangfang;

  @NonNull
  public final TextView hudong;

  @NonNull
  public final TextView interaction;

  /**
   * First of six ImageViews, one for each of the six keys used by the cl fields; bind finds all
   * six by id and none may be absent.
   */
  @NonNull
  public final ImageView ivClassDisturbing;

  @NonNull
  public final ImageView ivInteractionDisturbing;

  @NonNull
  public final ImageView ivOfficialDisturbing;

  @NonNull
  public final ImageView ivPostcrossingDisturbing;

  @NonNull
  public final ImageView ivRrDisturbing;

  @NonNull
  public final ImageView ivSystematicDisturbing;

  @NonNull
  public final TextView ketang;

  @NonNull
  public final TextView officialPoint;

  @NonNull
  public final TextView postcrossing;

  @NonNull
  public final TextView postcrossingPoint;

  @NonNull
  public final TextView rr;

  @NonNull
  public final TextView rrPoint;

  @NonNull
  public final TextView systematicPoint;

  /**
   * Message and time TextViews come in pairs for each key, but the interaction pair is named
   * tvInteraction and tvInteractionTime rather than following the Message suffix.
   */
  @NonNull
  public final TextView tvClassMessage;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvInteractionTime;

  @NonNull
  public final TextView tvOfficialMessage;

  @NonNull
  public final TextView tvOfficialTime;

  @NonNull
  public final TextView tvPostcrossingMessage;

  @NonNull
  public final TextView tvPostcrossingTime;

  @NonNull
  public final TextView tvRrMessage;

  @NonNull
  public final TextView tvRrTime;

  @NonNull
  public final TextView tvSystematicMessage;

  @NonNull
  public final TextView tvSystematicTime;

  /**
   * Last field and also the last id that bind checks, so it is reported missing only when all 35
   * earlier lookups succeeded.
   */
  @NonNull
  public final TextView tvXitong;

  /**
   * Only bind calls this constructor. Arguments are matched by position, and many share the type
   * TextView, so swapping two of them would still compile but would silently bind a view to the
   * wrong field.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClass, @NonNull ConstraintLayout clInteraction,
      @NonNull ConstraintLayout clOfficial, @NonNull ConstraintLayout clPostcrossing,
      @NonNull ConstraintLayout clRr, @NonNull ConstraintLayout clSystematic,
      @NonNull TextView classPoint, @NonNull TextView guangfang, @NonNull TextView hudong,
      @NonNull TextView interaction, @NonNull ImageView ivClassDisturbing,
      @NonNull ImageView ivInteractionDisturbing, @NonNull ImageView ivOfficialDisturbing,
      @NonNull ImageView ivPostcrossingDisturbing, @NonNull ImageView ivRrDisturbing,
      @NonNull ImageView ivSystematicDisturbing, @NonNull TextView ketang,
      @NonNull TextView officialPoint, @NonNull TextView postcrossing,
      @NonNull TextView postcrossingPoint, @NonNull TextView rr, @NonNull TextView rrPoint,
      @NonNull TextView systematicPoint, @NonNull TextView tvClassMessage,
      @NonNull TextView tvClassTime, @NonNull TextView tvInteraction,
      @NonNull TextView tvInteractionTime, @NonNull TextView tvOfficialMessage,
      @NonNull TextView tvOfficialTime, @NonNull TextView tvPostcrossingMessage,
      @NonNull TextView tvPostcrossingTime, @NonNull TextView tvRrMessage,
      @NonNull TextView tvRrTime, @NonNull TextView tvSystematicMessage,
      @NonNull TextView tvSystematicTime, @NonNull TextView tvXitong) {
    this.rootView = rootView;
    this.clClass = clClass;
    this.clInteraction = clInteraction;
    this.clOfficial = clOfficial;
    this.clPostcrossing = clPostcrossing;
    this.clRr = clRr;
    this.clSystematic = clSystematic;
    this.classPoint = classPoint;
    this.guangfang = guangfang;
    this.hudong = hudong;
    this.interaction = interaction;
    this.ivClassDisturbing = ivClassDisturbing;
    this.ivInteractionDisturbing = ivInteractionDisturbing;
    this.ivOfficialDisturbing = ivOfficialDisturbing;
    this.ivPostcrossingDisturbing = ivPostcrossingDisturbing;
    this.ivRrDisturbing = ivRrDisturbing;
    this.ivSystematicDisturbing = ivSystematicDisturbing;
    this.ketang = ketang;
    this.officialPoint = officialPoint;
    this.postcrossing = postcrossing;
    this.postcrossingPoint = postcrossingPoint;
    this.rr = rr;
    this.rrPoint = rrPoint;
    this.systematicPoint = systematicPoint;
    this.tvClassMessage = tvClassMessage;
    this.tvClassTime = tvClassTime;
    this.tvInteraction = tvInteraction;
    this.tvInteractionTime = tvInteractionTime;
    this.tvOfficialMessage = tvOfficialMessage;
    this.tvOfficialTime = tvOfficialTime;
    this.tvPostcrossingMessage = tvPostcrossingMessage;
    this.tvPostcrossingTime = tvPostcrossingTime;
    this.tvRrMessage = tvRrMessage;
    this.tvRrTime = tvRrTime;
    this.tvSystematicMessage = tvSystematicMessage;
    this.tvSystematicTime = tvSystematicTime;
    this.tvXitong = tvXitong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so it equals the inflated layout's root and
    // not the parent it may be attached to.
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching: with true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so it keeps the layout params built from parent above.
      parent.addView(root);
    }
    // Any missing id makes bind throw. Once a view has been attached here, it stays in parent even
    // when binding fails.
    return bind(root);
  }

  /**
   * Requires a root that contains all 36 ids below it. The result is a binding, or a
   * NullPointerException for the first id not found. If every id is found but the root is not a
   * ConstraintLayout, the cast in the return statement throws ClassCastException instead.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The check order decides what is reported: if both cl_class and tv_xitong are absent, the
    // message names only cl_class, because the block is left at the first failure.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.cl_class;
      ConstraintLayout clClass = ViewBindings.findChildViewById(rootView, id);
      if (clClass == null) {
        break missingId;
      }

      id = R.id.cl_interaction;
      ConstraintLayout clInteraction = ViewBindings.findChildViewById(rootView, id);
      if (clInteraction == null) {
        break missingId;
      }

      id = R.id.cl_official;
      ConstraintLayout clOfficial = ViewBindings.findChildViewById(rootView, id);
      if (clOfficial == null) {
        break missingId;
      }

      id = R.id.cl_postcrossing;
      ConstraintLayout clPostcrossing = ViewBindings.findChildViewById(rootView, id);
      if (clPostcrossing == null) {
        break missingId;
      }

      id = R.id.cl_rr;
      ConstraintLayout clRr = ViewBindings.findChildViewById(rootView, id);
      if (clRr == null) {
        break missingId;
      }

      id = R.id.cl_systematic;
      ConstraintLayout clSystematic = ViewBindings.findChildViewById(rootView, id);
      if (clSystematic == null) {
        break missingId;
      }

      id = R.id.class_point;
      TextView classPoint = ViewBindings.findChildViewById(rootView, id);
      if (classPoint == null) {
        break missingId;
      }

      id = R.id.guangfang;
      TextView guangfang = ViewBindings.findChildViewById(rootView, id);
      if (guangfang == null) {
        break missingId;
      }

      id = R.id.hudong;
      TextView hudong = ViewBindings.findChildViewById(rootView, id);
      if (hudong == null) {
        break missingId;
      }

      id = R.id.interaction;
      TextView interaction = ViewBindings.findChildViewById(rootView, id);
      if (interaction == null) {
        break missingId;
      }

      id = R.id.iv_class_disturbing;
      ImageView ivClassDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (ivClassDisturbing == null) {
        break missingId;
      }

      id = R.id.iv_interaction_disturbing;
      ImageView ivInteractionDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractionDisturbing == null) {
        break missingId;
      }

      id = R.id.iv_official_disturbing;
      ImageView ivOfficialDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialDisturbing == null) {
        break missingId;
      }

      id = R.id.iv_postcrossing_disturbing;
      ImageView ivPostcrossingDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (ivPostcrossingDisturbing == null) {
        break missingId;
      }

      id = R.id.iv_rr_disturbing;
      ImageView ivRrDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (ivRrDisturbing == null) {
        break missingId;
      }

      id = R.id.iv_systematic_disturbing;
      ImageView ivSystematicDisturbing = ViewBindings.findChildViewById(rootView, id);
      if (ivSystematicDisturbing == null) {
        break missingId;
      }

      id = R.id.ketang;
      TextView ketang = ViewBindings.findChildViewById(rootView, id);
      if (ketang == null) {
        break missingId;
      }

      id = R.id.official_point;
      TextView officialPoint = ViewBindings.findChildViewById(rootView, id);
      if (officialPoint == null) {
        break missingId;
      }

      id = R.id.postcrossing;
      TextView postcrossing = ViewBindings.findChildViewById(rootView, id);
      if (postcrossing == null) {
        break missingId;
      }

      id = R.id.postcrossing_point;
      TextView postcrossingPoint = ViewBindings.findChildViewById(rootView, id);
      if (postcrossingPoint == null) {
        break missingId;
      }

      id = R.id.rr;
      TextView rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.rr_point;
      TextView rrPoint = ViewBindings.findChildViewById(rootView, id);
      if (rrPoint == null) {
        break missingId;
      }

      id = R.id.systematic_point;
      TextView systematicPoint = ViewBindings.findChildViewById(rootView, id);
      if (systematicPoint == null) {
        break missingId;
      }

      id = R.id.tv_class_message;
      TextView tvClassMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMessage == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      TextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_interaction_time;
      TextView tvInteractionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionTime == null) {
        break missingId;
      }

      id = R.id.tv_official_message;
      TextView tvOfficialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialMessage == null) {
        break missingId;
      }

      id = R.id.tv_official_time;
      TextView tvOfficialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTime == null) {
        break missingId;
      }

      id = R.id.tv_postcrossing_message;
      TextView tvPostcrossingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcrossingMessage == null) {
        break missingId;
      }

      id = R.id.tv_postcrossing_time;
      TextView tvPostcrossingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcrossingTime == null) {
        break missingId;
      }

      id = R.id.tv_rr_message;
      TextView tvRrMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRrMessage == null) {
        break missingId;
      }

      id = R.id.tv_rr_time;
      TextView tvRrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRrTime == null) {
        break missingId;
      }

      id = R.id.tv_systematic_message;
      TextView tvSystematicMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystematicMessage == null) {
        break missingId;
      }

      id = R.id.tv_systematic_time;
      TextView tvSystematicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystematicTime == null) {
        break missingId;
      }

      id = R.id.tv_xitong;
      TextView tvXitong = ViewBindings.findChildViewById(rootView, id);
      if (tvXitong == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before any problem with the root's type.
      return new FragmentMessageBinding((ConstraintLayout) rootView, clClass, clInteraction,
          clOfficial, clPostcrossing, clRr, clSystematic, classPoint, guangfang, hudong, interaction,
          ivClassDisturbing, ivInteractionDisturbing, ivOfficialDisturbing,
          ivPostcrossingDisturbing, ivRrDisturbing, ivSystematicDisturbing, ketang, officialPoint,
          postcrossing, postcrossingPoint, rr, rrPoint, systematicPoint, tvClassMessage,
          tvClassTime, tvInteraction, tvInteractionTime, tvOfficialMessage, tvOfficialTime,
          tvPostcrossingMessage, tvPostcrossingTime, tvRrMessage, tvRrTime, tvSystematicMessage,
          tvSystematicTime, tvXitong);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tv_xitong is reported as
    // "com.elteza.penpals:id/tv_xitong".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field, which keeps the
    // @NonNull annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
