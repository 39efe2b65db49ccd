/*
 * Wraps the six views of the activity_verify_sms_code layout, including a DivideLineTextView and a
 * TitleBar, in final fields. inflate creates the layout and passes it to bind, and bind can also
 * be called on a tree inflated elsewhere. Lookups run in a fixed order, and the object is built
 * only when all six are found, so its fields are never null.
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
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.widget.tab.DivideLineTextView;

public final class ActivityVerifySmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DivideLineTextView etSmsCode;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSmscodeInput;

  @NonNull
  public final TextView tvTips;

  private ActivityVerifySmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DivideLineTextView etSmsCode, @NonNull TitleBar toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode, @NonNull TextView tvSmscodeInput,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvSmscodeInput = tvSmscodeInput;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySmsCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null result, the break jumps past the return and leaves id at that view's id.
    // For example, if only tv_tips is missing, the five earlier lookups succeed and the error
    // names tv_tips.
    missingId: {
      // The lookup result is cast to DivideLineTextView. A view with this id but of another class
      // throws ClassCastException rather than being reported as missing.
      id = R.id.et_sms_code;
      DivideLineTextView etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_smscode_input;
      TextView tvSmscodeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSmscodeInput == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityVerifySmsCodeBinding((ConstraintLayout) rootView, etSmsCode, toolbar,
          tvConfirm, tvGetCode, tvSmscodeInput, tvTips);
    }
    // Builds the message from the resource name, so it reads as a name ending in id/tv_tips rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
