/*
 * Wires ChooseZodiacActivity to its layout. The constructor finds every bound view by id and type
 * inside a root view and assigns it to the activity's fields. It also installs click listeners on
 * btn_next and iv_back that both call the activity's onClick. unbind reverses this by clearing the
 * fields and listeners, so nothing here keeps reaching the views afterwards.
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

public class ChooseZodiacActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws.
   */
  private ChooseZodiacActivity target;

  /**
   * Kept so unbind can remove the click listener from btn_next.
   */
  private View btnNextView;

  /**
   * iv_back has no field in the activity, so this reference is the only way unbind can reach it to
   * clear its listener.
   */
  private View ivBackView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ChooseZodiacActivity_ViewBinding(ChooseZodiacActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseZodiacActivity_ViewBinding(final ChooseZodiacActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than as a later null field.
    target.rg_zodiac1 = Utils.findRequiredViewAsType(source, R.id.rg_zodiac1, "field 'rg_zodiac1'", RadioGroup.class);
    target.rg_zodiac2 = Utils.findRequiredViewAsType(source, R.id.rg_zodiac2, "field 'rg_zodiac2'", RadioGroup.class);
    target.rg_zodiac3 = Utils.findRequiredViewAsType(source, R.id.rg_zodiac3, "field 'rg_zodiac3'", RadioGroup.class);
    target.rg_zodiac4 = Utils.findRequiredViewAsType(source, R.id.rg_zodiac4, "field 'rg_zodiac4'", RadioGroup.class);
    target.rg_zodiac5 = Utils.findRequiredViewAsType(source, R.id.rg_zodiac5, "field 'rg_zodiac5'", RadioGroup.class);
    target.rg_zodiac6 = Utils.findRequiredViewAsType(source, R.id.rg_zodiac6, "field 'rg_zodiac6'", RadioGroup.class);
    // btn_next needs both a field and the click method, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // which keeps a double tap from starting the next screen or the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rb_rat = Utils.findRequiredViewAsType(source, R.id.rb_rat, "field 'rb_rat'", RadioButton.class);
    target.rb_cow = Utils.findRequiredViewAsType(source, R.id.rb_cow, "field 'rb_cow'", RadioButton.class);
    target.rb_tiger = Utils.findRequiredViewAsType(source, R.id.rb_tiger, "field 'rb_tiger'", RadioButton.class);
    target.rb_rabbit = Utils.findRequiredViewAsType(source, R.id.rb_rabbit, "field 'rb_rabbit'", RadioButton.class);
    target.rb_dragon = Utils.findRequiredViewAsType(source, R.id.rb_dragon, "field 'rb_dragon'", RadioButton.class);
    target.rb_snake = Utils.findRequiredViewAsType(source, R.id.rb_snake, "field 'rb_snake'", RadioButton.class);
    target.rb_horse = Utils.findRequiredViewAsType(source, R.id.rb_horse, "field 'rb_horse'", RadioButton.class);
    target.rb_sheep = Utils.findRequiredViewAsType(source, R.id.rb_sheep, "field 'rb_sheep'", RadioButton.class);
    target.rb_monkey = Utils.findRequiredViewAsType(source, R.id.rb_monkey, "field 'rb_monkey'", RadioButton.class);
    target.rb_chook = Utils.findRequiredViewAsType(source, R.id.rb_chook, "field 'rb_chook'", RadioButton.class);
    target.rb_dog = Utils.findRequiredViewAsType(source, R.id.rb_dog, "field 'rb_dog'", RadioButton.class);
    target.rb_pig = Utils.findRequiredViewAsType(source, R.id.rb_pig, "field 'rb_pig'", RadioButton.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    // iv_back is looked up only for its click method; the same debounced listener sends it to
    // onClick, which tells the two buttons apart by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseZodiacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_zodiac1 = null;
    target.rg_zodiac2 = null;
    target.rg_zodiac3 = null;
    target.rg_zodiac4 = null;
    target.rg_zodiac5 = null;
    target.rg_zodiac6 = null;
    target.btn_next = null;
    target.rb_rat = null;
    target.rb_cow = null;
    target.rb_tiger = null;
    target.rb_rabbit = null;
    target.rb_dragon = null;
    target.rb_snake = null;
    target.rb_horse = null;
    target.rb_sheep = null;
    target.rb_monkey = null;
    target.rb_chook = null;
    target.rb_dog = null;
    target.rb_pig = null;
    target.iv_title = null;

    // Removing the listeners stops later clicks from calling onClick on an activity whose fields
    // are now null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
