/*
 * Wraps the views of the item_regist layout so callers reach its five text views and the photo
 * container through typed fields instead of repeated id lookups. Instances come only from inflate
 * or bind: inflate builds the view tree from the layout and hands the root to bind. bind looks up
 * each required child by id, builds the binding, and fails on the first id it cannot find. The
 * root itself doubles as rlPhoto, so rlPhoto and getRoot() are the same ConstraintLayout.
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

public final class ItemRegistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvPostid;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTime;

    private ItemRegistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rlPhoto,
            @NonNull TextView tvAddress, @NonNull TextView tvPostid, @NonNull TextView tvRegister,
            @NonNull TextView tvStart, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rlPhoto = rlPhoto;
        this.tvAddress = tvAddress;
        this.tvPostid = tvPostid;
        this.tvRegister = tvRegister;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegistBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is left detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // Attaching is done by hand below, and a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_regist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegistBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the failure path after the block can name exactly the
        // view that was missing.
        int id;
        missingId: {
            // The root layout itself serves as rl_photo.
            ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

            id = R.id.tv_address;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_postid;
            TextView tvPostid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostid == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemRegistBinding((ConstraintLayout) rootView, rlPhoto, tvAddress, tvPostid,
                    tvRegister, tvStart, tvTime);
        }
        // Reached only through a break, so the first missing id wins. For example, with tv_postid
        // and tv_time both absent, the message names a resource like
        // com.elteza.penpals:id/tv_postid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
