// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.EditText;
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
 * Binds eight fields and five click sources. tv_man and tv_woman are both fields and click
 * sources, while tv_cancel, cl_region and tv_save are click sources only. All five clicks go to
 * one target.onClick, which has to tell them apart by the view it receives.
 */
public class OtherAddressAddActivity_ViewBinding implements Unbinder {
  private OtherAddressAddActivity target;

  /**
   * Each of the five View fields keeps one clicked view for unbind. They are filled in this order:
   * tv_man, tv_woman, tv_cancel, cl_region, tv_save.
   */
  private View view7f0b045b;

  private View view7f0b058c;

  private View view7f0b039e;

  private View view7f0b0107;

  private View view7f0b04f5;

  @UiThread
  public OtherAddressAddActivity_ViewBinding(OtherAddressAddActivity target) {
    // Searches from the window's decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherAddressAddActivity_ViewBinding(final OtherAddressAddActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View and then cast, so the same instance serves as the
    // field and carries the listener. castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_man, "field 'tv_man' and method 'onClick'");
    target.tv_man = Utils.castView(view, R.id.tv_man, "field 'tv_man'", TextView.class);
    view7f0b045b = view;
    // Rapid repeat clicks are debounced before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "field 'tv_woman' and method 'onClick'");
    target.tv_woman = Utils.castView(view, R.id.tv_woman, "field 'tv_woman'", TextView.class);
    view7f0b058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any lookup from here on throws, the constructor stops part-way: fields already assigned
    // stay set, and listeners already attached on tv_man and tv_woman stay in place.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    target.et_recipient = Utils.findRequiredViewAsType(source, R.id.et_recipient, "field 'et_recipient'", EditText.class);
    target.et_zipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'et_zipcode'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0b039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_region, "method 'onClick'");
    view7f0b0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0b04f5 = view;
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
    OtherAddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind again throws.
    this.target = null;

    // All eight fields are nulled here, including tv_man and tv_woman. Their stored View copies
    // are handled below.
    target.tv_man = null;
    target.tv_woman = null;
    target.tv_title = null;
    target.tv_region = null;
    target.et_detail_address = null;
    target.et_recipient = null;
    target.et_zipcode = null;
    target.et_phone = null;

    // Each kept view loses its listener, so it no longer holds the activity through the anonymous
    // class.
    view7f0b045b.setOnClickListener(null);
    view7f0b045b = null;
    view7f0b058c.setOnClickListener(null);
    view7f0b058c = null;
    view7f0b039e.setOnClickListener(null);
    view7f0b039e = null;
    view7f0b0107.setOnClickListener(null);
    view7f0b0107 = null;
    view7f0b04f5.setOnClickListener(null);
    view7f0b04f5 = null;
  }
}
