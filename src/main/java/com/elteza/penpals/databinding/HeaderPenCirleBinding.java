/*
 * Holds typed references to the header_pen_cirle layout's views: a ConstraintLayout root, the
 * RelativeLayout rl_my_circle and the TextView tv_remind. Both inflate methods end in bind, and
 * bind can also be called on a root that is already inflated. bind resolves every child before the
 * constructor runs, so an existing instance never holds a null field.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class HeaderPenCirleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlMyCircle;

  @NonNull
  public final TextView tvRemind;

  private HeaderPenCirleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlMyCircle, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.rlMyCircle = rlMyCircle;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPenCirleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPenCirleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // adding the view; attaching is done by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_pen_cirle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPenCirleBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.rl_my_circle;
      RelativeLayout rlMyCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCircle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new HeaderPenCirleBinding((ConstraintLayout) rootView, rlMyCircle, tvRemind);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.elteza.penpals:id/tv_remind
    // when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
