package com.elteza.penpals.view.leftdelect;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one side's swipe menu of a row.
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
