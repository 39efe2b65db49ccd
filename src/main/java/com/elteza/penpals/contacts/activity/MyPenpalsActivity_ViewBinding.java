/*
 * Binds three views of MyPenpalsActivity to its fields by id through ButterKnife and clears them
 * again on unbind. findRequiredViewAsType fails if a view is missing or of another type.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPenpalsActivity_ViewBinding implements Unbinder {
  private MyPenpalsActivity target;

  @UiThread
  public MyPenpalsActivity_ViewBinding(MyPenpalsActivity target) {
    // Looks the views up in the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPenpalsActivity_ViewBinding(MyPenpalsActivity target, View source) {
    this.target = target;

    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPenpalsActivity target = this.target;
    // unbind may run once: target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_refresh = null;
    target.rv_penpals = null;
    target.tv_hint = null;
  }
}
