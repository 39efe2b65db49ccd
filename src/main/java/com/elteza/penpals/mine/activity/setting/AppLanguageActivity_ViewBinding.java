/*
 * Finds the language RecyclerView under the activity's decor view and stores it in rv_language.
 * unbind clears that field and throws if run a second time.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class AppLanguageActivity_ViewBinding implements Unbinder {
  private AppLanguageActivity target;

  @UiThread
  public AppLanguageActivity_ViewBinding(AppLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppLanguageActivity_ViewBinding(AppLanguageActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if rv_language is missing from the layout or is not a
    // RecyclerView.
    target.rv_language = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rv_language'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_language = null;
  }
}
