/*
 * Binds the activity_confirm_activate layout, whose root is a ConstraintLayout, to a button, a
 * title bar, a text view and a plain view. inflate builds the tree and passes it to bind, which
 * checks each id in alphabetical order and throws on the first one missing. An instance exists
 * only when all four views were found.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityConfirmActivateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btGet;
    public final TitleBar titleBar;
    public final TextView tvReceiver;
    /**
     * Declared as plain View, so any view class with the id view12 satisfies the lookup; no cast
     * to a narrower type can fail for this field.
     */
    public final View view12;

    private ActivityConfirmActivateBinding(ConstraintLayout rootView, Button btGet, TitleBar titleBar,
            TextView tvReceiver, View view12) {
        this.rootView = rootView;
        this.btGet = btGet;
        this.titleBar = titleBar;
        this.tvReceiver = tvReceiver;
        this.view12 = view12;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityConfirmActivateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConfirmActivateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false and then added by hand when attachToParent is true;
        // passing parent still gives the root LayoutParams for that parent, and a null parent with
        // attachToParent true makes addView throw.
        View view = inflater.inflate(R.layout.activity_confirm_activate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityConfirmActivateBinding bind(View rootView) {
        // Views are looked up in order; the first one missing is reported.
        int id;
        missingId: {
            id = R.id.bt_get;
            Button btGet = ViewBindings.findChildViewById(rootView, id);
            if (btGet == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_receiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new ActivityConfirmActivateBinding((ConstraintLayout) rootView, btGet, titleBar, tvReceiver,
                    view12);
        }
        // id keeps the value of the failed lookup, so if bt_get and titleBar exist but tv_receiver
        // does not, the message ends in id/tv_receiver.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
