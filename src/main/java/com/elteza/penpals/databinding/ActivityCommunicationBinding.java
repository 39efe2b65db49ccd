/*
 * Binds the activity_communication layout, whose root is a LinearLayout, to a title bar and three
 * text views. inflate creates the tree and hands it to bind, which resolves each id in turn and
 * throws on the first one it cannot find. Only a complete set of views yields an instance.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Fields are final and set only through the private constructor that bind calls, so each reference
 * is non-null for the life of the binding.
 */
public final class ActivityCommunicationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBar titleBar;
    public final TextView tvAll;
    public final TextView tvEmail;
    public final TextView tvLetters;

    private ActivityCommunicationBinding(LinearLayout rootView, TitleBar titleBar, TextView tvAll, TextView tvEmail,
            TextView tvLetters) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvAll = tvAll;
        this.tvEmail = tvEmail;
        this.tvLetters = tvLetters;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCommunicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommunicationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching and then added by hand when attachToParent is true; parent
        // must then be non-null, or addView throws.
        View view = inflater.inflate(R.layout.activity_communication, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCommunicationBinding bind(View rootView) {
        // Views are looked up in order; the first one missing is reported.
        int id;
        missingId: {
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_letters;
            TextView tvLetters = ViewBindings.findChildViewById(rootView, id);
            if (tvLetters == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the cast requires the layout's root to be
            // a LinearLayout.
            return new ActivityCommunicationBinding((LinearLayout) rootView, titleBar, tvAll, tvEmail, tvLetters);
        }
        // id still holds the last id tried, so the message names the first missing view, for
        // example tv_email when titleBar and tv_all were found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
