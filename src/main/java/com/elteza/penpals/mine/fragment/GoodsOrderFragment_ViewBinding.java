// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is cleared on unbind, and a cleared value makes further unbind
   * calls throw.
   */
  private GoodsOrderFragment target;

  /**
   * Only this form exists here: lookups run inside source, which must hold all three ids or the
   * constructor throws.
   */
  @UiThread
  public GoodsOrderFragment_ViewBinding(GoodsOrderFragment target, View source) {
    this.target = target;

    // sr_refresh must be a SmartRefreshLayout and rv_content a RecyclerView, otherwise the cast
    // check raises an IllegalStateException that names the field.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderFragment target = this.target;
    // After the first unbind, target is null and any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment's old views be released while the fragment object
    // lives on.
    target.sr_refresh = null;
    target.rv_content = null;
    target.tv_hint = null;
  }
}
