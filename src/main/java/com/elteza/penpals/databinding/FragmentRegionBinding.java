/*
 * Wraps the fragment_region layout and exposes only its root ConstraintLayout, since it looks up
 * no child views. inflate builds the tree and passes the root to bind, which checks for null and
 * casts. There is no missing-id path.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elteza.penpals.R;

public final class FragmentRegionBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    private FragmentRegionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegionBinding bind(@NonNull View rootView) {
        // Needed because no child lookup dereferences rootView first; a null cast succeeds in Java
        // and would otherwise yield a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentRegionBinding((ConstraintLayout) rootView);
    }
}
