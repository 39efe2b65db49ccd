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
 * Binds an image, two texts and bt_user_plus, and sends clicks from bt_user_plus and bt_complete
 * to BaseFeedbackActivity.onClick.
 */
public class BaseFeedbackActivity_ViewBinding implements Unbinder {
  private BaseFeedbackActivity target;

  private View view7f0b009e;

  private View view7f0b0098;

  @UiThread
  public BaseFeedbackActivity_ViewBinding(BaseFeedbackActivity target) {
    // The decor view is the search root, so bind only after the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFeedbackActivity_ViewBinding(final BaseFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // bt_user_plus is both a field and a click source, found once and cast to Button; a different
    // widget type throws.
    view = Utils.findRequiredView(source, R.id.bt_user_plus, "field 'bt_user_plus' and method 'onClick'");
    target.bt_user_plus = Utils.castView(view, R.id.bt_user_plus, "field 'bt_user_plus'", Button.class);
    view7f0b009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same onClick, so that method must tell the buttons apart by the view
    // it is given, for example by its id.
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'onClick'");
    view7f0b0098 = view;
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
    BaseFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws rather than running again.
    this.target = null;

    target.iv_pic = null;
    target.tv_content = null;
    target.tv_hint = null;
    target.bt_user_plus = null;

    // Each listener holds the activity, so both are cleared, as the fields were.
    view7f0b009e.setOnClickListener(null);
    view7f0b009e = null;
    view7f0b0098.setOnClickListener(null);
    view7f0b0098 = null;
  }
}
