/*
 * Assigns ChooseConstellationActivity's annotated fields to views looked up by id under a root
 * view, and sends taps on the next and back views to the activity's onClick. unbind undoes all of
 * this. The one-argument constructor uses the window's decor view as the root, so it has to run
 * after the content view is set. Clicks pass through DebouncingOnClickListener, and unbind may run
 * only once.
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

public class ChooseConstellationActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ChooseConstellationActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View btnNextView;
    private View ivBackView;

    public ChooseConstellationActivity_ViewBinding(ChooseConstellationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseConstellationActivity_ViewBinding(final ChooseConstellationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has a different type, so layout mismatches fail at bind time
        // rather than later.
        target.rg_constellation1 = Utils.findRequiredViewAsType(source, R.id.rg_constellation1, "field 'rg_constellation1'", RadioGroup.class);
        target.rg_constellation2 = Utils.findRequiredViewAsType(source, R.id.rg_constellation2, "field 'rg_constellation2'", RadioGroup.class);
        target.rg_constellation3 = Utils.findRequiredViewAsType(source, R.id.rg_constellation3, "field 'rg_constellation3'", RadioGroup.class);
        target.rg_constellation4 = Utils.findRequiredViewAsType(source, R.id.rg_constellation4, "field 'rg_constellation4'", RadioGroup.class);
        target.rg_constellation5 = Utils.findRequiredViewAsType(source, R.id.rg_constellation5, "field 'rg_constellation5'", RadioGroup.class);
        target.rg_constellation6 = Utils.findRequiredViewAsType(source, R.id.rg_constellation6, "field 'rg_constellation6'", RadioGroup.class);
        View view;
        // btn_next is both a field and a click target, so it is looked up once, cast for the field
        // and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        btnNextView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start two
        // setUserInfo calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rb_aries = Utils.findRequiredViewAsType(source, R.id.rb_aries, "field 'rb_aries'", RadioButton.class);
        target.rb_taurus = Utils.findRequiredViewAsType(source, R.id.rb_taurus, "field 'rb_taurus'", RadioButton.class);
        target.rb_gemini = Utils.findRequiredViewAsType(source, R.id.rb_gemini, "field 'rb_gemini'", RadioButton.class);
        target.rb_kingcrab = Utils.findRequiredViewAsType(source, R.id.rb_kingcrab, "field 'rb_kingcrab'", RadioButton.class);
        target.rb_lion = Utils.findRequiredViewAsType(source, R.id.rb_lion, "field 'rb_lion'", RadioButton.class);
        target.rb_virgo = Utils.findRequiredViewAsType(source, R.id.rb_virgo, "field 'rb_virgo'", RadioButton.class);
        target.rb_libra = Utils.findRequiredViewAsType(source, R.id.rb_libra, "field 'rb_libra'", RadioButton.class);
        target.rb_scorpio = Utils.findRequiredViewAsType(source, R.id.rb_scorpio, "field 'rb_scorpio'", RadioButton.class);
        target.rb_shooter = Utils.findRequiredViewAsType(source, R.id.rb_shooter, "field 'rb_shooter'", RadioButton.class);
        target.rb_capricorn = Utils.findRequiredViewAsType(source, R.id.rb_capricorn, "field 'rb_capricorn'", RadioButton.class);
        target.rb_aquarius = Utils.findRequiredViewAsType(source, R.id.rb_aquarius, "field 'rb_aquarius'", RadioButton.class);
        target.rb_pisces = Utils.findRequiredViewAsType(source, R.id.rb_pisces, "field 'rb_pisces'", RadioButton.class);
        target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
        // iv_back has no field in the activity; it is bound only for its click, which also reaches
        // onClick and is told apart there by id.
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
        ChooseConstellationActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views.
        target.rg_constellation1 = null;
        target.rg_constellation2 = null;
        target.rg_constellation3 = null;
        target.rg_constellation4 = null;
        target.rg_constellation5 = null;
        target.rg_constellation6 = null;
        target.btn_next = null;
        target.rb_aries = null;
        target.rb_taurus = null;
        target.rb_gemini = null;
        target.rb_kingcrab = null;
        target.rb_lion = null;
        target.rb_virgo = null;
        target.rb_libra = null;
        target.rb_scorpio = null;
        target.rb_shooter = null;
        target.rb_capricorn = null;
        target.rb_aquarius = null;
        target.rb_pisces = null;
        target.iv_title = null;

        // Removing the listeners drops their references to the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
