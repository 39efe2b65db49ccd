/*
 * Binds the dialog_privacy layout, rooted at a LinearLayout, to four TextView fields. inflate
 * produces the root and passes it on to bind, and bind can also wrap a root inflated elsewhere.
 * Each TextView is looked up by ID in turn, and the first one missing ends the lookup with a
 * NullPointerException naming it, so a holder is built only when all four exist.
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

public final class DialogPrivacyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConsent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvHint;

    /**
     * Reached only from bind once all four TextViews are found; the fields are final and never
     * reassigned.
     */
    private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConsent, @NonNull TextView tvContent, @NonNull TextView tvDisagree, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.tvConsent = tvConsent;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off so the call returns the new root. When attachToParent is true,
        // the root is added to parent next, so parent must not be null.
        View view = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tv_consent, tv_content, tv_disagree, tv_hint. If tv_content and
        // tv_hint are both missing, only tv_content is reported, since the first break ends the
        // search.
        missingId: {
            id = R.id.tv_consent;
            TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
            if (tvConsent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new DialogPrivacyBinding((LinearLayout) rootView, tvConsent, tvContent,
                    tvDisagree, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
