/*
 * Binds the item_postid layout, whose root is a LinearLayout, to nine typed fields for its
 * required children. inflate builds the view tree and passes it to bind. bind finds each child by
 * id in order and either returns a filled binding or throws with the resource name of the first id
 * it could not find. Instances are created nowhere else, and their fields never change.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemPostidBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; every public field below is a descendant found under
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivFast;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvJifen1;

  @NonNull
  public final TextView tvJifen2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostid;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDengji;

  private ItemPostidBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clMore,
      @NonNull ImageView ivFast, @NonNull ImageView ivMore, @NonNull TextView tvJifen1,
      @NonNull TextView tvJifen2, @NonNull TextView tvName, @NonNull TextView tvPostid,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDengji) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.ivFast = ivFast;
    this.ivMore = ivMore;
    this.tvJifen1 = tvJifen1;
    this.tvJifen2 = tvJifen2;
    this.tvName = tvName;
    this.tvPostid = tvPostid;
    this.tvTime = tvTime;
    this.tvTimeDengji = tvTimeDengji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the item root rather than
    // parent; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_postid, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Break target for every failed lookup. Because id is set before each search, it holds the
    // failing id whenever the block is left early.
    missingId: {
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_fast;
      // findChildViewById takes ImageView from the assignment. A child with this id but an
      // unrelated type would throw ClassCastException here rather than be reported as missing.
      ImageView ivFast = ViewBindings.findChildViewById(rootView, id);
      if (ivFast == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_jifen1;
      TextView tvJifen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen1 == null) {
        break missingId;
      }

      id = R.id.tv_jifen2;
      TextView tvJifen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_postid;
      TextView tvPostid = ViewBindings.findChildViewById(rootView, id);
      if (tvPostid == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_dengji;
      TextView tvTimeDengji = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDengji == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the cast requires the inflated root to be a
      // LinearLayout.
      return new ItemPostidBinding((LinearLayout) rootView, clMore, ivFast, ivMore, tvJifen1,
          tvJifen2, tvName, tvPostid, tvTime, tvTimeDengji);
    }
    // Turns the int id into a readable name such as com.elteza.penpals:id/tv_time_dengji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
