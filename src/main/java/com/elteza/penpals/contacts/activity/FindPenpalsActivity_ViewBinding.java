/*
 * Binds the title bar, refresh layout, list, refresh icon and selection view of a
 * FindPenpalsActivity layout to that activity's fields, and sends clicks on the title bar, refresh
 * icon and selection view to the activity's single onClick method. The constructor finds each view
 * by id under a root view and fails at once if a required view is missing or has the wrong type.
 * It also keeps its own references to the three clickable views. unbind undoes all of this and may
 * run only once.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindPenpalsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private FindPenpalsActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the click listener after
   * those fields have been set to null.
   */
  private View titleBarView;

  private View ivRefreshView;

  private View tvSelectionUseView;

  public FindPenpalsActivity_ViewBinding(FindPenpalsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FindPenpalsActivity_ViewBinding(final FindPenpalsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar' and method 'onClick'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    titleBarView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'iv_refresh' and method 'onClick'");
    target.iv_refresh = Utils.castView(view, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selection_use, "field 'tv_selection_use' and method 'onClick'");
    target.tv_selection_use = Utils.castView(view, R.id.tv_selection_use, "field 'tv_selection_use'", ImageView.class);
    tvSelectionUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPenpalsActivity target = this.target;
    // Makes a second unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sr_refresh = null;
    target.rv_penpals = null;
    target.iv_refresh = null;
    target.tv_selection_use = null;

    // The listeners are removed through the locally kept views, because the activity's fields were
    // already cleared above.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    tvSelectionUseView.setOnClickListener(null);
    tvSelectionUseView = null;
  }
}
