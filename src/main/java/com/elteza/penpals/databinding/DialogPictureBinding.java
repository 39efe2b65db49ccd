/*
 * Binds the dialog_picture layout, whose root is a ConstraintLayout, to typed final fields for
 * four required descendant views. Both inflate methods end in bind, which callers may also run on
 * a root inflated elsewhere. bind looks the views up in a fixed order and either builds the holder
 * or throws, so a returned instance has every field set. getRoot returns the root that bind
 * received.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class DialogPictureBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final RelativeLayout rlCamera;

    @NonNull
    public final RelativeLayout rlPhotoAlbum;

    @NonNull
    public final RecyclerView rvPhoto;

    /**
     * Private: instances come only from bind, after all four lookups succeed.
     */
    private DialogPictureBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout5, @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlPhotoAlbum, @NonNull RecyclerView rvPhoto) {
        this.rootView = rootView;
        this.linearLayout5 = linearLayout5;
        this.rlCamera = rlCamera;
        this.rlPhotoAlbum = rlPhotoAlbum;
        this.rvPhoto = rvPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are built for the root, and the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, because attaching would make it return the parent
        // instead of the new root that bind needs; the parent only supplies layout params.
        // Attaching happens next, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_picture, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogPictureBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first ID, in this order,
        // that was not found.
        missingId: {
            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.rl_camera;
            RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlCamera == null) {
                break missingId;
            }

            id = R.id.rl_photo_album;
            RelativeLayout rlPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
            if (rlPhotoAlbum == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new DialogPictureBinding((ConstraintLayout) rootView, linearLayout5, rlCamera,
                    rlPhotoAlbum, rvPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. The message carries the full resource name, e.g.
        // com.elteza.penpals:id/rv_photo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
