/*
 * Exposes the views of the item_rr_checkin layout, an image view and four text views under a
 * ConstraintLayout root, as typed fields. inflate builds the tree and calls bind. bind searches
 * for each child by id in turn and builds the binding once all five are present, or throws, naming
 * the first id it could not find.
 */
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

public final class ItemRrCheckinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivConstellation;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPenpalsNumber;

    @NonNull
    public final TextView tvStay;

    private ItemRrCheckinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivConstellation, @NonNull TextView tvAge, @NonNull TextView tvName,
            @NonNull TextView tvPenpalsNumber, @NonNull TextView tvStay) {
        this.rootView = rootView;
        this.ivConstellation = ivConstellation;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvPenpalsNumber = tvPenpalsNumber;
        this.tvStay = tvStay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRrCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRrCheckinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed whatever attachToParent says, so the root is added at most once, by the
        // addView below. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.item_rr_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRrCheckinBinding bind(@NonNull View rootView) {
        // Keeps the most recent id tried so the exception can name it.
        int id;
        missingId: {
            id = R.id.iv_constellation;
            // An iv_constellation view that is not an ImageView fails with ClassCastException
            // rather than the missing-view message.
            ImageView ivConstellation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivConstellation == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_penpals_number;
            TextView tvPenpalsNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPenpalsNumber == null) {
                break missingId;
            }

            id = R.id.tv_stay;
            TextView tvStay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStay == null) {
                break missingId;
            }

            return new ItemRrCheckinBinding((ConstraintLayout) rootView, ivConstellation, tvAge,
                    tvName, tvPenpalsNumber, tvStay);
        }
        // For example, a layout lacking tv_age stops right after the iv_constellation lookup
        // succeeds, and the message names the tv_age resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
