/*
 * Binds RRApplyActivity's view fields by id and routes clicks on the confirm button and the type
 * row to its OnClick method, then undoes all of it on unbind. The one-argument constructor
 * searches from the activity's window decor view. Views with click listeners are also kept in
 * fields of this class, so unbind can remove those listeners.
 */
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class RRApplyActivity_ViewBinding implements Unbinder {
  private RRApplyActivity target;

  private View tvConfirmView;

  private View rlRrTypeView;

  public RRApplyActivity_ViewBinding(RRApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RRApplyActivity_ViewBinding(final RRApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_rr_type = Utils.findRequiredViewAsType(source, R.id.tv_rr_type, "field 'tv_rr_type'", TextView.class);
    target.et_topic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'et_topic'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_confirm is both a field and a click target. It is found once as a plain View, then cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach OnClick, which tells
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_conten_hint = Utils.findRequiredViewAsType(source, R.id.tv_conten_hint, "field 'tv_conten_hint'", TextView.class);
    // The type row has no field in the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.rl_rr_type, "method 'OnClick'");
    rlRrTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RRApplyActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rr_type = null;
    target.et_topic = null;
    target.et_content = null;
    target.tv_confirm = null;
    target.tv_conten_hint = null;

    // Listeners are removed so these views no longer call into the unbound activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlRrTypeView.setOnClickListener(null);
    rlRrTypeView = null;
  }
}
