/*
 * Binds the fragment's RecyclerView and hint TextView from the inflated view, and unbind clears
 * them. findRequiredViewAsType throws if either id is missing or has another type, and names the
 * field in the message. Calling unbind twice throws IllegalStateException because target is
 * already null.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class StampClassificationFragment_ViewBinding implements Unbinder {
    private StampClassificationFragment target;

    public StampClassificationFragment_ViewBinding(StampClassificationFragment target, View source) {
        this.target = target;

        target.rv_leave_message = Utils.findRequiredViewAsType(source, R.id.rv_leave_message, "field 'rv_leave_message'", RecyclerView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        StampClassificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_leave_message = null;
        target.tv_hint = null;
    }
}
