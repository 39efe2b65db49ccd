/*
 * Binds the activity_newspager layout and holds typed references to its tv_close TextView and its
 * WebView. Each inflate method inflates that layout and passes the root to bind. bind finds both
 * children by id and wraps them, or throws an exception that names the first missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityNewspagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final WebView webview;

    private ActivityNewspagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
        @NonNull WebView webview) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewspagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewspagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params and is not attached here, so the returned view
        // is the layout root that bind expects and not the parent.
        View root = inflater.inflate(R.layout.activity_newspager, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewspagerBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // The close view is checked first. If both views are missing, only tv_close is reported.
        missingId: {
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, or it throws a
            // ClassCastException.
            return new ActivityNewspagerBinding((ConstraintLayout) rootView, tvClose, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown before any binding is built, so callers never get a partly
        // filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
