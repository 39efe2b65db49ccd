/*
 * Binds TopicsSelectedActivity's title bar and RecyclerView fields to views found by id, by
 * default in the window's decor view, and sets them back to null in unbind. findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind throws IllegalStateException on a
 * second call, because the first call nulls target.
 */
package com.elteza.penpals.account.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class TopicsSelectedActivity_ViewBinding implements Unbinder {
    private TopicsSelectedActivity target;

    public TopicsSelectedActivity_ViewBinding(TopicsSelectedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicsSelectedActivity_ViewBinding(TopicsSelectedActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rv_selected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rv_selected'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopicsSelectedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv_selected = null;
    }
}
