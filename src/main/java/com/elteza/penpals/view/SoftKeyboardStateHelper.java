/*
 * At construction the helper registers itself as a global layout listener on the given root view.
 * On each layout pass it compares the root view's height with the window's visible frame. A
 * shortfall of more than a quarter of the root height counts as the keyboard being open. Listeners
 * hear only changes between open and closed, not every layout pass.
 */
package com.elteza.penpals.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard opens or closes over a view, from the view's visible
 * height.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    /**
     * Starts false, so a keyboard that is closed at the first layout sends nothing.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        int heightDiff = activityRootView.getRootView().getHeight() - visible.height();
        // With a 2000 px root and a 1200 px visible frame, the difference of 800 exceeds 500, so
        // the keyboard is reported open with height 800.
        boolean open = heightDiff > activityRootView.getRootView().getHeight() / 4;
        if (open && !isSoftKeyboardOpened) {
            isSoftKeyboardOpened = true;
            // The reported height is the whole shortfall, which includes anything else covering
            // the window, not only the keyboard.
            for (SoftKeyboardStateListener listener : listeners) listener.onSoftKeyboardOpened(heightDiff);
        } else if (!open && isSoftKeyboardOpened) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) listener.onSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
