/*
 * Binds the item_tablayout_scan layout to a holder for its RelativeLayout root, an indicator view
 * and the tabText TextView. inflate builds the view tree and hands it to bind. bind resolves each
 * child by id in a fixed order and either returns a filled holder or throws a NullPointerException
 * carrying the resource name of the first missing child.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemTablayoutScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tabText;

  private ItemTablayoutScanBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tablayout_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // indicator is checked before tab_text, so if both are absent the exception names indicator.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other root type fails
      // with a ClassCastException.
      return new ItemTablayoutScanBinding((RelativeLayout) rootView, indicator, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
