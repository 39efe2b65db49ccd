/*
 * Binds the item_born layout, whose only element is an ImageView. Because the root is the image
 * itself, bind does no child lookup, and getRoot and ivBorn return the same object.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elteza.penpals.R;

public final class ItemBornBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBorn;

  private ItemBornBinding(@NonNull ImageView rootView, @NonNull ImageView ivBorn) {
    this.rootView = rootView;
    this.ivBorn = ivBorn;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_born, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBornBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the casts below and produce a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an ImageView; the same
    // reference is then stored as both root and ivBorn.
    ImageView ivBorn = (ImageView) rootView;

    return new ItemBornBinding((ImageView) rootView, ivBorn);
  }
}
