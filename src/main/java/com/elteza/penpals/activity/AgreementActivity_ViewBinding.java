/*
 * Binds AgreementActivity's views in Butter Knife's pattern: the agreement and privacy-statement
 * texts, the title bar and the web view go into fields. The agreement text, privacy-statement text
 * and next button all send their clicks to onClick, and those three views are kept here so unbind
 * can detach their listeners after clearing the fields.
 */
package com.elteza.penpals.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view_tv_agreement;

  private View view_btn_next;

  private View view_tv_privacy_statement;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // tv_agreement and tv_privacy_statement are looked up here for the fields and again below for
    // the clicks; both lookups use the same root and id, so they find the same view.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_statement, "field 'tv_privacy_statement'");
    target.tv_privacy_statement = Utils.castView(view, R.id.tv_privacy_statement, "field 'tv_privacy_statement'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view_tv_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next has no field in the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_statement, "method 'onClick'");
    view_tv_privacy_statement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Calling unbind a second time throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_agreement = null;
    target.tv_privacy_statement = null;
    target.titleBar = null;
    target.wv_content = null;

    // Each listener is removed so the view stops referring to the activity, and then the stored
    // view is dropped.
    view_tv_agreement.setOnClickListener(null);
    view_tv_agreement = null;

    view_btn_next.setOnClickListener(null);
    view_btn_next = null;

    view_tv_privacy_statement.setOnClickListener(null);
    view_tv_privacy_statement = null;
  }
}
