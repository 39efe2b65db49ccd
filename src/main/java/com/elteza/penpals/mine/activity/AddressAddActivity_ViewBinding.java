/*
 * Ties AddressAddActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each required view by id and stores it on the activity. It then attaches
 * debouncing listeners to the cancel, save and region views, all forwarding to the activity's
 * onClick, and keeps those three views. unbind uses them to detach the listeners and may run only
 * once.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  private View view7f0a0131;

  private View view7f0a0680;

  private View view7f0a07f2;

  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // Binds against the activity's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has another type.
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sb_show_number = Utils.findRequiredViewAsType(source, R.id.sb_show_number, "field 'sb_show_number'", SwitchButton.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    target.et_recipient = Utils.findRequiredViewAsType(source, R.id.et_recipient, "field 'et_recipient'", EditText.class);
    target.et_zipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'et_zipcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0a0680 = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap on save does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0a07f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_region, "method 'onClick'");
    view7f0a0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressAddActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_region = null;
    target.tv_title = null;
    target.sb_show_number = null;
    target.et_phone = null;
    target.et_detail_address = null;
    target.et_recipient = null;
    target.et_zipcode = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f0a0680.setOnClickListener(null);
    view7f0a0680 = null;
    view7f0a07f2.setOnClickListener(null);
    view7f0a07f2 = null;
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
  }
}
