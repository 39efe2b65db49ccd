/*
 * Binds the dialog_popup_screen layout to a holder with three typed views under a ConstraintLayout
 * root. A holder comes from inflate, which inflates the layout and hands its root to bind, or from
 * bind called on an existing root. bind finds the views by ID and stops at the first absent one,
 * so every field of a returned holder refers to a found view.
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

public final class DialogPopupScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final TextView tvAll;

    /**
     * Only bind calls this, passing the root and the three views it found beneath it.
     */
    private DialogPopupScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rvAddress, @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.rvAddress = rvAddress;
        this.tvAll = tvAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPopupScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPopupScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, which keeps the return value the inflated
        // root. parent still shapes the root's layout params, and a true flag is honored by the
        // addView step below.
        View view = inflater.inflate(R.layout.dialog_popup_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogPopupScreenBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // below with id still naming that view.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root has another type throws
            // ClassCastException instead.
            return new DialogPopupScreenBinding((ConstraintLayout) rootView, clTitle, rvAddress,
                    tvAll);
        }
        // getResourceName gives the package-qualified name, such as
        // com.elteza.penpals:id/tv_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
