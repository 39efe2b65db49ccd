/*
 * Binds the item_emput_post layout, whose root ConstraintLayout is the only view kept, since no
 * child view is looked up. Callers inflate through either overload or pass an existing view to
 * bind.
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

/**
 * A view binding class for the layout 'item_emput_post.xml'.
 */
public final class ItemEmputPostBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reachable only from bind, which has already checked and cast the view.
     */
    private ItemEmputPostBinding(
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmputPostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets default layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmputPostBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added by hand below rather than by the inflater, and only when
        // attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.item_emput_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmputPostBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ConstraintLayout.
        return new ItemEmputPostBinding((ConstraintLayout) rootView);
    }
}
