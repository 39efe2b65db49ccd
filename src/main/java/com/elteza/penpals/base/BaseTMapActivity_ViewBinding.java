/*
 * Binds BaseTMapActivity's WebView field by id; the one-argument constructor searches the window's
 * decor view. unbind clears the field and throws if it is called again after the target has been
 * released.
 */
package com.elteza.penpals.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class BaseTMapActivity_ViewBinding implements Unbinder {
  private BaseTMapActivity target;

  public BaseTMapActivity_ViewBinding(BaseTMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseTMapActivity_ViewBinding(BaseTMapActivity target, View source) {
    this.target = target;

    target.wv_content = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wv_content'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseTMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_content = null;
  }
}
