/*
 * ButterKnife binding for SetPwdActivity. It finds et_pwd and tv_confirm in the view tree, routes
 * clicks on tv_confirm to the activity's onClick, and undoes both on unbind.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View confirmView;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a handled one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_pwd = null;
    target.tv_confirm = null;

    // Removing the listener stops later clicks from reaching the released target.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
