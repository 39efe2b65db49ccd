/*
 * Binds the dialog_public_select layout to a ConstraintLayout root plus five required views: a
 * RecyclerView, three TextViews and a plain View. Both inflate methods create the root and
 * delegate to bind, which also works on a root made elsewhere. bind resolves the IDs one after
 * another and stops at the first one not found, throwing with its resource name, so a returned
 * holder never lacks a view.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class DialogPublicSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View, so a view of any class declared under this ID passes the lookup.
     */
    @NonNull
    public final View view;

    private DialogPublicSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSelect, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.rvSelect = rvSelect;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets it supply the root's layout params while the call
        // still returns the root itself. The optional attach follows and needs parent to be
        // non-null.
        View view = inflater.inflate(R.layout.dialog_public_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogPublicSelectBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. Five lookups are attempted, and on a null result the block
        // is left with id naming that view.
        missingId: {
            id = R.id.rv_select;
            RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; other root types throw ClassCastException
            // here.
            return new DialogPublicSelectBinding((ConstraintLayout) rootView, rvSelect, tvCancel,
                    tvConfirm, tvTitle, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
