/*
 * Wraps an inflated swipe-menu list item layout, giving typed access to its content frame and its
 * left and right menu views. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which looks up each child by
 * id and builds the binding only when all three are present.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.leftdelect.SwipeMenuLayout;
import com.elteza.penpals.view.leftdelect.SwipeMenuView;

public final class XRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout swipeContent;

  @NonNull
  public final SwipeMenuView swipeLeft;

  @NonNull
  public final SwipeMenuView swipeRight;

  private XRecyclerViewItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout swipeContent, @NonNull SwipeMenuView swipeLeft,
      @NonNull SwipeMenuView swipeRight) {
    this.rootView = rootView;
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Passing the parent without attaching lets the inflater build layout params from it. The view
   * is added by hand afterwards, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.x_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Children are looked up in the order content, left, right. The first one not found breaks out
    // with its id still held in id, so the exception names only that view.
    missingId: {
      id = R.id.swipe_content;
      FrameLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      SwipeMenuView swipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuView swipeRight = ViewBindings.findChildViewById(rootView, id);
      if (swipeRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a SwipeMenuLayout.
      return new XRecyclerViewItemBinding((SwipeMenuLayout) rootView, swipeContent, swipeLeft,
          swipeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
