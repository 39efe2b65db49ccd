/*
 * ButterKnife binder for AddressLimitSelectActivity. It assigns refresh_layout and rv_user_list
 * from a root view and clears them on unbind.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressLimitSelectActivity_ViewBinding implements Unbinder {
    private AddressLimitSelectActivity target;

    public AddressLimitSelectActivity_ViewBinding(AddressLimitSelectActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AddressLimitSelectActivity_ViewBinding(AddressLimitSelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted field name goes into that error.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rv_user_list = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rv_user_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddressLimitSelectActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.rv_user_list = null;
    }
}
