/*
 * Binds the four views that PostcardsSendingActivity reads, looking each up by id in the layout,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the root, so it must run after the activity's content view is set. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class PostcardsSendingActivity_ViewBinding implements Unbinder {
    private PostcardsSendingActivity target;

    public PostcardsSendingActivity_ViewBinding(PostcardsSendingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostcardsSendingActivity_ViewBinding(PostcardsSendingActivity target, View source) {
        this.target = target;

        target.rv_postcards = Utils.findRequiredViewAsType(source, R.id.rv_postcards, "field 'rv_postcards'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.tv_top_hint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tv_top_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        PostcardsSendingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so the activity must not touch these views again.
        target.rv_postcards = null;
        target.mRefreshLayout = null;
        target.tv_hint = null;
        target.tv_top_hint = null;
    }
}
