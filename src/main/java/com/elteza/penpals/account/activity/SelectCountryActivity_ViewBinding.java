/*
 * Binds the ListView rv_county_list and TextView tv_search into a SelectCountryActivity and nulls
 * them on unbind. The one-argument constructor looks them up under the activity window's decor
 * view.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity target;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of the wrong type fails here, with the
    // quoted field name in the error.
    target.rv_county_list = Utils.findRequiredViewAsType(source, R.id.rv_county_list, "field 'rv_county_list'", ListView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A second unbind throws because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_county_list = null;
    target.tv_search = null;
  }
}
