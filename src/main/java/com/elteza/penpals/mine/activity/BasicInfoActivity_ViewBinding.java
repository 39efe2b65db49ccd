/*
 * Connects a BasicInfoActivity to its layout. The constructor looks up ten text and image views by
 * resource id and stores them in the activity's fields. It then finds eight clickable rows and
 * routes each row's clicks to the activity's single onClick(View) method. The rows that carry
 * listeners are also kept in this object's own fields, so unbind() can later detach those
 * listeners, clear the activity's view fields and drop the target. unbind() may run only once,
 * after binding.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); finding it already null is how a second unbind() call is detected.
   */
  private BasicInfoActivity target;

  /**
   * Each of these eight View fields holds one clickable row, so that unbind() can remove its
   * listener; the activity itself has no field for these rows.
   */
  private View view7f0902c0;

  private View view7f0902f0;

  private View view7f090292;

  private View view7f0902dd;

  private View view7f090261;

  private View view7f090275;

  private View view7f090268;

  private View view7f0902b7;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text only names the field in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_penpals_no = Utils.findRequiredViewAsType(source, R.id.tv_penpals_no, "field 'tv_penpals_no'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_zodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'tv_zodiac'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_communication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tv_communication'", TextView.class);
    // The view is looked up here but never assigned to the activity; only this binder keeps a
    // reference to it, for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902c0 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once; the activity tells rows apart by the id
    // of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_name, "method 'onClick'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_communication, "method 'onClick'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sex, "method 'onClick'");
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_age, "method 'onClick'");
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_zodiac, "method 'onClick'");
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_constellation, "method 'onClick'");
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_history, "method 'onClick'");
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Not repeatable: the first call nulls target, so any later call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BasicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released along with the layout.
    target.tv_name = null;
    target.tv_penpals_no = null;
    target.iv_sex = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_zodiac = null;
    target.tv_constellation = null;
    target.tv_send = null;
    target.tv_collection = null;
    target.tv_communication = null;

    // Removing each listener stops a late click from calling onClick on an activity whose view
    // fields are already null.
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
  }
}
