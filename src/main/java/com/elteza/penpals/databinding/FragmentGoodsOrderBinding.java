/*
 * Binds the goods-order fragment layout, pairing its root with a list, a SmartRefreshLayout and a
 * hint TextView. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves the three children in order and throws on the first one missing, so callers never
 * receive a partly filled holder.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvHint;

  private FragmentGoodsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srRefresh = srRefresh;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets the root pick up layout params suited to
    // that container without being added to it; the optional addView call is what attaches it.
    View root = inflater.inflate(R.layout.fragment_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsOrderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // tv_hint is checked last, so if the list and refresh layout are present but the hint is
      // gone, id still holds R.id.tv_hint when the block is left and the message names it.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentGoodsOrderBinding((ConstraintLayout) rootView, rvContent, srRefresh,
          tvHint);
    }
    // getResourceName turns the int id back into its package:type/entry name, ending in id/tv_hint
    // for the case above, and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
