// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills four text views of RRApplyDetailActivity; with no click handlers, it keeps no views
 * itself.
 */
public class RRApplyDetailActivity_ViewBinding implements Unbinder {
  private RRApplyDetailActivity target;

  @UiThread
  public RRApplyDetailActivity_ViewBinding(RRApplyDetailActivity target) {
    // Binds against the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RRApplyDetailActivity_ViewBinding(RRApplyDetailActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view is not a TextView, so all four must be
    // in the layout.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_rr_type = Utils.findRequiredViewAsType(source, R.id.tv_rr_type, "field 'tv_rr_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RRApplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws; the four fields are then nulled so the activity
    // holds no views.
    this.target = null;

    target.tv_status = null;
    target.tv_topic = null;
    target.tv_content = null;
    target.tv_rr_type = null;
  }
}
