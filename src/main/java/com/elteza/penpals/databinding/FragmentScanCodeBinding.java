/*
 * Binds the fragment_scan_code layout, finding a BGARefreshLayout, a RecyclerView and a hint
 * TextView under a root ConstraintLayout. inflate inflates the layout and passes the root to bind.
 * bind looks up the three views in order and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id, so a returned binding
 * has no null field.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public final class FragmentScanCodeBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Typed to the BGARefreshLayout library class; the view under refresh_layout in this layout
     * must be that class, or the lookup in bind fails with ClassCastException.
     */
    @NonNull public final BGARefreshLayout refreshLayout;

    @NonNull public final RecyclerView rvPenpals;

    @NonNull public final TextView tvHint;

    private FragmentScanCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvPenpals,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvPenpals = rvPenpals;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then attaches separately, so the root gets
        // parent-based layout params and bind receives the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_scan_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanCodeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_penpals;
            RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
            if (rvPenpals == null) {
                break missingId;
            }

            // Checked last; if refresh_layout and rv_penpals are present but tv_hint is not, id
            // ends as R.id.tv_hint and the message names it.
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new FragmentScanCodeBinding((ConstraintLayout) rootView, refreshLayout,
                    rvPenpals, tvHint);
        }
        // getResourceName gives the readable "package:id/name" form of the id for the message and
        // throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
