/*
 * Insets every item by half the gap on each side, so neighbours end up one full gap apart and the
 * list's outer edges get half a gap.
 */
package com.elteza.penpals.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between list or grid items: horizontal and vertical gaps in pixels.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public CommonItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Halving uses integer division, so horizontal 9 gives 4 per side and 8 pixels between
        // neighbours.
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
