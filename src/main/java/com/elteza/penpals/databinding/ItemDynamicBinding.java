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

/**
 * A view binding class for the layout 'item_dynamic.xml'.
 */
public final class ItemDynamicBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the View with ID tv_dynamic.
     */
    public final TextView tvDynamic;

    /**
     * Reached only from bind with a found tv_dynamic, so the field is never null.
     */
    private ItemDynamicBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvDynamic) {
        this.rootView = rootView;
        this.tvDynamic = tvDynamic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent without attaching. The root's layout_ attributes then have
        // no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.item_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        missingId: {
            id = R.id.tv_dynamic;
            // tv_dynamic is the only required child. If it is absent, the block is left with id
            // still set to it.
            TextView tvDynamic = ViewBindings.findChildViewById(rootView, R.id.tv_dynamic);
            if (tvDynamic == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemDynamicBinding((ConstraintLayout) rootView, tvDynamic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the full resource name,
        // never as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
