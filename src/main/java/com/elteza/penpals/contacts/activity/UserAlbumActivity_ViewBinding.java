/*
 * Wires UserAlbumActivity's list, refresh layout, title bar and description text into its fields,
 * and clears them again. The one-argument constructor searches the window's decor view. Each
 * lookup is required, so a missing id or a view of the wrong type throws during construction.
 * unbind() nulls all four fields and works only once.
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
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserAlbumActivity_ViewBinding implements Unbinder {
  private UserAlbumActivity target;

  @UiThread
  public UserAlbumActivity_ViewBinding(UserAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAlbumActivity_ViewBinding(UserAlbumActivity target, View source) {
    this.target = target;

    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAlbumActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first marks the binding as cleared.
    this.target = null;

    target.rv_photo = null;
    target.sr_refresh = null;
    target.toolbar = null;
    target.tv_describe = null;
  }
}
