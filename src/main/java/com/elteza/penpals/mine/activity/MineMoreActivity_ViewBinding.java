/*
 * Links MineMoreActivity's list and refresh layout fields to views in its layout by id, and clears
 * them again. unbind may run once per binding; a second call throws.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MineMoreActivity_ViewBinding implements Unbinder {
  private MineMoreActivity target;

  @UiThread
  public MineMoreActivity_ViewBinding(MineMoreActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMoreActivity_ViewBinding(MineMoreActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the requested type, so a
    // layout change fails at bind time.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMoreActivity target = this.target;
    // Guards against a second unbind, which would otherwise nil fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;
    target.sr_refresh = null;
  }
}
