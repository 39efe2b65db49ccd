package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * A view binding class for the layout 'item_feedback.xml'.
 */
public final class ItemFeedbackBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the View with ID content.
     */
    public final TextView content;

    /**
     * A reference to the View with ID linearLayout.
     */
    public final LinearLayout linearLayout;

    /**
     * A reference to the View with ID tv_content.
     */
    public final TextView tvContent;

    /**
     * A reference to the View with ID tv_name.
     */
    public final TextView tvName;

    /**
     * A reference to the View with ID tv_stay.
     */
    public final TextView tvStay;

    /**
     * A reference to the View with ID tv_time.
     */
    public final TextView tvTime;

    /**
     * Only bind constructs this, after all six lookups succeed, so none of the public fields is
     * null.
     */
    private ItemFeedbackBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView content,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView tvContent,
            @NonNull TextView tvName,
            @NonNull TextView tvStay,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.content = content;
        this.linearLayout = linearLayout;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvStay = tvStay;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below. Inflating with attach set to true would return
        // parent rather than the inflated root that bind needs.
        @NonNull View root = inflater.inflate(R.layout.item_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // The six lookups run in a fixed order and stop at the first miss. Only one missing ID is
        // ever reported, even if several are absent.
        missingId: {
            id = R.id.content;
            // content and tv_content are separate IDs and resolve to separate views.
            TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            // linearLayout is fetched by its own ID like any other child. A view of another type
            // under that ID fails the assignment with ClassCastException.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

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

            id = R.id.tv_stay;
            TextView tvStay = ViewBindings.findChildViewById(rootView, R.id.tv_stay);
            if (tvStay == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemFeedbackBinding((ConstraintLayout) rootView, content, linearLayout,
                    tvContent, tvName, tvStay, tvTime);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
