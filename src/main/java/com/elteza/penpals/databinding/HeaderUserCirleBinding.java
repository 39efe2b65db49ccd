/*
 * Binds the header_user_cirle layout: a TabLayout, three TextViews, two plain Views and a
 * ViewPagerForScrollView under a ConstraintLayout root. inflate creates the root and passes it to
 * bind. bind finds all seven children by id and fails loudly on the first one missing. The
 * returned fields give callers direct access to the tab strip and the pager in the same header,
 * for any code that links the two.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.widget.ViewPagerForScrollView;

public final class HeaderUserCirleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPrivateLetter;

  @NonNull
  public final View view10;

  @NonNull
  public final View view7;

  @NonNull
  public final ViewPagerForScrollView viewpager;

  private HeaderUserCirleBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvPrivateLetter,
      @NonNull View view10, @NonNull View view7, @NonNull ViewPagerForScrollView viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvPrivateLetter = tvPrivateLetter;
    this.view10 = view10;
    this.view7 = view7;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserCirleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserCirleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below, and only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.header_user_cirle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserCirleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go in field order, from tab_layout down to viewpager; reordering them changes
    // which id gets reported when more than one view is missing.
    missingId: {
      id = R.id.tab_layout;
      // Assigning the lookup to a TabLayout local inserts a cast, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_private_letter;
      TextView tvPrivateLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLetter == null) {
        break missingId;
      }

      // The resource id is view_10 while the field is view10; bind matches on the resource id, and
      // the field name plays no part in the lookup.
      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The same cast rule applies: the child with id viewpager must be a ViewPagerForScrollView
      // or one of its subclasses.
      ViewPagerForScrollView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast is the last check, so a root of the wrong type is only detected after all
      // seven children are found.
      return new HeaderUserCirleBinding((ConstraintLayout) rootView, tabLayout, tvComment, tvLike,
          tvPrivateLetter, view10, view7, viewpager);
    }
    // Converts the failed numeric id back to its resource name, e.g. com.elteza.penpals:id/view7
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
