/*
 * Gives typed access to the message and time text views of the item_record layout and its
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up both views
 * by id and returns a binding, or throws naming whichever id is missing first.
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

public final class ItemRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build layout params here; attaching happens below, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // tv_message is checked before tv_time, so if both are missing the error names tv_message.
        missingId: {
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemRecordBinding((ConstraintLayout) rootView, tvMessage, tvTime);
        }
        // After a break, id holds the id of the absent view, and getResourceName turns it into the
        // readable name shown in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
