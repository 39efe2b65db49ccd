/*
 * Binds item_tablayout_stamp_list, a RelativeLayout row with an indicator view, an ivLeft
 * ImageView and a tabText TextView, into a holder of final references. Callers either inflate a
 * fresh tree or bind an existing one. Both paths reach bind, which fetches the three children in
 * the order indicator, iv_left, tab_text and builds a holder only when all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemTablayoutStampListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tabText;

  private ItemTablayoutStampListBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull ImageView ivLeft, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivLeft = ivLeft;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutStampListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayoutStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.item_tablayout_stamp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutStampListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The shared id variable is updated before each lookup, so after a break it holds exactly
      // the id that failed. For example, with indicator found but iv_left absent, the message
      // reports iv_left even if tab_text is also missing.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemTablayoutStampListBinding((RelativeLayout) rootView, indicator, ivLeft,
          tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
