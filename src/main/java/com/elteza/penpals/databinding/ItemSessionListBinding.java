/*
 * Turns the item_session_list layout into typed view fields. inflate creates the views from the
 * layout resource and passes the root to bind. bind looks up an avatar image, a status image and
 * four text views among the root's descendants, then wraps them together with the root, which must
 * be a ConstraintLayout. Any missing view stops binding with a NullPointerException that names the
 * view's resource ID. The constructor is private, so inflate and bind are the only ways to get an
 * instance.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemSessionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemSessionListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivAvatar,
                                   @NonNull ImageView ivStatus, @NonNull TextView tvContent, @NonNull TextView tvCount,
                                   @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: the root gets no parent layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false is passed so the inflater does not attach the view itself. The addView below does
        // the attaching instead, and it dereferences parent, which must therefore be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_session_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSessionListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is reassigned before each search, a break tells the code after the block
        // which view was missing. For example, a layout that lacks tv_count breaks after
        // iv_avatar, iv_status and tv_content were found, and the message names tv_count.
        missingId: {
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root cast throws a
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemSessionListBinding((ConstraintLayout) rootView, ivAvatar, ivStatus, tvContent,
                    tvCount, tvName, tvTime);
        }
        // Runs only after a break and converts the stored ID into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
