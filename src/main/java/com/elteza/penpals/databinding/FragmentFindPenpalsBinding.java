/*
 * Gives typed access to the children of fragment_find_penpals, under a ConstraintLayout root: a
 * RecyclerView inside a SmartRefreshLayout, an appcompat Toolbar, and several ImageView and
 * TextView children. Both inflate methods delegate to bind. bind resolves the nine ids in
 * declaration order and builds the binding only when every one is found; otherwise it throws with
 * the resource name of the first missing id. All fields are final, so they are fixed when bind
 * runs.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Has a private constructor and final fields; instances come only from bind and never change
 * afterwards.
 */
public final class FragmentFindPenpalsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final RecyclerView rvPenpals;

    @NonNull
    public final SmartRefreshLayout srRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAutomatch;

    /**
     * Typed as ImageView despite its prefix, so bind requires the tv_matching view to be an
     * ImageView, and callers get no TextView methods on it.
     */
    @NonNull
    public final ImageView tvMatching;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSelectionUse;

    /**
     * Here tv_title is bound as an ImageView, while FragmentFindNewBinding binds the same id as a
     * TextView. Each binding checks the type only against its own layout.
     */
    @NonNull
    public final ImageView tvTitle;

    private FragmentFindPenpalsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRefresh,
            @NonNull RecyclerView rvPenpals, @NonNull SmartRefreshLayout srRefresh, @NonNull Toolbar toolbar,
            @NonNull TextView tvAutomatch, @NonNull ImageView tvMatching, @NonNull TextView tvSearch,
            @NonNull TextView tvSelectionUse, @NonNull ImageView tvTitle) {
        this.rootView = rootView;
        this.ivRefresh = ivRefresh;
        this.rvPenpals = rvPenpals;
        this.srRefresh = srRefresh;
        this.toolbar = toolbar;
        this.tvAutomatch = tvAutomatch;
        this.tvMatching = tvMatching;
        this.tvSearch = tvSearch;
        this.tvSelectionUse = tvSelectionUse;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindPenpalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindPenpalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root, which bind expects; the
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_find_penpals, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindPenpalsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported in the exception.
        int id;
        // Each lookup overwrites id first, so a break leaves id naming the child that was missing;
        // the return inside the block runs only when none is missing.
        missingId: {
            id = R.id.iv_refresh;
            // findChildViewById returns null when this id is not found under rootView, which sends
            // control to the error path.
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.rv_penpals;
            RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
            if (rvPenpals == null) {
                break missingId;
            }

            id = R.id.sr_refresh;
            SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_automatch;
            TextView tvAutomatch = ViewBindings.findChildViewById(rootView, id);
            if (tvAutomatch == null) {
                break missingId;
            }

            id = R.id.tv_matching;
            // A checked cast to ImageView: a TextView under tv_matching throws ClassCastException
            // here rather than breaking to the missing-view message.
            ImageView tvMatching = ViewBindings.findChildViewById(rootView, id);
            if (tvMatching == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_selection_use;
            TextView tvSelectionUse = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionUse == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // R.id.tv_title is the same constant used by other layouts, but the search covers only
            // views under this root, so a tv_title view elsewhere in the app cannot be picked up.
            ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to pass. Arguments follow the
            // constructor's parameter order, and the compiler catches swaps only between different
            // types.
            return new FragmentFindPenpalsBinding((ConstraintLayout) rootView, ivRefresh, rvPenpals, srRefresh,
                    toolbar, tvAutomatch, tvMatching, tvSearch, tvSelectionUse, tvTitle);
        }
        // Reached only through a break. The message combines the fixed prefix with the
        // package:type/entry name of the failed id, and the error is thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
