/*
 * Gives the shopping cart screen typed access to its views: an edit button, two constraint
 * containers, a list, a refresh layout, a title bar and six text views. inflate creates the layout
 * from its resource, and bind then resolves each of the twelve child ids under the root in the
 * order declared. Only after all of them are found does the private constructor store them.
 * Because bind stops at the first id it cannot find, an instance always has every field set to a
 * real view.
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
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * The root is the ConstraintLayout passed to bind; it is not found by id and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnEdit;

  @NonNull
  public final ConstraintLayout clTongji;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final TextView renmingbi;

  @NonNull
  public final RecyclerView rvShoppingTrolley;

  @NonNull
  public final SmartRefreshLayout srRefresh;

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
   * Reached only through bind, which guarantees that every argument is non-null.
   */
  private FragmentShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnEdit, @NonNull ConstraintLayout clTongji,
      @NonNull ConstraintLayout clTotal, @NonNull TextView renmingbi,
      @NonNull RecyclerView rvShoppingTrolley, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvAll, @NonNull TextView tvHeji,
      @NonNull TextView tvHint, @NonNull TextView tvPrices, @NonNull TextView tvSettleAccounts) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.clTongji = clTongji;
    this.clTotal = clTotal;
    this.renmingbi = renmingbi;
    this.rvShoppingTrolley = rvShoppingTrolley;
    this.srRefresh = srRefresh;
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
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from btn_edit to tv_settle_accounts. When several ids are missing, only the
    // earliest in this sequence reaches the error message; for example, if cl_total and tv_prices
    // were both absent, cl_total would be named.
    missingId: {
      id = R.id.btn_edit;
      // MyButton is an app view class. The found view is cast to it on assignment, so a view of
      // another class carrying btn_edit fails here with ClassCastException instead of being
      // reported as missing.
      MyButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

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

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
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

      // All twelve views were found. The root is cast rather than looked up, and the cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentShoppingCartBinding((ConstraintLayout) rootView, btnEdit, clTongji,
          clTotal, renmingbi, rvShoppingTrolley, srRefresh, titleBar, tvAll, tvHeji, tvHint,
          tvPrices, tvSettleAccounts);
    }
    // Resolves the int id to its package:type/entry resource name, so the exception text names the
    // view, for example one ending in id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
