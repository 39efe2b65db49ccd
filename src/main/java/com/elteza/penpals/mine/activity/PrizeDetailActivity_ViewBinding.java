// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of a PrizeDetailActivity and routes clicks on bt_conversion and iv_left to its
 * one onClick method. bt_conversion is held both on the activity and in view7f0b009a, and iv_left
 * only in view7f0b01a5. Unbind clears the seven activity fields, then detaches both listeners
 * through the binding's own fields.
 */
public class PrizeDetailActivity_ViewBinding implements Unbinder {
  private PrizeDetailActivity target;

  private View view7f0b009a;

  private View view7f0b01a5;

  @UiThread
  public PrizeDetailActivity_ViewBinding(PrizeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDetailActivity_ViewBinding(final PrizeDetailActivity target, View source) {
    this.target = target;

    View view;
    // banner is looked up by the id iv_image and must be a BGABanner; otherwise the lookup throws
    // IllegalStateException.
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'banner'", BGABanner.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    // The description names both uses, so a missing view's error mentions the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.bt_conversion, "field 'bt_conversion' and method 'onClick'");
    target.bt_conversion = Utils.castView(view, R.id.bt_conversion, "field 'bt_conversion'", Button.class);
    view7f0b009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left has no activity field, so view7f0b01a5 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f0b01a5 = view;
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
    PrizeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_name = null;
    target.tv_intro = null;
    target.tv_introduction = null;
    target.tv_state = null;
    target.tv_explain = null;
    target.bt_conversion = null;

    // Listeners are removed after the fields are cleared. Both stored views are non-null here
    // whenever the constructor completed.
    view7f0b009a.setOnClickListener(null);
    view7f0b009a = null;
    view7f0b01a5.setOnClickListener(null);
    view7f0b01a5 = null;
  }
}
