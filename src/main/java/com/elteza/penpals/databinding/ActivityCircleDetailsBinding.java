/*
 * Wraps the views of the activity_circle_details layout in typed final fields, so callers can
 * reach them without doing their own lookups. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or from bind directly on a root that is already inflated.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent, so a returned binding never holds a null field. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityCircleDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's root. The same object is also exposed as llComment, because bind takes
   * that field from the root rather than from a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ConstraintLayout llComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Though its name starts like the TextView fields, tvComment is an ImageView, as is tvPraise,
   * while tvPraiseList is a RelativeLayout.
   */
  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvPraise;

  @NonNull
  public final RelativeLayout tvPraiseList;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build one; each argument is stored unchanged.
   */
  private ActivityCircleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView ivZan,
      @NonNull ConstraintLayout llComment, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvName, @NonNull TitleBar titleBar,
      @NonNull ImageView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvDiscuss, @NonNull TextView tvName, @NonNull ImageView tvPraise,
      @NonNull RelativeLayout tvPraiseList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.ivZan = ivZan;
    this.llComment = llComment;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.rvName = rvName;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDiscuss = tvDiscuss;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvPraiseList = tvPraiseList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent, while parent still supplies the LayoutParams. Attaching is then
    // done by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_circle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it sought,
    // which skips the return. Lookups stop at the first miss, so only one absent view is reported.
    // Example: if tv_delete is absent, the eight earlier lookups succeed, id is R.id.tv_delete at
    // the break, and the message names tv_delete.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      // llComment is the root itself, cast rather than looked up, so no id check applies. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the later lookups
      // run.
      ConstraintLayout llComment = (ConstraintLayout) rootView;

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      TextView tvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      ImageView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_list;
      RelativeLayout tvPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast again and ends up both as
      // rootView and, through llComment, as a public field.
      return new ActivityCircleDetailsBinding((ConstraintLayout) rootView, constraintLayout5,
          ivZan, llComment, rvComment, rvImage, rvName, titleBar, tvComment, tvContent, tvDelete,
          tvDiscuss, tvName, tvPraise, tvPraiseList, tvTime);
    }
    // Turns the numeric id into its full name, for example "com.elteza.penpals:id/tv_time", so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception carrying the resource name, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
