/*
 * Inflates the shopping trolley layout and keeps references to its ConstraintLayout root and ten
 * required children, among them a RecyclerView, a TitleBar and two nested ConstraintLayouts.
 * inflate creates the tree without attaching it, optionally adds it to the given parent, then
 * passes it to bind. bind can also be called on a tree inflated elsewhere. It resolves the ten ids
 * in a fixed order and constructs the binding only after all of them resolve. Otherwise it throws
 * a NullPointerException that names the first missing id.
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
import com.elteza.penpals.view.TitleBar;

public final class ActivityShoppingTrolleyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTongji;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final TextView renmingbi;

  @NonNull
  public final RecyclerView rvShoppingTrolley;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvSettleAccounts;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so all fields are set
   * once and never reassigned.
   */
  private ActivityShoppingTrolleyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTongji, @NonNull ConstraintLayout clTotal,
      @NonNull TextView renmingbi, @NonNull RecyclerView rvShoppingTrolley,
      @NonNull TitleBar titleBar, @NonNull TextView tvAll, @NonNull TextView tvHeji,
      @NonNull TextView tvHint, @NonNull TextView tvPrices, @NonNull TextView tvSettleAccounts) {
    this.rootView = rootView;
    this.clTongji = clTongji;
    this.clTotal = clTotal;
    this.renmingbi = renmingbi;
    this.rvShoppingTrolley = rvShoppingTrolley;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvHeji = tvHeji;
    this.tvHint = tvHint;
    this.tvPrices = tvPrices;
    this.tvSettleAccounts = tvSettleAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopping_trolley, parent, false);
    // If attachToParent is true the parent argument must not be null, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is reassigned before each lookup, and a break leaves it at the id that failed, which the
    // message below reports: with cl_tongji present but cl_total absent, the block stops at the
    // second lookup and the error names cl_total.
    missingId: {
      id = R.id.cl_tongji;
      ConstraintLayout clTongji = ViewBindings.findChildViewById(rootView, id);
      if (clTongji == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.renmingbi;
      TextView renmingbi = ViewBindings.findChildViewById(rootView, id);
      if (renmingbi == null) {
        break missingId;
      }

      id = R.id.rv_shopping_trolley;
      RecyclerView rvShoppingTrolley = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingTrolley == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_settle_accounts;
      TextView tvSettleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccounts == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree with a different root type throws
      // ClassCastException even when every child was found.
      return new ActivityShoppingTrolleyBinding((ConstraintLayout) rootView, clTongji, clTotal,
          renmingbi, rvShoppingTrolley, titleBar, tvAll, tvHeji, tvHint, tvPrices,
          tvSettleAccounts);
    }
    // getResourceName expands the int id into its package:type/entry form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
