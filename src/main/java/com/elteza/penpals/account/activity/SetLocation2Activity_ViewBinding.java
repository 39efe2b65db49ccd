/*
 * Binds SetLocation2Activity's views and click handling to the layout, matching the activity's
 * @BindView and @OnClick members. Each view is looked up by id under the source view and cast to
 * its field's type. The four clickable views forward taps to target.onClick and are also kept in
 * fields so unbind can detach their listeners. unbind clears every bound field on the activity and
 * may run only once. Adding or renaming a bound field in the activity needs a matching line here.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SetLocation2Activity_ViewBinding implements Unbinder {
  private SetLocation2Activity target;

  private View rogerView;
  private View confirmView;
  private View randomView;
  private View manualView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SetLocation2Activity_ViewBinding(SetLocation2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is missing
   * under source, naming the field in the message.
   */
  public SetLocation2Activity_ViewBinding(final SetLocation2Activity target, View source) {
    this.target = target;

    View view;
    target.ll_select_location = Utils.findRequiredViewAsType(source, R.id.ll_select_location, "field 'll_select_location'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_roger, "field 'btn_roger' and method 'onClick'");
    target.btn_roger = Utils.castView(view, R.id.btn_roger, "field 'btn_roger'", Button.class);
    rogerView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the first, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_random, "field 'tv_random' and method 'onClick'");
    target.tv_random = Utils.castView(view, R.id.tv_random, "field 'tv_random'", TextView.class);
    randomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual, "field 'tv_manual' and method 'onClick'");
    target.tv_manual = Utils.castView(view, R.id.tv_manual, "field 'tv_manual'", TextView.class);
    manualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    SetLocation2Activity target = this.target;
    // Rejects a second unbind; target is cleared right after so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_select_location = null;
    target.btn_roger = null;
    target.btn_confirm = null;
    target.tv_random = null;
    target.tv_manual = null;
    target.tv_title = null;
    target.tv_hint = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    rogerView.setOnClickListener(null);
    rogerView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    randomView.setOnClickListener(null);
    randomView = null;
    manualView.setOnClickListener(null);
    manualView = null;
  }
}
