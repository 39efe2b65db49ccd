/*
 * Turns the item_send_pic layout into typed view fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by ID and throws as soon as one is missing.
 * The root must be a ConstraintLayout, and it serves both as getRoot() and as rlPhoto. bind can
 * also be called directly on a root that was inflated earlier, such as a reused list item view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemSendPicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivPhoto;

    @NonNull
    public final ConstraintLayout rlPhoto;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPostId;

    private ItemSendPicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivPhoto,
                               @NonNull ConstraintLayout rlPhoto, @NonNull TextView tvName, @NonNull TextView tvPostId) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.rlPhoto = rlPhoto;
        this.tvName = tvName;
        this.tvPostId = tvPostId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false means parent only supplies layout parameters. Attaching happens through
        // the addView call below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_send_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSendPicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching. A break therefore leaves id pointing at
        // the first view that was not found, and views after it are never checked.
        missingId: {
            id = R.id.iv_photo;
            RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout fails here
            // with a ClassCastException.
            ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_post_id;
            TextView tvPostId = ViewBindings.findChildViewById(rootView, id);
            if (tvPostId == null) {
                break missingId;
            }

            return new ItemSendPicBinding((ConstraintLayout) rootView, ivPhoto, rlPhoto, tvName, tvPostId);
        }
        // Reached only through a break. getResourceName turns the ID into text such as
        // com.elteza.penpals:id/tv_name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
