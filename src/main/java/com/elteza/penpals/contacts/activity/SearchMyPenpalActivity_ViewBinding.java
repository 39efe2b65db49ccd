// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.contacts.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns SearchMyPenpalActivity's androidx SearchView and content list, then nulls them on
 * unbind. findRequiredViewAsType throws on a missing or mistyped view.
 */
public class SearchMyPenpalActivity_ViewBinding implements Unbinder {
  private SearchMyPenpalActivity target;

  @UiThread
  public SearchMyPenpalActivity_ViewBinding(SearchMyPenpalActivity target) {
    // Uses the decor view as the search root, which requires the activity's layout to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMyPenpalActivity_ViewBinding(SearchMyPenpalActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMyPenpalActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rv_content_list = null;
  }
}
