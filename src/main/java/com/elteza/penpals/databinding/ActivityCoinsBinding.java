/*
 * Holds typed references to the nine required child views of the activity_coins layout, plus its
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds each
 * child by id in order and throws on the first one missing, so every field of a returned binding
 * is set. The root is reached only through getRoot, not through a public field.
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

public final class ActivityCoinsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCoins;

  @NonNull
  public final ConstraintLayout clMyScore;

  @NonNull
  public final RecyclerView rvCoinsList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ActivityCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCoins, @NonNull ConstraintLayout clMyScore,
      @NonNull RecyclerView rvCoinsList, @NonNull TitleBar titleBar,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvExchange, @NonNull TextView tvMyScore,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMyCoins = clMyCoins;
    this.clMyScore = clMyScore;
    this.rvCoinsList = rvCoinsList;
    this.titleBar = titleBar;
    this.tvCoinsCount = tvCoinsCount;
    this.tvExchange = tvExchange;
    this.tvMyScore = tvMyScore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. parent only
    // supplies layout params and is added to by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A missing view breaks out of this block before the return, leaving id on the failed lookup.
    // Example: if cl_myScore is absent, cl_myCoins passes, id becomes R.id.cl_myScore, the break
    // skips the remaining seven lookups, and the exception names cl_myScore.
    missingId: {
      id = R.id.cl_myCoins;
      ConstraintLayout clMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (clMyCoins == null) {
        break missingId;
      }

      id = R.id.cl_myScore;
      ConstraintLayout clMyScore = ViewBindings.findChildViewById(rootView, id);
      if (clMyScore == null) {
        break missingId;
      }

      id = R.id.rv_coins_list;
      RecyclerView rvCoinsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinsList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_coins_count;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_myScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout;
      // this can happen only after all nine lookups pass.
      return new ActivityCoinsBinding((ConstraintLayout) rootView, clMyCoins, clMyScore,
          rvCoinsList, titleBar, tvCoinsCount, tvExchange, tvMyScore, tvSubtitle, tvTitle);
    }
    // This is reached only through a break, so id holds the view that was not found. The resource
    // name reads like "com.elteza.penpals:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
