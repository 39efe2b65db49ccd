/*
 * Fills FriendCircleFragment's four view fields from a root view and clears them again. The
 * constructor looks up each id and throws if a view is missing or of the wrong type. unbind nulls
 * the fields and works only once.
 */
package com.elteza.penpals.discovery.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class FriendCircleFragment_ViewBinding implements Unbinder {
    private FriendCircleFragment target;

    public FriendCircleFragment_ViewBinding(FriendCircleFragment target, View source) {
        this.target = target;

        target.cl_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'cl_comment'", ConstraintLayout.class);
        target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        FriendCircleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first lets a second unbind call see null and throw
        // IllegalStateException.
        this.target = null;

        target.cl_comment = null;
        target.rv_friend_circle = null;
        target.mRefreshLayout = null;
        target.tv_hint = null;
    }
}
