// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.chats.activity;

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
 * Assigns SendLetterResultActivity's two buttons and three display views, and routes both button
 * clicks to the activity's single onClick, which tells them apart by view id.
 */
public class SendLetterResultActivity_ViewBinding implements Unbinder {
  private SendLetterResultActivity target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners.
   */
  private View view7f0b0098;

  private View view7f0b009d;

  @UiThread
  public SendLetterResultActivity_ViewBinding(SendLetterResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendLetterResultActivity_ViewBinding(final SendLetterResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'bt_complete' and method 'onClick'");
    target.bt_complete = Utils.castView(view, R.id.bt_complete, "field 'bt_complete'", Button.class);
    view7f0b0098 = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread has
    // handled the current one, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second button shares the same onClick handler. The id passed in p0 is what separates the
    // two actions.
    view = Utils.findRequiredView(source, R.id.bt_stamp_shop, "field 'bt_stamp_shop' and method 'onClick'");
    target.bt_stamp_shop = Utils.castView(view, R.id.bt_stamp_shop, "field 'bt_stamp_shop'", Button.class);
    view7f0b009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listeners, only field assignment.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendLetterResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_complete = null;
    target.bt_stamp_shop = null;
    target.iv_pic = null;
    target.tv_content = null;
    target.tv_hint = null;

    // Listeners are removed before the saved views are dropped, so the anonymous listeners no
    // longer hold the activity.
    view7f0b0098.setOnClickListener(null);
    view7f0b0098 = null;
    view7f0b009d.setOnClickListener(null);
    view7f0b009d = null;
  }
}
