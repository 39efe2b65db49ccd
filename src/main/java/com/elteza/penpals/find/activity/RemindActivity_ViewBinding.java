/*
 * Assigns RemindActivity's list and refresh layout from its layout, failing early if either view
 * is missing. unbind clears both fields and throws if it is called a second time.
 */
package com.elteza.penpals.find.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RemindActivity_ViewBinding implements Unbinder {
    private RemindActivity target;

    public RemindActivity_ViewBinding(RemindActivity target) {
        // Looks up both views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RemindActivity_ViewBinding(RemindActivity target, View source) {
        this.target = target;

        target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RemindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_penpals = null;
        target.refresh_layout = null;
    }
}
