/*
 * Binds the RecyclerView and RefreshLayout with ids rv_language and sr_refresh into a
 * MyLanguageActivity's fields and clears them on unbind. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one searches any given root view.
 */
package com.elteza.penpals.account.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyLanguageActivity_ViewBinding implements Unbinder {
  private MyLanguageActivity target;

  @UiThread
  public MyLanguageActivity_ViewBinding(MyLanguageActivity target) {
    // Searching the decor view covers the whole window, so both views must be in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLanguageActivity_ViewBinding(MyLanguageActivity target, View source) {
    this.target = target;

    target.rv_language = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rv_language'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLanguageActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails here
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_language = null;
    target.sr_refresh = null;
  }
}
