// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds et_verify and sends clicks on iv_delet to target.onClick.
 */
public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View view7f0b0193;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Searches from the window's decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if et_verify is missing or is not an EditText.
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'et_verify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delet, "method 'onClick'");
    view7f0b0193 = view;
    // Clicks are debounced, then handed to target.onClick with the clicked view.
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
    VerifyActivity target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_verify = null;

    // Detaching the listener stops the click view from holding the activity.
    view7f0b0193.setOnClickListener(null);
    view7f0b0193 = null;
  }
}
