/*
 * Binds the agreement screen's next button, agreement container, title bar, two text links and web
 * content view to typed fields under a RelativeLayout root. Either inflate method builds the
 * layout and passes its root to bind; bind can also be called on an existing tree. bind searches
 * for the six ids in order and throws on the first that is absent, so any binding it returns has
 * every field set and the web view ready to use.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Shares its type with the root but is a separate child found by its own id; getRoot returns the
   * outer layout, not this one.
   */
  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final WebView wvContent;

  /**
   * Private, so every instance comes from bind with all six views found. tvAgreement and
   * tvPrivacyStatement share a type, so swapping their arguments would compile but bind the wrong
   * views.
   */
  private ActivityAgreementBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlAgreement, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvPrivacyStatement,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlAgreement = rlAgreement;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not turned into layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root itself, which bind searches and casts.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it naming the failing view. For
    // example, if everything up to tv_privacy_statement is found but wv_content is absent, the
    // exception names wv_content.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_statement;
      TextView tvPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after all six lookups succeed.
      return new ActivityAgreementBinding((RelativeLayout) rootView, btnNext, rlAgreement, titleBar,
          tvAgreement, tvPrivacyStatement, wvContent);
    }
    // The numeric id becomes a readable resource name here; the message is the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
