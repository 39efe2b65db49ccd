/*
 * Connects the layout views to LoginMobileActivity's fields and sends clicks on four views to its
 * onClick. The constructor finds each required view, casts and assigns the ones that have fields,
 * and installs a click listener. It keeps a reference to every clickable view so that unbind can
 * remove the listeners. After unbind, the activity fields and this object's references are
 * cleared.
 */
package com.elteza.penpals.auth.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class LoginMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private LoginMobileActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View tvAgreementView;

  private View tvCotinueView;

  private View tvPrivacyStatementView;

  private View tvUserAgreementView;

  public LoginMobileActivity_ViewBinding(LoginMobileActivity target) {
    // With no source view given, the search covers the whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginMobileActivity_ViewBinding(final LoginMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field in that error.
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onClick'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    tvAgreementView = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, so a double tap on
    // continue does not start two account checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cotinue, "field 'tv_cotinue' and method 'onClick'");
    target.tv_cotinue = Utils.castView(view, R.id.tv_cotinue, "field 'tv_cotinue'", TextView.class);
    tvCotinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The privacy and user agreement views have no fields; they are looked up only to receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_privacy_statement, "method 'onClick'");
    tvPrivacyStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMobileActivity target = this.target;
    // Catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.tv_agreement = null;
    target.tv_cotinue = null;

    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvCotinueView.setOnClickListener(null);
    tvCotinueView = null;
    tvPrivacyStatementView.setOnClickListener(null);
    tvPrivacyStatementView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
