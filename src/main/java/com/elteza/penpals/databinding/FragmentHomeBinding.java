/*
 * Binds the home fragment layout, exposing ten typed children: image buttons, a refresh container,
 * a recommendation list, a scroll view, a toolbar and text views. The inflate overloads differ
 * only in whether a parent supplies layout params and receives the root, and both funnel into
 * bind. bind checks the children one by one in a fixed order and aborts on the first id that
 * cannot be found, naming it in a NullPointerException. Once built, the holder's references are
 * final and all non-null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelectionUse;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ScrollView svBa;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutomatch;

  @NonNull
  public final TextView tvHint;

  /**
   * Declared as an ImageView despite its prefix, so bind expects an ImageView at tv_matching, and
   * a view of another type there fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView tvMatching;

  /**
   * Also an ImageView, with the same consequence in bind as tvMatching: a non-image view at
   * tv_title fails the cast rather than reporting a missing view.
   */
  @NonNull
  public final ImageView tvTitle;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivSelectionUse, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecommend, @NonNull ScrollView svBa, @NonNull Toolbar toolbar,
      @NonNull TextView tvAutomatch, @NonNull TextView tvHint, @NonNull ImageView tvMatching,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSelectionUse = ivSelectionUse;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.svBa = svBa;
    this.toolbar = toolbar;
    this.tvAutomatch = tvAutomatch;
    this.tvHint = tvHint;
    this.tvMatching = tvMatching;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false; the addView call below does the attaching, and
    // it dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The ten lookups run top to bottom, and id is overwritten before each one, so at any break it
    // holds exactly the id whose search returned null.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_selection_use;
      ImageView ivSelectionUse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionUse == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The ScrollView is located by id, not taken from the root, so the root and this field are
      // different objects.
      id = R.id.sv_ba;
      ScrollView svBa = ViewBindings.findChildViewById(rootView, id);
      if (svBa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_automatch;
      TextView tvAutomatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatch == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_matching;
      ImageView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed; the root is cast to ConstraintLayout
      // here, so a root of another type throws ClassCastException instead of the missing-view
      // error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivMore, ivSelectionUse,
          refreshLayout, rvRecommend, svBa, toolbar, tvAutomatch, tvHint, tvMatching, tvTitle);
    }
    // For example, if the layout keeps iv_more, iv_selection_use and refresh_layout but lacks
    // rv_recommend, the loop breaks at the fourth lookup and the message names the resource for
    // id/rv_recommend; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
