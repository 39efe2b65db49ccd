/*
 * Binds the item_mine_new_list layout to typed public fields: a nested ConstraintLayout, two
 * ImageViews, two TextViews and two plain Views. inflate creates the tree and hands it to bind.
 * bind resolves seven ids in a fixed order and stops at the first one that is absent. Dropping or
 * renaming any of these ids in the layout therefore makes every caller fail at bind time, not
 * later when a field is used.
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

public final class ItemMineNewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * vBreakLine and vSectionFooter are declared as plain View, so without a cast callers get only
   * View methods such as setVisibility.
   */
  @NonNull
  public final View vBreakLine;

  @NonNull
  public final View vSectionFooter;

  /**
   * Reached only from bind, after all seven lookups have succeeded, so none of the stored fields
   * is ever null.
   */
  private ItemMineNewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull TextView tvName, @NonNull TextView tvSubtitle, @NonNull View vBreakLine,
      @NonNull View vSectionFooter) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.vBreakLine = vBreakLine;
    this.vSectionFooter = vSectionFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When asked, addView below does it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineNewListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the error.
    int id;
    missingId: {
      // The lookups run in the order shown. For example, if both tv_subtitle and v_section_footer
      // are absent, only tv_subtitle is reported, because the block is left at its check and
      // v_section_footer is never searched.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_breakLine;
      View vBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine == null) {
        break missingId;
      }

      id = R.id.v_section_footer;
      View vSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (vSectionFooter == null) {
        break missingId;
      }

      return new ItemMineNewListBinding((ConstraintLayout) rootView, clContent, ivIcon, ivRight,
          tvName, tvSubtitle, vBreakLine, vSectionFooter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
