/*
 * Turns the item_specification layout into a binding that holds a RecyclerView and a label
 * TextView under a ConstraintLayout root. inflate creates the views and passes the root to bind,
 * which looks up both children by ID. If either is missing, bind throws instead of returning.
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

import com.elteza.penpals.R;

public final class ItemSpecificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound only as a view here. Nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final TextView tvColor;

    private ItemSpecificationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvColor,
                                     @NonNull TextView tvColor) {
        this.rootView = rootView;
        this.rvColor = rvColor;
        this.tvColor = tvColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is told not to attach, so parent only influences layout parameters. The
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_specification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // rv_color is searched first, so a layout missing both views reports rv_color. id keeps
        // the value of whichever search failed.
        missingId: {
            id = R.id.rv_color;
            RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
            if (rvColor == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            return new ItemSpecificationBinding((ConstraintLayout) rootView, rvColor, tvColor);
        }
        // Only a break reaches this line. The stored ID becomes a name such as
        // com.elteza.penpals:id/tv_color.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
