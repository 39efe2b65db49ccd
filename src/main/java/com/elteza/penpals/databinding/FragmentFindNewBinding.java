/*
 * Gives typed access to the children of fragment_find_new, under a ConstraintLayout root: a
 * RecyclerView, a SmartRefreshLayout, an appcompat Toolbar and a TextView. Both inflate methods
 * end in bind. bind looks up the four ids in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Has no setters and a private constructor, so bind is the only way to obtain one, and its
 * references stay fixed.
 */
public final class FragmentFindNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFind;

    @NonNull
    public final SmartRefreshLayout srRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    private FragmentFindNewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFind,
            @NonNull SmartRefreshLayout srRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvFind = rvFind;
        this.srRefresh = srRefresh;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to derive LayoutParams; attachment is deferred so that bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_find_new, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported in the exception.
        int id;
        // id is kept outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.rv_find;
            RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
            if (rvFind == null) {
                break missingId;
            }

            id = R.id.sr_refresh;
            SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // A checked cast to androidx.appcompat Toolbar: the framework Toolbar or any other
            // widget under this id throws ClassCastException here instead of reaching the
            // missing-view path.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; another root type fails here, even after
            // all four children were found.
            return new FragmentFindNewBinding((ConstraintLayout) rootView, rvFind, srRefresh, toolbar, tvTitle);
        }
        // Reached only through a break; the numeric id becomes its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
