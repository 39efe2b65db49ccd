/*
 * Gives typed access to the item_registrant layout: a name row, destination and take-people
 * containers, the root used as the photo container, and five text views. inflate builds the view
 * tree and passes its root to bind. bind resolves each required child by id in a fixed order and
 * builds the immutable binding only after all are found, so a half-filled binding never escapes. A
 * missing id ends the lookups early and raises an exception naming that id.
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

public final class ItemRegistrantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final RelativeLayout rlDestination;

    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final RelativeLayout rlTakePeople;

    @NonNull
    public final TextView tvDestination;

    @NonNull
    public final TextView tvPostid;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTakePeople;

    @NonNull
    public final TextView tvTime;

    private ItemRegistrantBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llName,
            @NonNull RelativeLayout rlDestination, @NonNull ConstraintLayout rlPhoto,
            @NonNull RelativeLayout rlTakePeople, @NonNull TextView tvDestination,
            @NonNull TextView tvPostid, @NonNull TextView tvStart, @NonNull TextView tvTakePeople,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llName = llName;
        this.rlDestination = rlDestination;
        this.rlPhoto = rlPhoto;
        this.rlTakePeople = rlTakePeople;
        this.tvDestination = tvDestination;
        this.tvPostid = tvPostid;
        this.tvStart = tvStart;
        this.tvTakePeople = tvTakePeople;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegistrantBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params declared on the layout's root are not applied and the
        // caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegistrantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the parent only lends its layout
        // params. The manual addView below does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_registrant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegistrantBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.ll_name;
            // A view that exists under this id but is not a LinearLayout throws ClassCastException
            // here, not the missing-view exception.
            LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.rl_destination;
            RelativeLayout rlDestination = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDestination == null) {
                break missingId;
            }

            // The root layout itself serves as rl_photo.
            ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

            id = R.id.rl_take_people;
            RelativeLayout rlTakePeople = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTakePeople == null) {
                break missingId;
            }

            id = R.id.tv_destination;
            TextView tvDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.tv_postid;
            TextView tvPostid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostid == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_take_people;
            TextView tvTakePeople = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTakePeople == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView and rlPhoto are passed as the same instance, so changes through either
            // field affect the root.
            return new ItemRegistrantBinding((ConstraintLayout) rootView, llName, rlDestination,
                    rlPhoto, rlTakePeople, tvDestination, tvPostid, tvStart, tvTakePeople, tvTime);
        }
        // Runs only when a lookup broke out of the block. getResourceName turns the numeric id
        // into a readable name, such as com.elteza.penpals:id/rl_take_people, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
