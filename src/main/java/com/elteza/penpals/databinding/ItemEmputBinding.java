/*
 * Wraps the root ConstraintLayout of the item_emput layout, which has no child views with IDs, so
 * the binding holds only that root. Both inflate overloads end in bind, which null-checks the view
 * and casts it.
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
 * A view binding class for the layout 'item_emput.xml'.
 */
public final class ItemEmputBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only through bind.
     */
    private ItemEmputBinding(
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmputBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but never attaches, so parent only supplies layout params;
        // attachToParent true requires a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.item_emput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmputBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this check is what rejects null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with a ClassCastException.
        return new ItemEmputBinding((ConstraintLayout) rootView);
    }
}
