// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity;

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
 * Binds the et_post input and sends bt_get clicks to CheckInPostForActivity.onClick.
 */
public class CheckInPostForActivity_ViewBinding implements Unbinder {
  private CheckInPostForActivity target;

  private View view7f0b009b;

  @UiThread
  public CheckInPostForActivity_ViewBinding(CheckInPostForActivity target) {
    // Call after setContentView; the decor view must already contain et_post and bt_get, or
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInPostForActivity_ViewBinding(final CheckInPostForActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if et_post is missing or is not an EditText.
    target.et_post = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'et_post'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_get, "method 'onClick'");
    view7f0b009b = view;
    // Debouncing ignores a second tap made before the main thread re-enables clicks.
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
    CheckInPostForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes unbind usable once.
    this.target = null;

    target.et_post = null;

    // Drops the listener, which kept a reference to the activity.
    view7f0b009b.setOnClickListener(null);
    view7f0b009b = null;
  }
}
