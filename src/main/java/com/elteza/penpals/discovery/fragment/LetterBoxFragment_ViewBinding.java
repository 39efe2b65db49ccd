/*
 * Binds LetterBoxFragment's three annotated view fields by looking each id up in the source view,
 * and fails if a view is missing or of the wrong type. unbind clears those fields again.
 */
package com.elteza.penpals.discovery.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class LetterBoxFragment_ViewBinding implements Unbinder {
    private LetterBoxFragment target;

    public LetterBoxFragment_ViewBinding(LetterBoxFragment target, View source) {
        this.target = target;

        target.rv_leave_message = Utils.findRequiredViewAsType(source, R.id.rv_leave_message, "field 'rv_leave_message'", RecyclerView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        LetterBoxFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_leave_message = null;
        target.tv_hint = null;
        target.mRefreshLayout = null;
    }
}
