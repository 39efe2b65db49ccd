/*
 * Binds RegisterActivity's picture, title and comment input, and sends clicks on both tv_register
 * and tv_update to the same onClick. That method must tell the two apart by the view it receives.
 * Each clickable view is kept in its own field so unbind can clear its listener. unbind then
 * refuses any later call.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvRegisterView;
  private View tvUpdateView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    // The local view variable is reused for each clickable view; the field copy is what unbind
    // relies on.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.et_comment = null;

    // Both clickable views are non-null here, because the constructor throws before returning if
    // either id is missing.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
