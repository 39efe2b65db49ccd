/*
 * Connects WriteNoteActivity's annotated fields to views found under a root view and sends clicks
 * on six views to target.onClick. The two-argument constructor looks up each view, checking that
 * it exists and has the right type, and sets a debouncing listener on each clickable view. unbind
 * reverses this and clears the view fields on the target and on this object. Bind once after the
 * layout is set and unbind at most once.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class WriteNoteActivity_ViewBinding implements Unbinder {
    private WriteNoteActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener later.
     */
    private View view7f0a02d7;

    private View view7f0a02ba;

    private View view7f0a03fd;

    private View view7f0a02e8;

    private View view7f0a028c;

    private View view7f0a02a7;

    public WriteNoteActivity_ViewBinding(WriteNoteActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WriteNoteActivity_ViewBinding(final WriteNoteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.et_introduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'et_introduction'", EditText.class);
        // iv_photo is both a field and a click target, so it is found once, then cast and stored.
        View view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onClick'");
        target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        view7f0a02d7 = view;
        // DebouncingOnClickListener ignores more clicks until the main thread enables it again, so
        // a double tap within one frame runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remove, "field 'iv_remove' and method 'onClick'");
        target.iv_remove = Utils.castView(view, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
        view7f0a02e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cl_envelope = Utils.findRequiredViewAsType(source, R.id.cl_envelope, "field 'cl_envelope'", ConstraintLayout.class);
        target.tv_zipcode = Utils.findRequiredViewAsType(source, R.id.tv_zipcode, "field 'tv_zipcode'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_recipient = Utils.findRequiredViewAsType(source, R.id.tv_recipient, "field 'tv_recipient'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", RelativeLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        // The keyboard, photo, address and delete views are bound only for clicks and get no field
        // on the target.
        view = Utils.findRequiredView(source, R.id.iv_keyboard, "method 'onClick'");
        view7f0a02ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo, "method 'onClick'");
        view7f0a03fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
        view7f0a028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delet, "method 'onClick'");
        view7f0a02a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WriteNoteActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tv_content = null;
        target.tv_number = null;
        target.et_introduction = null;
        target.iv_photo = null;
        target.iv_remove = null;
        target.cl_envelope = null;
        target.tv_zipcode = null;
        target.tv_address = null;
        target.tv_recipient = null;
        target.tv_mobile = null;
        target.tv_time = null;
        target.iv_pic = null;
        target.ll_content = null;

        // Removing the listeners drops their reference to the activity.
        view7f0a02d7.setOnClickListener(null);
        view7f0a02d7 = null;
        view7f0a02e8.setOnClickListener(null);
        view7f0a02e8 = null;
        view7f0a02ba.setOnClickListener(null);
        view7f0a02ba = null;
        view7f0a03fd.setOnClickListener(null);
        view7f0a03fd = null;
        view7f0a028c.setOnClickListener(null);
        view7f0a028c = null;
        view7f0a02a7.setOnClickListener(null);
        view7f0a02a7 = null;
    }
}
