/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view, and
 * unbind clears them. findRequiredViewAsType throws if a view with the id is missing or has
 * another type, and names the field in the message. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductListFragment_ViewBinding implements Unbinder {
    private ProductListFragment target;

    public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_content = null;
        target.sr_refresh = null;
    }
}
