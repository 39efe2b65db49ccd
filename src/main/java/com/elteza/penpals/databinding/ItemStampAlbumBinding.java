/*
 * Turns the item_stamp_album layout into typed view fields. inflate creates the view tree from the
 * layout and passes its root to bind. bind looks up a stamp image and four text views among the
 * root's descendants, then stores them with the root, which is cast to ConstraintLayout. The first
 * missing view ends binding with a NullPointerException that names its resource ID, so a binding
 * never holds a null field.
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

public final class ItemStampAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStamp;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScene;

    private ItemStampAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStamp,
                                  @NonNull TextView tvAmount, @NonNull TextView tvDescribe, @NonNull TextView tvName,
                                  @NonNull TextView tvScene) {
        this.rootView = rootView;
        this.ivStamp = ivStamp;
        this.tvAmount = tvAmount;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvScene = tvScene;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStampAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which avoids the addView path that
        // requires a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStampAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only provides layout
        // parameters. The addView below then needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_stamp_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStampAlbumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order iv_stamp, tv_amount, tv_describe, tv_name, tv_scene, with id
        // updated before each one. If tv_describe is absent, the break happens there and tv_name
        // and tv_scene are never searched.
        missingId: {
            id = R.id.iv_stamp;
            // findChildViewById looks only below rootView. A view with this ID that is not an
            // ImageView fails the cast at this assignment.
            ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivStamp == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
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

            id = R.id.tv_scene;
            TextView tvScene = ViewBindings.findChildViewById(rootView, id);
            if (tvScene == null) {
                break missingId;
            }

            // Built only after all five lookups succeed. The root cast requires the layout root to
            // be a ConstraintLayout.
            return new ItemStampAlbumBinding((ConstraintLayout) rootView, ivStamp, tvAmount, tvDescribe,
                    tvName, tvScene);
        }
        // Only a break reaches here. The ID still in id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
