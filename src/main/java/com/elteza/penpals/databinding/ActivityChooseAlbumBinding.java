/*
 * Gives code typed access to the views of the activity_choose_album layout. The inflate overloads
 * build the view tree and pass its root to bind, which looks up the RecyclerView and TitleBar
 * children and stores them with the root in final fields. The constructor is private, so bind is
 * the only path to an instance. It either returns a binding with every field non-null or throws.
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
import com.elteza.penpals.view.TitleBar;

public final class ActivityChooseAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAlbumList;

    @NonNull
    public final TitleBar titleBar;

    private ActivityChooseAlbumBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvAlbumList, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.rvAlbumList = rvAlbumList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params for the
        // root and the returned view stays the layout's own root. Attaching happens separately
        // below. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_choose_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseAlbumBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rv_album_list;
            RecyclerView rvAlbumList = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbumList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed. A root that is not a
            // ConstraintLayout therefore raises ClassCastException here, not the missing-view
            // exception.
            return new ActivityChooseAlbumBinding((ConstraintLayout) rootView, rvAlbumList,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
