// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns the single web view of MallAppActivity and nulls it on unbind. Binding throws if
 * R.id.webView is missing or is not a WebView.
 */
public class MallAppActivity_ViewBinding implements Unbinder {
  private MallAppActivity target;

  @UiThread
  public MallAppActivity_ViewBinding(MallAppActivity target) {
    // Looks up the view inside the activity's decor view, which covers its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAppActivity_ViewBinding(MallAppActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAppActivity target = this.target;
    // Calling unbind twice throws. The target is cleared before the field, so this binding stops
    // referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
