/*
 * Butter Knife binding for LeaveDetailsActivity. The constructor finds each required view under
 * the source root and assigns the activity's fields, including `mRefreshLayout` and `titleBar`. It
 * then attaches debounced click listeners to tv_add_friend and tv_write, which both forward to
 * onClick. unbind clears the fields and listeners and throws if called a second time.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class LeaveDetailsActivity_ViewBinding implements Unbinder {
    private LeaveDetailsActivity target;

    private View view7f0a088f;
    private View view7f0a0645;

    public LeaveDetailsActivity_ViewBinding(LeaveDetailsActivity target) {
        // Uses the window's decor view as the lookup root, covering the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public LeaveDetailsActivity_ViewBinding(final LeaveDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here, and the quoted text names the
        // field in the error.
        target.ll_centent = Utils.findRequiredViewAsType(source, R.id.ll_centent, "field 'll_centent'", LinearLayout.class);
        target.rl_add_friend = Utils.findRequiredViewAsType(source, R.id.rl_add_friend, "field 'rl_add_friend'", RelativeLayout.class);
        target.rl_hint_close_msg = Utils.findRequiredViewAsType(source, R.id.rl_hint_close_msg, "field 'rl_hint_close_msg'", RelativeLayout.class);
        target.rv_leave_details = Utils.findRequiredViewAsType(source, R.id.rv_leave_details, "field 'rv_leave_details'", RecyclerView.class);
        // The layout id refresh_layout is bound to the field `mRefreshLayout`, so the id and the
        // field name differ.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_add_friend, "method 'onClick'");
        // Kept so unbind can detach the listener.
        view7f0a0645 = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps starts
        // VerifyActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_write, "method 'onClick'");
        view7f0a088f = view;
        // tv_write goes through the same onClick, which chooses the dialog or FailSendActivity
        // from `messageNumber`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LeaveDetailsActivity target = this.target;
        // `target` is cleared on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_centent = null;
        target.rl_add_friend = null;
        target.rl_hint_close_msg = null;
        target.rv_leave_details = null;
        target.mRefreshLayout = null;
        target.titleBar = null;

        // Listeners are removed before the references are dropped so the views no longer call the
        // activity's onClick.
        view7f0a0645.setOnClickListener(null);
        view7f0a0645 = null;
        view7f0a088f.setOnClickListener(null);
        view7f0a088f = null;
    }
}
