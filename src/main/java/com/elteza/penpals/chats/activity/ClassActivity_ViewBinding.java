/*
 * Fills ClassActivity's title bar, list, refresh layout, tv_switch and tv_hint fields with views
 * found by id, and forwards taps on tv_switch to the activity's onClick. The constructor sets the
 * fields and the listener. unbind undoes both and may run only once.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  private View tvSwitchClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public ClassActivity_ViewBinding(ClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rl_inform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rl_inform'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // tv_switch is first fetched untyped so the same view can be cast into the field and also
    // kept, which lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
    target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
    tvSwitchClickView = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassActivity target = this.target;
    // target was cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rl_inform = null;
    target.mRefreshLayout = null;
    target.tv_switch = null;
    target.tv_hint = null;

    tvSwitchClickView.setOnClickListener(null);
    tvSwitchClickView = null;
  }
}
