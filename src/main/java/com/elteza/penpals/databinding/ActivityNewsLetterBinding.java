/*
 * Binds the activity_news_letter layout and holds typed references to its refresh layout,
 * RecyclerView and TitleBar. Both inflate methods inflate that layout and pass the root to bind.
 * bind looks up each required child by id and builds the binding, or throws with the name of the
 * first id it could not find. Code that already holds an inflated view can call bind directly.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityNewsLetterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BGARefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvNewsLetter;

    @NonNull
    public final TitleBar titleBar;

    private ActivityNewsLetterBinding(@NonNull ConstraintLayout rootView,
        @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvNewsLetter,
        @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvNewsLetter = rvNewsLetter;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // left false because attaching here would return the parent rather than the layout root,
        // and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_news_letter, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsLetterBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw below and skips the return, so the
        // constructor only ever gets a complete set of views.
        missingId: {
            id = R.id.refresh_layout;
            BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_news_letter;
            RecyclerView rvNewsLetter = ViewBindings.findChildViewById(rootView, id);
            if (rvNewsLetter == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityNewsLetterBinding((ConstraintLayout) rootView, refreshLayout,
                rvNewsLetter, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
