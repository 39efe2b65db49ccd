/*
 * Passes every scroll-offset change to at most one ScrollListener. A later setScrollListener
 * replaces the earlier listener, and null stops the reports.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView that reports each scroll change to its listener. */
public class ObserveScrollView extends NestedScrollView {

    public interface ScrollListener {
        void scroll(int x, int y, int oldx, int oldy);
    }

    private ScrollListener scrollListener;

    public ObserveScrollView(Context context) {
        super(context);
    }

    public ObserveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Called after the base class has handled the change; x and y are the new offsets, and
            // oldx and oldy the previous ones.
            scrollListener.scroll(l, t, oldl, oldt);
        }
    }
}
