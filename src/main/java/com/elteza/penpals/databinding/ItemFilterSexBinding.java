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
 * A view binding class for the layout 'item_filter_sex.xml'.
 */
public final class ItemFilterSexBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the View with ID tv_boy.
     */
    public final TextView tvBoy;

    /**
     * A reference to the View with ID tv_girl.
     */
    public final TextView tvGirl;

    /**
     * A reference to the View with ID tv_noBinary.
     */
    public final TextView tvNoBinary;

    /**
     * A reference to the View with ID tv_title.
     */
    public final TextView tvTitle;

    /**
     * Constructed only by bind once all four TextViews are found, so the fields are never null
     * afterwards.
     */
    private ItemFilterSexBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvBoy,
            @NonNull TextView tvGirl,
            @NonNull TextView tvNoBinary,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
        this.tvNoBinary = tvNoBinary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterSexBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here. The root is not attached yet.
        @NonNull View root = inflater.inflate(R.layout.item_filter_sex, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added as its last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSexBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Lookup order is tv_boy, tv_girl, tv_noBinary, tv_title. The error always names the
        // earliest missing one.
        missingId: {
            id = R.id.tv_boy;
            TextView tvBoy = ViewBindings.findChildViewById(rootView, R.id.tv_boy);
            if (tvBoy == null) {
                break missingId;
            }

            id = R.id.tv_girl;
            TextView tvGirl = ViewBindings.findChildViewById(rootView, R.id.tv_girl);
            if (tvGirl == null) {
                break missingId;
            }

            id = R.id.tv_noBinary;
            TextView tvNoBinary = ViewBindings.findChildViewById(rootView, R.id.tv_noBinary);
            if (tvNoBinary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemFilterSexBinding((ConstraintLayout) rootView, tvBoy, tvGirl, tvNoBinary,
                    tvTitle);
        }
        // getResourceName returns the package:type/entry form, so the message names the view
        // unambiguously.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
