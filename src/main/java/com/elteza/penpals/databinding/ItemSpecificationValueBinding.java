/*
 * Binds the item_specification_value layout, a ConstraintLayout root holding one TextView, to a
 * typed field. inflate builds the views and calls bind, which finds tv_value among the root's
 * descendants or throws if it is absent.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemSpecificationValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvValue;

    private ItemSpecificationValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecificationValueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching: the returned root stands alone until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecificationValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attaching is left to the addView below, which dereferences parent, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_specification_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecificationValueBinding bind(@NonNull View rootView) {
        // With a single required view, the ID constant is used directly instead of the labeled
        // block and id variable that the multi-view bindings use.
        TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
        if (tvValue == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
        return new ItemSpecificationValueBinding((ConstraintLayout) rootView, tvValue);
    }
}
