// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsCategoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields this binding fills. unbind sets it to null, and that null is
   * how a second unbind call is detected.
   */
  private GoodsCategoryActivity target;

  /**
   * Keeps the clickable view apart from the activity field, so unbind can still remove its
   * listener after target.iv_shoping_car has been set to null.
   */
  private View view7f0b01d5;

  @UiThread
  public GoodsCategoryActivity_ViewBinding(GoodsCategoryActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be set
    // or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCategoryActivity_ViewBinding(final GoodsCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException that names the field when the id
    // is absent or the view has a different type. Later fields are then left unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The view is found once as a plain View and then cast, because the same view fills a field
    // and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_shoping_car, "field 'iv_shoping_car' and method 'onClick'");
    target.iv_shoping_car = Utils.castView(view, R.id.iv_shoping_car, "field 'iv_shoping_car'", ConstraintLayout.class);
    view7f0b01d5 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryActivity target = this.target;
    // target is read into a local and then nulled before the fields are cleared, so unbind works
    // only once and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRefreshLayout = null;
    target.rv_friend_circle = null;
    target.tv_hint = null;
    target.iv_shoping_car = null;
    target.tv_amount = null;

    // Removing the listener drops the reference to target that the anonymous class holds.
    view7f0b01d5.setOnClickListener(null);
    view7f0b01d5 = null;
  }
}
