/*
 * Gives typed access to the views of the activity_replace_phone layout: a country-code Button, a
 * mobile-number EditText, a ConstraintLayout, a TitleBar, four TextViews and a plain View. The two
 * inflate overloads build the tree and delegate to bind. bind checks the nine children in a fixed
 * order and either returns a complete binding or throws, naming the first missing id. Because of
 * that check, every public field is non-null once construction succeeds, and callers need no null
 * checks.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityReplacePhoneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout; bind sets it by casting the
   * view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccCountryCode;

  @NonNull
  public final ConstraintLayout clPhoneInput;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class declared
   * under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityReplacePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccCountryCode, @NonNull ConstraintLayout clPhoneInput,
      @NonNull EditText etMobile, @NonNull TitleBar titleBar, @NonNull TextView tvHint,
      @NonNull TextView tvLine, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAccCountryCode = btnAccCountryCode;
    this.clPhoneInput = clPhoneInput;
    this.etMobile = etMobile;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvLine = tvLine;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    // Adding root only after inflating with attachToRoot false keeps root as the returned view;
    // with a null parent this branch throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // Holds each id just before its lookup, so the failure path can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_acc_countryCode;
      Button btnAccCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAccCountryCode == null) {
        break missingId;
      }

      id = R.id.cl_phone_input;
      ConstraintLayout clPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all nine lookups return non-null, which is what allows every field to
      // carry @NonNull.
      return new ActivityReplacePhoneBinding((ConstraintLayout) rootView, btnAccCountryCode,
          clPhoneInput, etMobile, titleBar, tvHint, tvLine, tvNext, tvTitle, viewLine);
    }
    // Example: a layout lacking et_mobile breaks out after btn_acc_countryCode and cl_phone_input
    // were found, with id equal to R.id.et_mobile, and the message ends in id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
