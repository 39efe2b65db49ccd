/*
 * Holds typed references to two MyButton views and two TextViews from the activity_welcome layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and delegate to bind.
 * bind resolves the four children by id in order and passes them, with the root, to the private
 * constructor. Every field is final, so a binding stays tied to the tree it was built from.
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

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnLogin;

  @NonNull
  public final MyButton btnRegister;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvWelcomeT;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull MyButton btnLogin,
      @NonNull MyButton btnRegister, @NonNull TextView textView47, @NonNull TextView tvWelcomeT) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.textView47 = textView47;
    this.tvWelcomeT = tvWelcomeT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is left unattached, so the caller must place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root remains the layout's own root. If attachToParent is
    // true with a null parent, it throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the id being searched at each step, so a break names the first missing view. For
    // example, if textView47 is absent, both buttons are found, id is R.id.textView47, and
    // tv_welcome_t is never searched.
    missingId: {
      id = R.id.btn_login;
      MyButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MyButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tv_welcome_t;
      TextView tvWelcomeT = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeT == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          textView47, tvWelcomeT);
    }
    // Converts the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
