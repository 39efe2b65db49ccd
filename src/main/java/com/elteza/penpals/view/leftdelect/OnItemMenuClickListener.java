/*
 * Called for a tapped swipe-menu button, with its bridge and the row's current layout position.
 */
package com.elteza.penpals.view.leftdelect;

public interface OnItemMenuClickListener {

    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
