/*
 * Maps the item_rr_list_2 layout onto typed fields: eleven text views and a plain view, view15,
 * beneath a ConstraintLayout root. Instances come from inflate, which creates the view tree and
 * forwards its root to bind, or from bind on a root inflated elsewhere. bind checks the twelve
 * children in a fixed order and builds the binding only when every one is found, so callers can
 * use each field without null checks. If any id is absent, the lookups stop at that id and a
 * NullPointerException naming it is thrown.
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

public final class ItemRrList2Binding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the same object bind receives, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvHasJoin;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRrNumber;

    @NonNull
    public final TextView tvRrTypeCover;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Plain View because bind stores the lookup result for view15 without a cast.
     */
    @NonNull
    public final View view15;

    private ItemRrList2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll,
            @NonNull TextView tvAmount, @NonNull TextView tvComplete, @NonNull TextView tvHasJoin,
            @NonNull TextView tvNumber, @NonNull TextView tvRrNumber,
            @NonNull TextView tvRrTypeCover, @NonNull TextView tvStatus, @NonNull TextView tvStay,
            @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull View view15) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvAmount = tvAmount;
        this.tvComplete = tvComplete;
        this.tvHasJoin = tvHasJoin;
        this.tvNumber = tvNumber;
        this.tvRrNumber = tvRrNumber;
        this.tvRrTypeCover = tvRrTypeCover;
        this.tvStatus = tvStatus;
        this.tvStay = tvStay;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.view15 = view15;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRrList2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is created detached and without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRrList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. If attachToParent is true, the parent must be
        // non-null, since addView is then called on it directly.
        View root = inflater.inflate(R.layout.item_rr_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRrList2Binding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it holds the id that was not found, which the code
        // below turns into a name.
        int id;
        missingId: {
            id = R.id.tv_all;
            // Each TextView cast throws ClassCastException if the id belongs to a view of another
            // type, before the null check runs.
            TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_has_join;
            TextView tvHasJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHasJoin == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_rr_number;
            TextView tvRrNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRrNumber == null) {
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

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view15;
            // Last lookup; it runs only if all eleven text views were found.
            View view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ItemRrList2Binding((ConstraintLayout) rootView, tvAll, tvAmount, tvComplete,
                    tvHasJoin, tvNumber, tvRrNumber, tvRrTypeCover, tvStatus, tvStay, tvTitle,
                    tvUserName, view15);
        }
        // For example, if tv_has_join is missing, tv_all, tv_amount and tv_complete are found, the
        // search stops there, and the message ends with the tv_has_join resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
