// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.discovery.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the RecyclerView and the BGARefreshLayout (found under the id refresh_layout) in the
 * fragment's view, and clears both on unbind.
 */
public class ThumbFragment_ViewBinding implements Unbinder {
  private ThumbFragment target;

  @UiThread
  public ThumbFragment_ViewBinding(ThumbFragment target, View source) {
    this.target = target;

    target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_friend_circle = null;
    target.mRefreshLayout = null;
  }
}
