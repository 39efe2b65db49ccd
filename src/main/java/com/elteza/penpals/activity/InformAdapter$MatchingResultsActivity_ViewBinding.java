/*
 * Binds the nested matching-results activity's tv_email view when constructed, and clears that
 * binding on unbind.
 */
package com.elteza.penpals.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class InformAdapter$MatchingResultsActivity_ViewBinding implements Unbinder {
    private InformAdapter.MatchingResultsActivity target;

    @UiThread
    public InformAdapter$MatchingResultsActivity_ViewBinding(InformAdapter.MatchingResultsActivity target) {
        // Uses the window's decor view as the root in which the bound views are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformAdapter$MatchingResultsActivity_ViewBinding(InformAdapter.MatchingResultsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks R.id.tv_email or that view is not a
        // TextView.
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformAdapter.MatchingResultsActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_email = null;
    }
}
