// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.chats.activity;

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
 * Assigns SearchSessionActivity's search view and result list from the layout, and nulls them on
 * unbind. A missing id or a view of the wrong type throws while binding.
 */
public class SearchSessionActivity_ViewBinding implements Unbinder {
  private SearchSessionActivity target;

  @UiThread
  public SearchSessionActivity_ViewBinding(SearchSessionActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSessionActivity_ViewBinding(SearchSessionActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSessionActivity target = this.target;
    // Unbinding twice throws. Clearing target first means this object no longer keeps the activity
    // reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rv_content_list = null;
  }
}
