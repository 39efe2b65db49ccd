/*
 * Binds the four views CommentFragment declares with BindView, finding each in the inflated layout
 * by id, and clears them again on unbind.
 */
package com.elteza.penpals.discovery.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class CommentFragment_ViewBinding implements Unbinder {
    private CommentFragment target;

    /**
     * Each lookup throws if the layout lacks that id or the view has another type, so a layout
     * change fails at bind time instead of at first use.
     */
    public CommentFragment_ViewBinding(CommentFragment target, View source) {
        this.target = target;
        target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    /**
     * Clears the view fields so the fragment stops holding the destroyed views.
     */
    @Override
    public void unbind() {
        CommentFragment target = this.target;
        // A second unbind throws, because the target reference is dropped on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_friend_circle = null;
        target.mRefreshLayout = null;
        target.rl_comment = null;
        target.tv_hint = null;
    }
}
