/*
 * Turns the item_shop_stamp layout into typed view fields. Inflating builds the views and passes
 * the root to bind. bind searches the root's descendants for eight views: a nested
 * ConstraintLayout, a stamp image and six text views. It stops at the first one it cannot find.
 * When all eight are found, the private constructor stores them together with the root, which is
 * cast to ConstraintLayout.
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

public final class ItemShopStampBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by ID under the root. It is a separate view from rootView,
     * not an alias of it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final ImageView ivStamp;

    @NonNull
    public final TextView tvAttachment;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvScene;

    @NonNull
    public final TextView tvTime;

    private ItemShopStampBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout constraintLayout12, @NonNull ImageView ivStamp,
                                 @NonNull TextView tvAttachment, @NonNull TextView tvDescribe, @NonNull TextView tvName,
                                 @NonNull TextView tvPrice, @NonNull TextView tvScene, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.constraintLayout12 = constraintLayout12;
        this.ivStamp = ivStamp;
        this.tvAttachment = tvAttachment;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvScene = tvScene;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopStampBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater does not attach the view, so parent is used only for layout parameters. The
        // addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_shop_stamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopStampBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of the searches decides which missing view is reported: constraintLayout12,
        // iv_stamp, tv_attachment, tv_describe, tv_name, tv_price, tv_scene, tv_time. If iv_stamp
        // is missing, id is left holding iv_stamp's ID and the later text views are never
        // searched.
        missingId: {
            id = R.id.constraintLayout12;
            // findChildViewById looks through the children of rootView and their subtrees,
            // skipping rootView itself. A match of the wrong class throws a ClassCastException at
            // this assignment rather than returning null.
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.iv_stamp;
            ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivStamp == null) {
                break missingId;
            }

            id = R.id.tv_attachment;
            TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachment == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_scene;
            TextView tvScene = ViewBindings.findChildViewById(rootView, id);
            if (tvScene == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only at this point, after all eight lookups
            // succeed.
            return new ItemShopStampBinding((ConstraintLayout) rootView, constraintLayout12, ivStamp,
                    tvAttachment, tvDescribe, tvName, tvPrice, tvScene, tvTime);
        }
        // Only a break reaches here. The ID left in id becomes its resource name, for example
        // com.elteza.penpals:id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
