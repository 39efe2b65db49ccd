// Stand-in for the nukc StateView library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A view laid over a parent's content; showLoading() shows a spinner over it, GONE shows the content. */
public class StateView extends FrameLayout {

    private ProgressBar mLoadingView;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Adds a StateView over view (into view when it is a ViewGroup, else into its parent). */
    public static StateView inject(View view) {
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setVisibility(VISIBLE);
        bringToFront();
    }
}
