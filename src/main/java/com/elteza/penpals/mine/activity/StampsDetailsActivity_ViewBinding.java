// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up an image view and four text views of a StampsDetailsActivity, iv_stamp, number,
 * tv_activate_time, tv_name and tv_draw_time. It stores them on the activity and sets them to null
 * on unbind. No listeners are set, so unbind has nothing else to detach.
 */
public class StampsDetailsActivity_ViewBinding implements Unbinder {
  private StampsDetailsActivity target;

  @UiThread
  public StampsDetailsActivity_ViewBinding(StampsDetailsActivity target) {
    // The decor view is the search root, so the content view must already be in place or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StampsDetailsActivity_ViewBinding(StampsDetailsActivity target, View source) {
    this.target = target;

    target.iv_stamp = Utils.findRequiredViewAsType(source, R.id.iv_stamp, "field 'iv_stamp'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.tv_activate_time = Utils.findRequiredViewAsType(source, R.id.tv_activate_time, "field 'tv_activate_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_draw_time = Utils.findRequiredViewAsType(source, R.id.tv_draw_time, "field 'tv_draw_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampsDetailsActivity target = this.target;
    // The target is nulled right after this check, which makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_stamp = null;
    target.number = null;
    target.tv_activate_time = null;
    target.tv_name = null;
    target.tv_draw_time = null;
  }
}
