/*
 * Wraps the views of the activity_how_get layout in typed final fields so callers reach them
 * without their own lookups. Both inflate methods end in bind, which can also be called on a tree
 * inflated elsewhere, and bind is the only caller of the private constructor. bind looks up the
 * eleven child ids in a fixed order. It builds the binding only if every one is found, and
 * otherwise throws at the first id it cannot find, so a built instance never holds a null field.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityHowGetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clTaobao;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFafa;

  @NonNull
  public final TextView tvTaobao;

  /**
   * Private, so every instance comes from bind after every argument has been found in the tree.
   */
  private ActivityHowGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIntegral, @NonNull ConstraintLayout clTaobao,
      @NonNull ImageView imageView, @NonNull TextView textView10, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TitleBar titleBar, @NonNull TextView tvFafa, @NonNull TextView tvTaobao) {
    this.rootView = rootView;
    this.clIntegral = clIntegral;
    this.clTaobao = clTaobao;
    this.imageView = imageView;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titleBar = titleBar;
    this.tvFafa = tvFafa;
    this.tvTaobao = tvTaobao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowGetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so the inflater can build layout
    // params for the root from the parent's type. Attaching happens only on request below, which
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_how_get, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowGetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing
    // resource, skipping the constructor and landing on the throw below. Reaching the return means
    // all eleven views exist.
    missingId: {
      id = R.id.cl_integral;
      ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_taobao;
      ConstraintLayout clTaobao = ViewBindings.findChildViewById(rootView, id);
      if (clTaobao == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fafa;
      TextView tvFafa = ViewBindings.findChildViewById(rootView, id);
      if (tvFafa == null) {
        break missingId;
      }

      id = R.id.tv_taobao;
      TextView tvTaobao = ViewBindings.findChildViewById(rootView, id);
      if (tvTaobao == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A tree with another root type
      // fails here with ClassCastException even after every lookup succeeds.
      return new ActivityHowGetBinding((ConstraintLayout) rootView, clIntegral, clTaobao, imageView,
          textView10, textView5, textView6, textView7, textView8, titleBar, tvFafa, tvTaobao);
    }
    // Turns the int id back into its full resource name. For example, a missing cl_taobao gives a
    // name ending in id/cl_taobao, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that id is reported even if later ones are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
