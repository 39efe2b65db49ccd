/*
 * A FrameLayout row that slides sideways by scrolling its own content. The left menu sits just
 * left of x=0 and the right menu just past the width, so a negative scrollX reveals the left menu
 * and a positive one the right. A horizontal drag past the touch slop is taken from the children
 * and the parent. On release the row snaps open to a side when it has passed half that menu's
 * width, and otherwise closes. A tap on the visible content of an open row closes it instead of
 * reaching the children.
 */
package com.elteza.penpals.view.leftdelect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.elteza.penpals.R;

/**
 * A row that slides sideways to show its left or right menu (x_recycler_view_item): content in
 * swipe_content, menus in swipe_left / swipe_right beside it, out of view until swiped.
 */
public class SwipeMenuLayout extends FrameLayout {

    private View leftMenu;
    private View rightMenu;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;
    private boolean closing;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both menus must be present in the inflated layout, because onLayout and onTouchEvent use
        // them.
        leftMenu = findViewById(R.id.swipe_left);
        rightMenu = findViewById(R.id.swipe_right);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        // The menus are placed outside the row's bounds after the normal layout, so they show only
        // when scrolled into view.
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, getHeight());
        rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), getHeight());
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                // A tap on the content of an open row only closes it.
                closing = getScrollX() != 0 && ev.getX() + getScrollX() >= 0 && ev.getX() + getScrollX() <= getWidth();
                // Intercepting the down sends the rest of the gesture to onTouchEvent. With
                // scrollX 200 and width 1080, a tap at x 50 maps to content x 250, which is in
                // range, so the row only closes; a tap at x 900 maps to 1100, which lands on the
                // right menu.
                return closing;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // A drag starts only once horizontal travel passes the touch slop and exceeds vertical
        // travel, so vertical scrolls stay with the list.
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            // Stops the parent list from taking the gesture back while the row is being dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev);
                // Returning true keeps the rest of the gesture coming here, even if no child
                // consumes the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!startDrag(ev)) return super.onTouchEvent(ev);
                // The scroll follows the finger from where it was at the down: dragging 100 px
                // left from closed gives scrollX 100, which reveals the right menu.
                int x = (int) (downScroll - (ev.getX() - downX));
                // Clamped between minus the left menu's width and the right menu's width.
                scrollTo(Math.max(-leftMenu.getWidth(), Math.min(rightMenu.getWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int scroll = getScrollX();
                    // With a 300 px right menu, a release at scrollX 160 snaps open to 300, while
                    // a release at 140 closes the row.
                    if (scroll > rightMenu.getWidth() / 2) {
                        scrollTo(rightMenu.getWidth(), 0);
                    } else if (scroll < -leftMenu.getWidth() / 2) {
                        scrollTo(-leftMenu.getWidth(), 0);
                    } else {
                        closeMenu();
                    }
                    dragging = false;
                    // The base class receives a cancel instead of the up, so a finished drag does
                    // not end as a click on the row.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                // A tap that began on an open row's content closes the row and is consumed.
                if (closing) {
                    closing = false;
                    closeMenu();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }
}
