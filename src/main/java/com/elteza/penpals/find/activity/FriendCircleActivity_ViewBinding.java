/*
 * Binds five required views of a FriendCircleActivity layout into the activity's fields, searching
 * from the window decor view by default. It clears those fields again on unbind. No click
 * listeners are attached here: the comment panel, list, refresh layout, hint text and title bar
 * are only looked up and cast.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class FriendCircleActivity_ViewBinding implements Unbinder {
    private FriendCircleActivity target;

    public FriendCircleActivity_ViewBinding(FriendCircleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FriendCircleActivity_ViewBinding(FriendCircleActivity target, View source) {
        this.target = target;

        target.cl_comment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'cl_comment'", ConstraintLayout.class);
        target.rv_friend_circle = Utils.findRequiredViewAsType(source, R.id.rv_friend_circle, "field 'rv_friend_circle'", RecyclerView.class);
        // The field name differs from the id: the view with id refresh_layout lands in
        // mRefreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        FriendCircleActivity target = this.target;
        // Calling unbind twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_comment = null;
        target.rv_friend_circle = null;
        target.mRefreshLayout = null;
        target.tv_hint = null;
        target.titleBar = null;
    }
}
