package com.elteza.penpals.view.leftdelect;

/**
 * What a tapped swipe-menu button hands its listener: the side (1 left, -1 right), the button's
 * position in its menu, and a way to close the menu.
 */
public class SwipeMenuBridge {

    private final SwipeMenuLayout layout;
    private final int direction;
    private final int position;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    public void closeMenu() {
        layout.closeMenu();
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }
}
