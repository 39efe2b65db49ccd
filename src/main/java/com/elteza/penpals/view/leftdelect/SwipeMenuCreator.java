package com.elteza.penpals.view.leftdelect;

public interface SwipeMenuCreator {

    /** Fills the left and right swipe menus of the row at position. */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
