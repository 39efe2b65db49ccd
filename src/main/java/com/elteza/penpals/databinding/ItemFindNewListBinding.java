package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * A view binding class for the layout 'item_find_new_list.xml'.
 */
public final class ItemFindNewListBinding implements ViewBinding {
    /**
     * The view this binding is bound to. Use {@link #getRoot()} to access it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A reference to the View with ID cl_content.
     */
    public final ConstraintLayout clContent;

    /**
     * A reference to the View with ID iv_icon.
     */
    public final ImageView ivIcon;

    /**
     * A reference to the View with ID iv_right.
     */
    public final ImageView ivRight;

    /**
     * A reference to the View with ID tv_name.
     */
    public final TextView tvName;

    /**
     * A reference to the View with ID tv_subtitle.
     */
    public final TextView tvSubtitle;

    /**
     * A reference to the View with ID v_breakLine.
     */
    public final View vBreakLine;

    /**
     * A reference to the View with ID v_section_footer.
     */
    public final View vSectionFooter;

    /**
     * Only bind calls this, after all seven lookups return non-null, so every public field is set.
     */
    private ItemFindNewListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivRight,
            @NonNull TextView tvName,
            @NonNull TextView tvSubtitle,
            @NonNull View vBreakLine,
            @NonNull View vSectionFooter) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.ivRight = ivRight;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.vBreakLine = vBreakLine;
        this.vSectionFooter = vSectionFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindNewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied. Callers that need them
        // honoured should pass the container to the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindNewListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching here would make inflate return parent instead of the inflated root that bind
        // expects, so attaching happens below.
        @NonNull View root = inflater.inflate(R.layout.item_find_new_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindNewListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Seven lookups run in fixed order. The first null leaves the block, and the remaining IDs
        // are not looked up.
        missingId: {
            id = R.id.cl_content;
            // cl_content is a nested ConstraintLayout found among the root's children, distinct
            // from the root itself.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.v_breakLine;
            // v_breakLine and v_section_footer are typed only as View, so any view type under
            // these IDs is accepted.
            View vBreakLine = ViewBindings.findChildViewById(rootView, R.id.v_breakLine);
            if (vBreakLine == null) {
                break missingId;
            }

            id = R.id.v_section_footer;
            View vSectionFooter = ViewBindings.findChildViewById(rootView, R.id.v_section_footer);
            if (vSectionFooter == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemFindNewListBinding((ConstraintLayout) rootView, clContent, ivIcon, ivRight,
                    tvName, tvSubtitle, vBreakLine, vSectionFooter);
        }
        // id still holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
