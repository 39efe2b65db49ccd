/*
 * Binds the fragment_praise_user_list layout, which has a root ConstraintLayout and two views
 * found under it by id: a SmartRefreshLayout and a RecyclerView. inflate builds the view tree and
 * hands the root to bind. bind returns a binding only when both views are found; otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 点赞列表
 */
public final class FragmentPraiseUserListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Typed to the SmartRefreshLayout library class; this class only looks the view up and
     * attaches no refresh or load listeners.
     */
    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final RecyclerView rvPenpals;

    private FragmentPraiseUserListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPenpals) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvPenpals = rvPenpals;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPraiseUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPraiseUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so the root gets parent-based layout params,
        // then attaches it separately; the returned root is therefore always the inflated view
        // itself.
        View root = inflater.inflate(R.layout.fragment_praise_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPraiseUserListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // refresh_layout is checked before rv_penpals, so when both are missing the message
            // names refresh_layout.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_penpals;
            RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
            if (rvPenpals == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new FragmentPraiseUserListBinding((ConstraintLayout) rootView, refreshLayout,
                    rvPenpals);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
