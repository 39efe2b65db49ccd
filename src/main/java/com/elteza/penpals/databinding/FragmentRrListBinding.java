/*
 * Binds the fragment_rr_list layout, finding a RecyclerView and a SmartRefreshLayout under a root
 * ConstraintLayout. inflate creates the tree and hands the root to bind. bind either returns a
 * binding with both fields non-null or throws a NullPointerException naming the first id it could
 * not find.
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

public final class FragmentRrListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * No adapter or layout manager is set here; the caller must supply them before the list shows
     * anything.
     */
    @NonNull public final RecyclerView rvContentList;

    @NonNull public final SmartRefreshLayout srRefresh;

    private FragmentRrListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContentList, @NonNull SmartRefreshLayout srRefresh) {
        this.rootView = rootView;
        this.rvContentList = rvContentList;
        this.srRefresh = srRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRrListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent but without attaching so the root gets parent-based layout params;
        // attaching afterwards keeps root as the inflated view.
        View root = inflater.inflate(R.layout.fragment_rr_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRrListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // rv_content_list is looked up before sr_refresh, so if both are absent the error
            // names rv_content_list.
            id = R.id.rv_content_list;
            RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
            if (rvContentList == null) {
                break missingId;
            }

            id = R.id.sr_refresh;
            SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srRefresh == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentRrListBinding((ConstraintLayout) rootView, rvContentList, srRefresh);
        }
        // Converts the numeric id to its resource name for the message; an id unknown to the
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
