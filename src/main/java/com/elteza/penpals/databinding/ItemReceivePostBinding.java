/*
 * Holds typed references to the views of the item_receive_post layout, so callers can reach its
 * rows and text fields without repeated lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by id and fails fast, naming the first one that
 * is absent; otherwise it builds the instance through the private constructor. Callers may also
 * call bind on a view they inflated themselves, as long as its root is a ConstraintLayout. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemReceivePostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llSite;

    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final RelativeLayout rlPlaceDeparture;

    @NonNull
    public final RelativeLayout rlSendPeople;

    @NonNull
    public final TextView tvPlaceDeparture;

    @NonNull
    public final TextView tvPostid;

    @NonNull
    public final TextView tvSendPeople;

    @NonNull
    public final TextView tvTime;

    private ItemReceivePostBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llSite,
            @NonNull ConstraintLayout rlPhoto, @NonNull RelativeLayout rlPlaceDeparture,
            @NonNull RelativeLayout rlSendPeople, @NonNull TextView tvPlaceDeparture,
            @NonNull TextView tvPostid, @NonNull TextView tvSendPeople,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llSite = llSite;
        this.rlPhoto = rlPhoto;
        this.rlPlaceDeparture = rlPlaceDeparture;
        this.rlSendPeople = rlSendPeople;
        this.tvPlaceDeparture = tvPlaceDeparture;
        this.tvPostid = tvPostid;
        this.tvSendPeople = tvSendPeople;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePostBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the root's
        // own layout size attributes are not applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build matching layout params while
        // leaving the attach step to the flag below; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_receive_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivePostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the view that
        // was not found; the checks run in field order and only the first absence is reported.
        missingId: {
            id = R.id.ll_site;
            LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
            if (llSite == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, after
            // ll_site has already been found but before the remaining lookups run.
            ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

            id = R.id.rl_place_departure;
            RelativeLayout rlPlaceDeparture = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceDeparture == null) {
                break missingId;
            }

            id = R.id.rl_send_people;
            RelativeLayout rlSendPeople = ViewBindings.findChildViewById(rootView, id);
            if (rlSendPeople == null) {
                break missingId;
            }

            id = R.id.tv_place_departure;
            TextView tvPlaceDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceDeparture == null) {
                break missingId;
            }

            id = R.id.tv_postid;
            TextView tvPostid = ViewBindings.findChildViewById(rootView, id);
            if (tvPostid == null) {
                break missingId;
            }

            id = R.id.tv_send_people;
            TextView tvSendPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPeople == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemReceivePostBinding((ConstraintLayout) rootView, llSite, rlPhoto,
                    rlPlaceDeparture, rlSendPeople, tvPlaceDeparture, tvPostid, tvSendPeople,
                    tvTime);
        }
        // For example, if tv_postid is absent, id still holds R.id.tv_postid, and the message ends
        // with that view's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
