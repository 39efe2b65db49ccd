/*
 * Fills NewestPostcardActivity's refresh layout, list, title bar and three text fields from its
 * layout, and routes clicks on the tv_cut view to the activity's onClick. The clicked view is held
 * in tvCutView so unbind can detach its listener. unbind nulls the fields, removes that listener
 * and throws if called again.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class NewestPostcardActivity_ViewBinding implements Unbinder {
  private NewestPostcardActivity target;

  private View tvCutView;

  @UiThread
  public NewestPostcardActivity_ViewBinding(NewestPostcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewestPostcardActivity_ViewBinding(final NewestPostcardActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rv_new_card = Utils.findRequiredViewAsType(source, R.id.rv_new_card, "field 'rv_new_card'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_cut is not stored in the activity; only its click is wired. The string names that method
    // in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_cut, "method 'onClick'");
    tvCutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewestPostcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRefreshLayout = null;
    target.rv_new_card = null;
    target.tv_hint = null;
    target.tv_province = null;
    target.tv_title = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    tvCutView.setOnClickListener(null);
    tvCutView = null;
  }
}
