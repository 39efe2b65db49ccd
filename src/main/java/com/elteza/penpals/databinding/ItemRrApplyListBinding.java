/*
 * Holds typed references to the views of the item_rr_apply_list layout: seven text views and a
 * plain view, view15, under a ConstraintLayout root. An instance comes from inflate, which builds
 * the tree and hands the root to bind, or from bind called directly on an already inflated root.
 * bind resolves the children one by one in a fixed order and constructs the binding only after all
 * eight are found. The first absent id stops the search and is reported in a NullPointerException.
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

public final class ItemRrApplyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvRrNumber;

    @NonNull
    public final TextView tvRrRemark;

    @NonNull
    public final TextView tvRrTypeCover;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStay;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as View because bind takes the lookup result without a cast, so any view type under
     * view15 is accepted.
     */
    @NonNull
    public final View view15;

    private ItemRrApplyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvModify,
            @NonNull TextView tvRrNumber, @NonNull TextView tvRrRemark,
            @NonNull TextView tvRrTypeCover, @NonNull TextView tvStatus, @NonNull TextView tvStay,
            @NonNull TextView tvTitle, @NonNull View view15) {
        this.rootView = rootView;
        this.tvModify = tvModify;
        this.tvRrNumber = tvRrNumber;
        this.tvRrRemark = tvRrRemark;
        this.tvRrTypeCover = tvRrTypeCover;
        this.tvStatus = tvStatus;
        this.tvStay = tvStay;
        this.tvTitle = tvTitle;
        this.view15 = view15;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRrApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is not attached anywhere and the layout params
        // declared on its root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRrApplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from it without adding
        // the view. Attaching is left to the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rr_apply_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRrApplyListBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup; it is read only on the failure path after the
        // labeled block.
        int id;
        missingId: {
            id = R.id.tv_modify;
            TextView tvModify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_rr_number;
            TextView tvRrNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRrNumber == null) {
                break missingId;
            }

            id = R.id.tv_rr_remark;
            TextView tvRrRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRrRemark == null) {
                break missingId;
            }

            id = R.id.tv_rr_type_cover;
            TextView tvRrTypeCover = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRrTypeCover == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_stay;
            TextView tvStay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view15;
            // Unlike the text views there is no cast here, so only absence of the id can fail this
            // step.
            View view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            return new ItemRrApplyListBinding((ConstraintLayout) rootView, tvModify, tvRrNumber,
                    tvRrRemark, tvRrTypeCover, tvStatus, tvStay, tvTitle, view15);
        }
        // Reached only through a break. For example, if tv_status is missing, the lookups for
        // tv_stay, tv_title and view15 never run and the message names tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
