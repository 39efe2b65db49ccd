/*
 * Binds the dialog_simpleness layout, whose root is a LinearLayout, to two TextView fields.
 * inflate creates the root, and bind locates both views by ID or throws, naming the first one
 * absent.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class DialogSimplenessBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReport;

    /**
     * Only bind calls this, after both TextViews are found.
     */
    private DialogSimplenessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimplenessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimplenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root itself is returned. With attachToParent true, the
        // root is then added to parent, which must be non-null.
        View view = inflater.inflate(R.layout.dialog_simpleness, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSimplenessBinding bind(@NonNull View rootView) {
        int id;
        // tv_cancel is checked before tv_report, so if both are missing the error names tv_cancel.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws ClassCastException at this cast.
            return new DialogSimplenessBinding((LinearLayout) rootView, tvCancel, tvReport);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
