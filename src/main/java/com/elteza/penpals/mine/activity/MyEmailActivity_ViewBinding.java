/*
 * Links MyEmailActivity's email TextView to its layout view by id, and drops that reference in
 * unbind. Calling unbind twice throws IllegalStateException.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class MyEmailActivity_ViewBinding implements Unbinder {
  private MyEmailActivity target;

  @UiThread
  public MyEmailActivity_ViewBinding(MyEmailActivity target) {
    // Uses the window's decor view as the root that the view lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEmailActivity_ViewBinding(MyEmailActivity target, View source) {
    this.target = target;

    // Fails at once if tv_email is missing from the layout or is not a TextView.
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEmailActivity target = this.target;
    // A cleared binding has a null target. A repeated unbind is reported instead of being silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_email = null;
  }
}
