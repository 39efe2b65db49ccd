/*
 * Wraps the email-setting layout (R.layout.activity_set_email) and exposes its email, password and
 * code inputs, the send-code label, a nested ConstraintLayout, a divider view and the title bar.
 * The inflate methods build the view tree and then pass it to bind. bind resolves all seven
 * children by id in order and throws at the first one that is missing. The root must be a
 * ConstraintLayout.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * 设置邮箱
 */
public final class ActivitySetEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Typed as plain View, so the layout may declare any view class for v_breakLine without a cast
   * failure.
   */
  @NonNull
  public final View vBreakLine;

  private ActivitySetEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull TitleBar titleBar,
      @NonNull TextView tvSendCode, @NonNull View vBreakLine) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
    this.vBreakLine = vBreakLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate without attaching so the layout root is
    // returned, then add it by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked from constraintLayout8 to v_breakLine; because id is assigned before each
    // lookup, the exception names the first one that is absent.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.v_breakLine;
      View vBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; the argument
      // order must match the constructor.
      return new ActivitySetEmailBinding((ConstraintLayout) rootView, constraintLayout8, etCode,
          etEmail, etPassword, titleBar, tvSendCode, vBreakLine);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
