/*
 * Binds the dialog_report layout to a holder with its ConstraintLayout root and one required
 * RecyclerView. inflate creates the root, and bind finds the list by ID or throws if it is absent.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class DialogReportBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvReport;

    /**
     * Built only by bind, with a RecyclerView it has already found.
     */
    private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvReport) {
        this.rootView = rootView;
        this.rvReport = rvReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the inflated root, not parent, comes back for
        // bind. Attaching is done separately and then needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means rv_report is missing.
        missingId: {
            id = R.id.rv_report;
            RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
            if (rvReport == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogReportBinding((ConstraintLayout) rootView, rvReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
