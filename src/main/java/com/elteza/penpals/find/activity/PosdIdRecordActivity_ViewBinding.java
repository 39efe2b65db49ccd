/*
 * Wires PosdIdRecordActivity to its layout: it assigns four view fields and sends clicks on the
 * help link, back button, apply button and register button to the activity's onClick. The four
 * clicked views are kept so that unbind can remove their listeners and drop every reference it
 * set.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;

public class PosdIdRecordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private PosdIdRecordActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View tvWanfaView;
    private View ivBackView;
    private View tvApplyForView;
    private View tvRegisterView;

    public PosdIdRecordActivity_ViewBinding(PosdIdRecordActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PosdIdRecordActivity_ViewBinding(final PosdIdRecordActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // tv_wanfa is both a field and a click source, so it is looked up once and then cast for
        // the field.
        View view = Utils.findRequiredView(source, R.id.tv_wanfa, "field 'tv_wanfa' and method 'onClick'");
        target.tv_wanfa = Utils.castView(view, R.id.tv_wanfa, "field 'tv_wanfa'", TextView.class);
        tvWanfaView = view;
        // The debouncing listener filters out rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
        // iv_back, tv_apply_for and tv_register get listeners only; the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_for, "method 'onClick'");
        tvApplyForView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PosdIdRecordActivity target = this.target;
        // Throws on a second call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.viewpager = null;
        target.tv_wanfa = null;
        target.ll_button = null;

        tvWanfaView.setOnClickListener(null);
        tvWanfaView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvApplyForView.setOnClickListener(null);
        tvApplyForView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
    }
}
