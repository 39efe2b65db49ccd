// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.SearchView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns SearchPenpalActivity's search view and pen pal list. The field is typed as the framework
 * android.widget.SearchView, so the layout's view must be that class or binding throws.
 */
public class SearchPenpalActivity_ViewBinding implements Unbinder {
  private SearchPenpalActivity target;

  @UiThread
  public SearchPenpalActivity_ViewBinding(SearchPenpalActivity target) {
    // Binds from the activity's decor view, covering its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPenpalActivity_ViewBinding(SearchPenpalActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPenpalActivity target = this.target;
    // Unbinding again throws. target is cleared before the fields so the activity is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rv_penpals = null;
  }
}
