/*
 * Binds the sent-letters screen's list, refresh layout and title bar from a root view into the
 * activity's fields, and clears them on unbind. No click listeners are attached here. Unbind nulls
 * target on its first call, so calling it a second time throws.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySendLetterActivity_ViewBinding implements Unbinder {
  private MySendLetterActivity target;

  public MySendLetterActivity_ViewBinding(MySendLetterActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its view is missing or has another type, so the layout must contain all
   * three ids.
   */
  public MySendLetterActivity_ViewBinding(MySendLetterActivity target, View source) {
    this.target = target;

    target.rv_letter = Utils.findRequiredViewAsType(source, R.id.rv_letter, "field 'rv_letter'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MySendLetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_letter = null;
    target.refresh_layout = null;
    target.titleBar = null;
  }
}
