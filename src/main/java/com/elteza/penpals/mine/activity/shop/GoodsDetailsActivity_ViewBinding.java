// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private GoodsDetailsActivity target;

  /**
   * Kept so unbind can detach the share click listener after the iv_share field has been nulled.
   */
  private View view7f0b01d4;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Views are resolved from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The layout id webview is bound to the field wv_content. A missing view, or one that is not a
    // WebView, throws an IllegalStateException.
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wv_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view7f0b01d4 = view;
    // Taps on iv_share reach target.onClick. Repeated taps that come before the first is handled
    // are merged into one.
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
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_content = null;
    target.iv_share = null;

    // Removing the listener releases the activity reference the listener captured.
    view7f0b01d4.setOnClickListener(null);
    view7f0b01d4 = null;
  }
}
