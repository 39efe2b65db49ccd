/*
 * Binds the three views of AtCircleActivity by id from a source view, using the window's decor
 * view when none is given, and clears them again in unbind. findRequiredViewAsType fails when an
 * id is missing or has the wrong type, naming the field in its message. unbind works once; a
 * second call throws IllegalStateException because the target has already been cleared.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class AtCircleActivity_ViewBinding implements Unbinder {
  private AtCircleActivity target;

  @UiThread
  public AtCircleActivity_ViewBinding(AtCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtCircleActivity_ViewBinding(AtCircleActivity target, View source) {
    this.target = target;

    target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_circle = null;
    target.tv_remind = null;
    target.titleBar = null;
  }
}
