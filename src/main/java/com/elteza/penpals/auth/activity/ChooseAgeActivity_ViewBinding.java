/*
 * Connects ChooseAgeActivity's annotated fields to views by id and sends clicks on btn_next and
 * iv_back to its onClick. The constructor looks up each required view and fails if one is absent
 * or of the wrong type. It keeps the two clickable views so unbind can detach their listeners.
 * unbind clears every field it set and may run only once.
 */
package com.elteza.penpals.auth.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ChooseAgeActivity_ViewBinding implements Unbinder {
  private ChooseAgeActivity target;

  private View btnNextView;

  private View backView;

  public ChooseAgeActivity_ViewBinding(ChooseAgeActivity target) {
    // Uses the window's decor view, so the activity's content must already be set or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAgeActivity_ViewBinding(final ChooseAgeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not in the hierarchy or the view is not of
    // the given class; the string names the field in that error.
    target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    target.rb_woman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.rg_age1 = Utils.findRequiredViewAsType(source, R.id.rg_age1, "field 'rg_age1'", RadioGroup.class);
    target.rg_age2 = Utils.findRequiredViewAsType(source, R.id.rg_age2, "field 'rg_age2'", RadioGroup.class);
    // btn_next is both a field and a click source, so it is looked up once and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a double tap does not start two next screens or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_secrecy = Utils.findRequiredViewAsType(source, R.id.iv_secrecy, "field 'iv_secrecy'", RadioButton.class);
    target.iv_80 = Utils.findRequiredViewAsType(source, R.id.iv_80, "field 'iv_80'", RadioButton.class);
    target.iv_90 = Utils.findRequiredViewAsType(source, R.id.iv_90, "field 'iv_90'", RadioButton.class);
    target.iv_95 = Utils.findRequiredViewAsType(source, R.id.iv_95, "field 'iv_95'", RadioButton.class);
    target.iv_00 = Utils.findRequiredViewAsType(source, R.id.iv_00, "field 'iv_00'", RadioButton.class);
    target.iv_05 = Utils.findRequiredViewAsType(source, R.id.iv_05, "field 'iv_05'", RadioButton.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    // iv_back has no field; it is kept only in backView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAgeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_man = null;
    target.rb_woman = null;
    target.rg_sex = null;
    target.rg_age1 = null;
    target.rg_age2 = null;
    target.btn_next = null;
    target.iv_secrecy = null;
    target.iv_80 = null;
    target.iv_90 = null;
    target.iv_95 = null;
    target.iv_00 = null;
    target.iv_05 = null;
    target.iv_title = null;

    // Removing the listeners drops their references to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
