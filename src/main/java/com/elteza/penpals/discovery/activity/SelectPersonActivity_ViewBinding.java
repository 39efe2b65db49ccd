// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.discovery.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the RecyclerView field rl_select_person and sends clicks on bt_add to target.onClick.
 */
public class SelectPersonActivity_ViewBinding implements Unbinder {
  private SelectPersonActivity target;

  private View view7f0b0097;

  @UiThread
  public SelectPersonActivity_ViewBinding(SelectPersonActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPersonActivity_ViewBinding(final SelectPersonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_select_person is missing or is not a RecyclerView.
    target.rl_select_person = Utils.findRequiredViewAsType(source, R.id.rl_select_person, "field 'rl_select_person'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onClick'");
    view7f0b0097 = view;
    // Clicks are debounced, then passed to target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonActivity target = this.target;
    // target is cleared on the first call, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_select_person = null;

    // Removing the listener drops the click view's reference to the activity.
    view7f0b0097.setOnClickListener(null);
    view7f0b0097 = null;
  }
}
