/*
 * Binds the language detail screen's views to the activity's fields and sends clicks on the
 * confirm button and on six level rows to the activity's onClick. The constructor looks up each
 * view by id under a root view. Every view that gets a click listener is also kept in a field
 * here, so unbind can detach that listener later. unbind clears the activity's view fields and
 * those listeners, and it works only once.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.GradeView;

public class LanguageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private LanguageDetailActivity target;

  /**
   * This is a separate reference from the activity's btn_confirm field, so unbind can still remove
   * its listener after that field is cleared.
   */
  private View btnConfirmView;

  private View clLevel00View;

  private View clLevel01View;

  private View clLevel02View;

  private View clLevel03View;

  private View clLevel04View;

  private View clLevel05View;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content layout resolves.
   * The content view must already be set, or the required lookups fail.
   */
  public LanguageDetailActivity_ViewBinding(LanguageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
   * description names the field or method in the error message.
   */
  public LanguageDetailActivity_ViewBinding(final LanguageDetailActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_subName = Utils.findRequiredViewAsType(source, R.id.tv_subName, "field 'tv_subName'", TextView.class);
    target.iv_level_00 = Utils.findRequiredViewAsType(source, R.id.iv_level_00, "field 'iv_level_00'", ImageView.class);
    target.iv_level_01 = Utils.findRequiredViewAsType(source, R.id.iv_level_01, "field 'iv_level_01'", ImageView.class);
    target.iv_level_02 = Utils.findRequiredViewAsType(source, R.id.iv_level_02, "field 'iv_level_02'", ImageView.class);
    target.iv_level_03 = Utils.findRequiredViewAsType(source, R.id.iv_level_03, "field 'iv_level_03'", ImageView.class);
    target.iv_level_04 = Utils.findRequiredViewAsType(source, R.id.iv_level_04, "field 'iv_level_04'", ImageView.class);
    target.iv_level_05 = Utils.findRequiredViewAsType(source, R.id.iv_level_05, "field 'iv_level_05'", ImageView.class);
    View view;
    // The confirm button is both a field and a click source, so it is found once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
    // run, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_grade = Utils.findRequiredViewAsType(source, R.id.view_grade, "field 'view_grade'", GradeView.class);
    // The six level rows have no field on the activity, only a listener. All of them call the same
    // target.onClick and pass in the clicked view.
    view = Utils.findRequiredView(source, R.id.cl_level_00, "method 'onClick'");
    clLevel00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_level_01, "method 'onClick'");
    clLevel01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_level_02, "method 'onClick'");
    clLevel02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_level_03, "method 'onClick'");
    clLevel03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_level_04, "method 'onClick'");
    clLevel04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_level_05, "method 'onClick'");
    clLevel05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageDetailActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_subName = null;
    target.iv_level_00 = null;
    target.iv_level_01 = null;
    target.iv_level_02 = null;
    target.iv_level_03 = null;
    target.iv_level_04 = null;
    target.iv_level_05 = null;
    target.btn_confirm = null;
    target.view_grade = null;

    // Removing the listeners drops the anonymous classes, which keep a reference to target through
    // the final parameter.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    clLevel00View.setOnClickListener(null);
    clLevel00View = null;
    clLevel01View.setOnClickListener(null);
    clLevel01View = null;
    clLevel02View.setOnClickListener(null);
    clLevel02View = null;
    clLevel03View.setOnClickListener(null);
    clLevel03View = null;
    clLevel04View.setOnClickListener(null);
    clLevel04View = null;
    clLevel05View.setOnClickListener(null);
    clLevel05View = null;
  }
}
