/*
 * Binds four views into a SelectLanguageActivity and routes clicks on btn_confirm and btn_add
 * through a DebouncingOnClickListener to the activity's onClick, which switches on the view id.
 * The two button views are also kept here so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  private SelectLanguageActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity field is nulled.
   */
  private View btnConfirmView;

  private View btnAddView;

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity target, View source) {
    this.target = target;

    target.rv_language = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rv_language'", RecyclerView.class);
    View view;
    // The view is looked up first and then cast, so one lookup serves both the field and the click
    // binding; the message names both for a missing id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap triggers onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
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
    SelectLanguageActivity target = this.target;
    // Calling unbind a second time throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_language = null;
    target.btn_confirm = null;
    target.sr_refresh = null;
    target.btn_add = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
