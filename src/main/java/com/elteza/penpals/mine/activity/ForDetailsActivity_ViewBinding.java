// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fourteen views of a ForDetailsActivity and routes clicks on three of them, cl_integral,
 * bt_conversion and cl_address, to the activity's single onClick, which has to tell them apart by
 * the view it receives. The constructor fills the activity fields and also keeps its own reference
 * to each clicked view. Unbind first nulls the activity fields, then detaches the three listeners
 * through those kept references. Construct after the layout is set, and unbind once.
 */
public class ForDetailsActivity_ViewBinding implements Unbinder {
  private ForDetailsActivity target;

  /**
   * Holds the clicked cl_integral view, so unbind can still remove its listener after
   * target.cl_integral has been cleared.
   */
  private View view7f0b00d0;

  /**
   * Holds the bt_conversion view. The activity has no field for it, so this is the only reference
   * unbind can use to detach its listener.
   */
  private View view7f0b009a;

  /**
   * Serves the same purpose for cl_address, which is also bound for clicks only.
   */
  private View view7f0b00b3;

  @UiThread
  public ForDetailsActivity_ViewBinding(ForDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForDetailsActivity_ViewBinding(final ForDetailsActivity target, View source) {
    this.target = target;

    // Reused for each click target, so one found view can be both cast into an activity field and
    // given a listener.
    View view;
    target.iv_images = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'iv_images'", ImageView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
    target.tv_available_integral = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'tv_available_integral'", TextView.class);
    // rl_stamp_card is filled from the view with id rv_stamp_card, so the field name and the id
    // differ.
    target.rl_stamp_card = Utils.findRequiredViewAsType(source, R.id.rv_stamp_card, "field 'rl_stamp_card'", RecyclerView.class);
    // findRequiredView runs first and castView second, so the untyped view can go into
    // view7f0b00d0 and the typed one into the activity field.
    view = Utils.findRequiredView(source, R.id.cl_integral, "field 'cl_integral' and method 'onClick'");
    target.cl_integral = Utils.castView(view, R.id.cl_integral, "field 'cl_integral'", ConstraintLayout.class);
    view7f0b00d0 = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the main
    // thread. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_stamp_card = Utils.findRequiredViewAsType(source, R.id.cl_stamp_card, "field 'cl_stamp_card'", ConstraintLayout.class);
    target.tv_usable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_has_number = Utils.findRequiredViewAsType(source, R.id.tv_has_number, "field 'tv_has_number'", TextView.class);
    target.tv_residue = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'tv_residue'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_conversion, "method 'onClick'");
    view7f0b009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "method 'onClick'");
    view7f0b00b3 = view;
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
    ForDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_images = null;
    target.tv_commodity_name = null;
    target.tv_available_integral = null;
    target.rl_stamp_card = null;
    target.cl_integral = null;
    target.cl_stamp_card = null;
    target.tv_usable = null;
    target.tv_price = null;
    target.tv_has_number = null;
    target.tv_residue = null;
    target.tv_select = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;

    view7f0b00d0.setOnClickListener(null);
    view7f0b00d0 = null;
    view7f0b009a.setOnClickListener(null);
    view7f0b009a = null;
    view7f0b00b3.setOnClickListener(null);
    view7f0b00b3 = null;
  }
}
