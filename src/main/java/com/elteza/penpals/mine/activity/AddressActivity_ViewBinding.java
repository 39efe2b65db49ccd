/*
 * Connects AddressActivity's fields and click handler to its views. The constructor looks up each
 * view by id in the source view, stores rv_address, tv_hint and tv_see_address in the activity,
 * and routes clicks on tv_see_address, iv_back, tv_add_address and cl_penpal_address to
 * target.onClick through debounced listeners. unbind reverses this once, clearing the activity's
 * fields and the four listeners.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class AddressActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and checked there to detect a second call.
     */
    private AddressActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View tvSeeAddressView;
    private View ivBackView;
    private View tvAddAddressView;
    private View clPenpalAddressView;

    public AddressActivity_ViewBinding(AddressActivity target) {
        // Without an explicit source, views are searched from the window's decor view, so this
        // must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        // The required lookups throw if the id is missing or, for the typed ones, if the view has
        // another type.
        target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_see_address, "field 'tv_see_address' and method 'onClick'");
        target.tv_see_address = Utils.castView(view, R.id.tv_see_address, "field 'tv_see_address'", TextView.class);
        tvSeeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_back has only a click binding, so no activity field is written for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
        tvAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_penpal_address, "method 'onClick'");
        clPenpalAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_address = null;
        target.tv_hint = null;
        target.tv_see_address = null;

        tvSeeAddressView.setOnClickListener(null);
        tvSeeAddressView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
        clPenpalAddressView.setOnClickListener(null);
        clPenpalAddressView = null;
    }
}
