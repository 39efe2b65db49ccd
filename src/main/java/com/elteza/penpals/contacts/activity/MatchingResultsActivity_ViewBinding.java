// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.contacts.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns MatchingResultsActivity's result list and four text views. The send and cancel views
 * forward clicks to the activity's one onClick.
 */
public class MatchingResultsActivity_ViewBinding implements Unbinder {
  private MatchingResultsActivity target;

  /**
   * These views are saved only so unbind can remove their click listeners.
   */
  private View view7f0b0504;

  private View view7f0b039e;

  @UiThread
  public MatchingResultsActivity_ViewBinding(MatchingResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public MatchingResultsActivity_ViewBinding(final MatchingResultsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
    // The message string names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view7f0b0504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel goes to the same onClick as send. The handler must branch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f0b039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hint and amount views get no listeners, only field assignment.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_result = null;
    target.tv_send = null;
    target.tv_cancel = null;
    target.tv_hint = null;
    target.tv_amount = null;

    // Detaches both listeners before dropping the saved views, since each listener still refers to
    // the activity.
    view7f0b0504.setOnClickListener(null);
    view7f0b0504 = null;
    view7f0b039e.setOnClickListener(null);
    view7f0b039e = null;
  }
}
