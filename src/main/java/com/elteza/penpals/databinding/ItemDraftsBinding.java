package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * A view binding class for the layout 'item_drafts.xml'.
 */
public final class ItemDraftsBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the View with ID tv_content.
     */
    public final TextView tvContent;

    /**
     * A reference to the View with ID tv_name.
     */
    public final TextView tvName;

    /**
     * A reference to the View with ID tv_time.
     */
    public final TextView tvTime;

    /**
     * Only bind calls this, after every child lookup has returned non-null, so the public fields
     * are never null.
     */
    private ItemDraftsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it. Attaching is left
        // to the next step.
        @NonNull View root = inflater.inflate(R.layout.item_drafts, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDraftsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a LinearLayout.
            return new ItemDraftsBinding((LinearLayout) rootView, tvContent, tvName, tvTime);
        }
        // Reached only after a break. id then names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
