/*
 * Looks up InformationActivity's title bar, list, refresh layout and two text views inside a
 * source view and assigns them to the activity's fields. Taps on tv_switch are routed to the
 * activity's onClick. unbind reverses all of this, and each binding can be unbound only once.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class InformationActivity_ViewBinding implements Unbinder {
    private InformationActivity target;

    /**
     * Keeps the tv_switch view so that unbind can detach the click listener set on it.
     */
    private View view7f0904ca;

    public InformationActivity_ViewBinding(InformationActivity target) {
        // Searches the window's decor view, so every id looked up below must be somewhere in the
        // activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public InformationActivity_ViewBinding(final InformationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the view is absent or has another
        // type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rl_inform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rl_inform'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
        target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
        view7f0904ca = view;
        // The debounced listener passes the tapped view along, so onClick can check its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        InformationActivity target = this.target;
        // A second call fails here rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rl_inform = null;
        target.mRefreshLayout = null;
        target.tv_switch = null;
        target.tv_hint = null;

        view7f0904ca.setOnClickListener(null);
        view7f0904ca = null;
    }
}
