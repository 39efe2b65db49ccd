/*
 * Binds the activity_replace_phone_sms layout to typed fields. The layout is a ConstraintLayout
 * holding a DivideLineTextView, a TitleBar and four TextViews. Inflation delegates to bind, which
 * resolves each child by id in declaration order. If a child cannot be found, bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityReplacePhoneSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as DivideLineTextView, so the layout must use that class under et_sms_code for the
   * lookup to succeed without a ClassCastException.
   */
  @NonNull
  public final DivideLineTextView etSmsCode;

  /**
   * Looked up under R.id.toolbar rather than R.id.titleBar as in sibling bindings, even though its
   * type is TitleBar.
   */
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

  private ActivityReplacePhoneSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DivideLineTextView etSmsCode, @NonNull TitleBar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode, @NonNull TextView tvSmscodeInput, @NonNull TextView tvTips) {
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
  public static ActivityReplacePhoneSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout itself; parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_replace_phone_sms, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneSmsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so at the break it identifies exactly the view that
    // was missing.
    int id;
    missingId: {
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

      // Every lookup has succeeded at this point; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityReplacePhoneSmsBinding((ConstraintLayout) rootView, etSmsCode, toolbar,
          tvConfirm, tvGetCode, tvSmscodeInput, tvTips);
    }
    // Example: if tv_get_code is absent, et_sms_code, toolbar and tv_confirm have already been
    // found, id equals R.id.tv_get_code, and the exception message ends in id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
