// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up three views of an AddressLimitActivity by layout id and stores them in the activity's
 * tv_title, refresh_layout and rv_user_list fields, then sets them back to null in unbind. The
 * one-argument constructor searches the activity's window, and unbind drops the target so that a
 * second call fails at once.
 */
public class AddressLimitActivity_ViewBinding implements Unbinder {
  private AddressLimitActivity target;

  @UiThread
  public AddressLimitActivity_ViewBinding(AddressLimitActivity target) {
    // The search root is the window's decor view, so the content view must already be set;
    // otherwise the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressLimitActivity_ViewBinding(AddressLimitActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_user_list = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rv_user_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressLimitActivity target = this.target;
    // The first call nulls the target just below, so a second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.refresh_layout = null;
    target.rv_user_list = null;
  }
}
