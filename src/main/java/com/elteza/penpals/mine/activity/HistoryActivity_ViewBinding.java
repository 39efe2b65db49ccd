/*
 * Routes taps on the four HistoryActivity entries (back, private messages, penpal address, message
 * board) to its onClick. No view is stored in an activity field. Each clickable view is held here
 * only so that unbind can remove its listener, and unbind may run only once.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View view7f0a0294;

  private View view7f0a0352;

  private View view7f0a034d;

  private View view7f0a0345;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // The single-argument form searches the window's decor view, so every id must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the message names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0294 = view;
    // The debouncing listener ignores a quick repeated tap, so back() or a new screen does not run
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_msg, "method 'onClick'");
    view7f0a0352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_penpal_address, "method 'onClick'");
    view7f0a034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_board, "method 'onClick'");
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are detached so that the views no longer keep the activity reachable through
    // them.
    view7f0a0294.setOnClickListener(null);
    view7f0a0294 = null;
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a034d.setOnClickListener(null);
    view7f0a034d = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
  }
}
