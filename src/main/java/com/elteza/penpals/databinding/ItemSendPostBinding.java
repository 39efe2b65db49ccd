/*
 * Turns the item_send_post layout into typed view fields. The two inflate overloads create the
 * view tree from the layout and pass its root to bind, which checks that seven descendant views
 * exist and then builds the binding. The ConstraintLayout root is used twice, as getRoot() and as
 * rlPhoto, so both fields refer to one view. The other fields are found among the root's
 * descendants by ID.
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

public final class ItemSendPostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llSite;

    @NonNull
    public final RelativeLayout rlDestination;

    /**
     * Not a separate child. bind fills this with the root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final RelativeLayout rlTakePeople;

    @NonNull
    public final TextView tvDestination;

    @NonNull
    public final TextView tvPostid;

    @NonNull
    public final TextView tvTakePeople;

    @NonNull
    public final TextView tvTime;

    private ItemSendPostBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llSite,
                                @NonNull RelativeLayout rlDestination, @NonNull ConstraintLayout rlPhoto,
                                @NonNull RelativeLayout rlTakePeople, @NonNull TextView tvDestination,
                                @NonNull TextView tvPostid, @NonNull TextView tvTakePeople, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llSite = llSite;
        this.rlDestination = rlDestination;
        this.rlPhoto = rlPhoto;
        this.rlTakePeople = rlTakePeople;
        this.tvDestination = tvDestination;
        this.tvPostid = tvPostid;
        this.tvTakePeople = tvTakePeople;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, which avoids the addView path that would
        // need a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is told not to attach, so parent only shapes the layout parameters.
        // Attaching is done just below and needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_send_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSendPostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The seven lookups run in a fixed order: ll_site, rl_destination, rl_take_people,
        // tv_destination, tv_postid, tv_take_people, tv_time. If both tv_destination and tv_time
        // are absent, the break at tv_destination wins, so the message names only tv_destination.
        missingId: {
            id = R.id.ll_site;
            // findChildViewById searches the descendants of rootView, not rootView itself. A view
            // with this ID but a type other than LinearLayout fails the cast at this assignment.
            LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
            if (llSite == null) {
                break missingId;
            }

            id = R.id.rl_destination;
            RelativeLayout rlDestination = ViewBindings.findChildViewById(rootView, id);
            if (rlDestination == null) {
                break missingId;
            }

            // The root is cast directly, so an inflated root of any other class throws a
            // ClassCastException here, before the remaining lookups run.
            ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

            id = R.id.rl_take_people;
            RelativeLayout rlTakePeople = ViewBindings.findChildViewById(rootView, id);
            if (rlTakePeople == null) {
                break missingId;
            }

            id = R.id.tv_destination;
            TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.tv_postid;
            TextView tvPostid = ViewBindings.findChildViewById(rootView, id);
            if (tvPostid == null) {
                break missingId;
            }

            id = R.id.tv_take_people;
            TextView tvTakePeople = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePeople == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemSendPostBinding((ConstraintLayout) rootView, llSite, rlDestination, rlPhoto,
                    rlTakePeople, tvDestination, tvPostid, tvTakePeople, tvTime);
        }
        // Only a break reaches this point, and id still holds the value set just before the failed
        // search. That value is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
