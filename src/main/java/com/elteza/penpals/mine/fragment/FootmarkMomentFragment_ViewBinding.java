/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind. The constructor must run before the fields are used, and unbind may
 * run only once per binding.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FootmarkMomentFragment_ViewBinding implements Unbinder {

    private FootmarkMomentFragment target;

    public FootmarkMomentFragment_ViewBinding(FootmarkMomentFragment target, View source) {
        this.target = target;

        // The quoted field name is the label used in the error raised when the view is missing or
        // of another type.
        target.rv_storyList = Utils.findRequiredViewAsType(source, R.id.rv_storyList, "field 'rv_storyList'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        FootmarkMomentFragment target = this.target;
        if (target == null) {
            // A second unbind fails here because the target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_storyList = null;
        target.refresh_layout = null;
        target.tv_hint = null;
    }
}
