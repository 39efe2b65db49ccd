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
 * A view binding class for the layout 'item_filter_normal.xml'.
 */
public final class ItemFilterNormalBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the View with ID tv_subtitle.
     */
    public final TextView tvSubtitle;

    /**
     * A reference to the View with ID tv_title.
     */
    public final TextView tvTitle;

    /**
     * Both TextViews come from bind after non-null checks, so the fields are never null.
     */
    private ItemFilterNormalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and not attaching. The root's layout_ attributes
        // stay unused until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the inflated root, which
        // bind needs. Attaching here would return parent instead.
        @NonNull View root = inflater.inflate(R.layout.item_filter_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterNormalBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        missingId: {
            id = R.id.tv_subtitle;
            // tv_subtitle is checked before tv_title, so if both are missing the error names
            // tv_subtitle.
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemFilterNormalBinding((ConstraintLayout) rootView, tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
