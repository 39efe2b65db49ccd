// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for LanguageListActivity: the constructor stores the list, refresh layout
 * and confirm button in the activity's fields, and unbind clears them.
 */
public class LanguageListActivity_ViewBinding implements Unbinder {
  private LanguageListActivity target;

  @UiThread
  public LanguageListActivity_ViewBinding(LanguageListActivity target) {
    // Uses the window's decor view as root, so ids are searched across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageListActivity_ViewBinding(LanguageListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.rv_language = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rv_language'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageListActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_language = null;
    target.sr_refresh = null;
    target.btn_confirm = null;
  }
}
