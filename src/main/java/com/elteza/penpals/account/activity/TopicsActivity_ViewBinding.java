// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title bar, interest list and next button of TopicsActivity, and routes next-button
 * clicks to its onClick.
 */
public class TopicsActivity_ViewBinding implements Unbinder {
  private TopicsActivity target;

  /**
   * Keeps the next-button view so unbind can remove its click listener after the activity's fields
   * are nulled.
   */
  private View view7f0b00a8;

  @UiThread
  public TopicsActivity_ViewBinding(TopicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicsActivity_ViewBinding(final TopicsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The field rv_friend_circle is filled from the view with id rv_interest.
    target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_interest, "field 'rv_friend_circle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view7f0b00a8 = view;
    // The debouncing listener drops taps that arrive before the main thread has run again after a
    // click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_friend_circle = null;
    target.btn_next = null;

    // Removing the listener ends the view's reference to the activity held by the anonymous
    // listener.
    view7f0b00a8.setOnClickListener(null);
    view7f0b00a8 = null;
  }
}
