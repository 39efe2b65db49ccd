/*
 * ButterKnife view binding for BaseMomentFragment. The constructor finds three required views by
 * id in the inflated layout and assigns them to the fragment's fields. unbind nulls those fields
 * and can run only once per binding.
 */
package com.elteza.penpals.moments.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseMomentFragment_ViewBinding implements Unbinder {
  private BaseMomentFragment target;

  @UiThread
  public BaseMomentFragment_ViewBinding(BaseMomentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.rv_storyList = Utils.findRequiredViewAsType(source, R.id.rv_storyList, "field 'rv_storyList'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMomentFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_storyList = null;
    target.refresh_layout = null;
    target.tv_hint = null;
  }
}
