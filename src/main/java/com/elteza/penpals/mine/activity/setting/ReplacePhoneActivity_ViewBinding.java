/*
 * Wires ReplacePhoneActivity's annotated fields and its click handler to views, and undoes the
 * wiring in unbind. The constructor looks up each required view in the source root and casts it to
 * the field's type. It routes clicks on the next and country-code buttons through debouncing
 * listeners to target.onClick, which tells them apart by view id.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  private View tvNextView;

  private View btnCountryCodeView;

  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The description names both the field and the method, so a view missing from the layout is
    // reported with both.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode' and method 'onClick'");
    target.btn_acc_countryCode = Utils.castView(view, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode'", Button.class);
    btnCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.tv_title = null;
    target.tv_hint = null;
    target.tv_next = null;
    target.btn_acc_countryCode = null;

    // Removes the listeners and releases the kept views so they stop referencing the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    btnCountryCodeView.setOnClickListener(null);
    btnCountryCodeView = null;
  }
}
