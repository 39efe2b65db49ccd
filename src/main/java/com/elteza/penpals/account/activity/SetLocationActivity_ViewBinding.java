/*
 * Connects SetLocationActivity's seven view fields to the views in its layout and later
 * disconnects them. The constructor looks up each id under a root view and stores the cast view
 * straight into the activity's package-level field. unbind clears the stored activity and then
 * every field, so it must run after binding and only once, since a second call throws.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SetLocationActivity_ViewBinding implements Unbinder {
  private SetLocationActivity target;

  public SetLocationActivity_ViewBinding(SetLocationActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SetLocationActivity_ViewBinding(SetLocationActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the error raised when the id is absent or the view is
    // not of the given class.
    target.ll_select_location = Utils.findRequiredViewAsType(source, R.id.ll_select_location, "field 'll_select_location'", LinearLayout.class);
    target.btn_roger = Utils.findRequiredViewAsType(source, R.id.btn_roger, "field 'btn_roger'", Button.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.tv_random = Utils.findRequiredViewAsType(source, R.id.tv_random, "field 'tv_random'", TextView.class);
    target.tv_manual = Utils.findRequiredViewAsType(source, R.id.tv_manual, "field 'tv_manual'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    SetLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_select_location = null;
    target.btn_roger = null;
    target.btn_confirm = null;
    target.tv_random = null;
    target.tv_manual = null;
    target.tv_title = null;
    target.tv_hint = null;
  }
}
