/*
 * Holds typed references to the views of the activity_recommend layout, so callers need no
 * findViewById lookups of their own. Either inflate overload inflates the layout and hands its
 * root to bind, and bind can also wrap a view inflated elsewhere. bind resolves eight child views
 * by id and passes them, with the root, to the private constructor. The resulting object never
 * changes, since every field is final and set once. Binding fails fast: the first absent id stops
 * it with an exception naming that id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityRecommendBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind casts the root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPenNumber;

  @NonNull
  public final TextView penNumber;

  @NonNull
  public final RelativeLayout rlMyReferences;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMyReferences;

  @NonNull
  public final TextView tvPenNumber;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPenNumber, @NonNull TextView penNumber,
      @NonNull RelativeLayout rlMyReferences, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView tvMyReferences,
      @NonNull TextView tvPenNumber) {
    this.rootView = rootView;
    this.etPenNumber = etPenNumber;
    this.penNumber = penNumber;
    this.rlMyReferences = rlMyReferences;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvMyReferences = tvMyReferences;
    this.tvPenNumber = tvPenNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind receives the
    // inflated root itself. Passing attachToParent true with a null parent makes parent.addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id holding exactly the id that failed;
    // lookups stop at the first failure, e.g. if tv_confirm is absent, tv_hint and the later ones
    // are never searched.
    missingId: {
      id = R.id.et_pen_number;
      EditText etPenNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPenNumber == null) {
        break missingId;
      }

      id = R.id.penNumber;
      TextView penNumber = ViewBindings.findChildViewById(rootView, id);
      if (penNumber == null) {
        break missingId;
      }

      id = R.id.rl_my_references;
      RelativeLayout rlMyReferences = ViewBindings.findChildViewById(rootView, id);
      if (rlMyReferences == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_my_references;
      TextView tvMyReferences = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReferences == null) {
        break missingId;
      }

      id = R.id.tv_penNumber;
      TextView tvPenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPenNumber == null) {
        break missingId;
      }

      return new ActivityRecommendBinding((ConstraintLayout) rootView, etPenNumber, penNumber,
          rlMyReferences, titleBar, tvConfirm, tvHint, tvMyReferences, tvPenNumber);
    }
    // Turns the numeric id into its full resource name, giving a message such as Missing required
    // view with ID: <package>:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
