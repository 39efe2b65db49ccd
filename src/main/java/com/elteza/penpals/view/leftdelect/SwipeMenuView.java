/*
 * Builds one side's swipe menu as a horizontal row of centred image buttons, rebuilt from a
 * SwipeMenu on each bind. Each button reports its side and index to the click callback that
 * SwipeRecyclerView supplies, through a new SwipeMenuBridge.
 */
package com.elteza.penpals.view.leftdelect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One side's menu of a swipe row: a button per SwipeMenuItem.
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    void createMenu(SwipeMenu menu, SwipeMenuLayout layout, int direction, OnMenuItemClick click) {
        // Old buttons are removed first, because recycled rows are rebuilt at every bind.
        removeAllViews();
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            ImageView button = new ImageView(getContext());
            button.setImageResource(item.getImage());
            button.setScaleType(ImageView.ScaleType.CENTER);
            // The index is copied into a local so that each listener keeps its own index.
            int position = i;
            button.setOnClickListener(v -> click.onClick(new SwipeMenuBridge(layout, direction, position)));
            // A width of zero or less falls back to wrap-content, and a height of zero or less to
            // match-parent.
            addView(button, new LayoutParams(item.getWidth() > 0 ? item.getWidth() : LayoutParams.WRAP_CONTENT,
                    item.getHeight() > 0 ? item.getHeight() : LayoutParams.MATCH_PARENT));
        }
    }

    interface OnMenuItemClick {
        void onClick(SwipeMenuBridge bridge);
    }
}
