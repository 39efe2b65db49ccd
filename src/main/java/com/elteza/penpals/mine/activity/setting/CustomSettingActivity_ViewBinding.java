/*
 * Attaches debounced click listeners to the letter-length and letter-time rows, both calling
 * CustomSettingActivity.onClick. It keeps both views so unbind can detach them. It stores no views
 * on the activity.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class CustomSettingActivity_ViewBinding implements Unbinder {
  private CustomSettingActivity target;

  private View rlLetterLengthView;

  private View rlLetterTimeView;

  @UiThread
  public CustomSettingActivity_ViewBinding(CustomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomSettingActivity_ViewBinding(final CustomSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_letter_length, "method 'onClick'");
    rlLetterLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_letter_time, "method 'onClick'");
    rlLetterTimeView = view;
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
    // Nulling the field makes a second unbind throw here. The listeners still hold the captured
    // constructor target, so they are removed below to release the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlLetterLengthView.setOnClickListener(null);
    rlLetterLengthView = null;
    rlLetterTimeView.setOnClickListener(null);
    rlLetterTimeView = null;
  }
}
