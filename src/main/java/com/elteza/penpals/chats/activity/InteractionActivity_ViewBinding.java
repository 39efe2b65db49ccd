/*
 * Finds InteractionActivity's title bar, message list, refresh layout and two text views within a
 * source view and assigns them to the activity's fields. A debounced click listener on tv_switch
 * forwards taps to onClick. unbind nulls those fields and removes the listener, and it may run
 * only once per binding.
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

public class InteractionActivity_ViewBinding implements Unbinder {
    private InteractionActivity target;

    /**
     * Holds the tv_switch view so unbind can still reach it to clear its listener.
     */
    private View view7f0904ca;

    public InteractionActivity_ViewBinding(InteractionActivity target) {
        // Uses the decor view as the root, so each id must exist somewhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public InteractionActivity_ViewBinding(final InteractionActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rl_inform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rl_inform'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        // This view is fetched uncast first, so the same reference can serve both the field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
        target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
        view7f0904ca = view;
        // Hands the tapped view to onClick, which tells views apart by id.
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
        InteractionActivity target = this.target;
        // A null target marks a binding that was already unbound, so a repeat call throws.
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
