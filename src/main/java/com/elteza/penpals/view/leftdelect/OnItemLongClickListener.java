/*
 * Called by SwipeRecyclerView on a long-pressed row, with its view and adapter position.
 */
package com.elteza.penpals.view.leftdelect;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(View view, int adapterPosition);
}
