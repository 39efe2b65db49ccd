// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four display views plus bt_get, which is both a field and the click source, to
 * ApplyForActivity.
 */
public class ApplyForActivity_ViewBinding implements Unbinder {
  private ApplyForActivity target;

  private View view7f0b009b;

  @UiThread
  public ApplyForActivity_ViewBinding(ApplyForActivity target) {
    // Needs setContentView done first, since ids are sought under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForActivity_ViewBinding(final ApplyForActivity target, View source) {
    this.target = target;

    View view;
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.tv_finished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tv_finished'", TextView.class);
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // One lookup serves both uses of bt_get; its description names the field and the method, so a
    // missing view's error points at both.
    view = Utils.findRequiredView(source, R.id.bt_get, "field 'bt_get' and method 'onClick'");
    // castView checks that the found view is a Button and throws, naming 'bt_get', if the layout
    // uses another type.
    target.bt_get = Utils.castView(view, R.id.bt_get, "field 'bt_get'", Button.class);
    view7f0b009b = view;
    // Repeat clicks made before the main thread re-enables clicking never reach onClick.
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
    ApplyForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind call throws above.
    this.target = null;

    target.tv_success = null;
    target.tv_finished = null;
    target.iv_success = null;
    target.tv_number = null;
    target.bt_get = null;

    // The activity's bt_get field is already null, but the listener still holds target, so it is
    // removed too.
    view7f0b009b.setOnClickListener(null);
    view7f0b009b = null;
  }
}
