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

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;

/**
 * A view binding class for the layout 'item_filter_switch.xml'.
 */
public final class ItemFilterSwitchBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the View with ID sw_v.
     */
    public final SwitchButton swV;

    /**
     * A reference to the View with ID tv_title.
     */
    public final TextView tvTitle;

    /**
     * Called only from bind after both lookups succeed, so swV and tvTitle are never null.
     */
    private ItemFilterSwitchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwitchButton swV,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.swV = swV;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the inflated root as the value passed to bind.
        @NonNull View root = inflater.inflate(R.layout.item_filter_switch, parent, false);
        // A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSwitchBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        missingId: {
            id = R.id.sw_v;
            // The view under sw_v must be a SwitchButton. Any other type fails the assignment with
            // ClassCastException.
            SwitchButton swV = ViewBindings.findChildViewById(rootView, R.id.sw_v);
            if (swV == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemFilterSwitchBinding((ConstraintLayout) rootView, swV, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
