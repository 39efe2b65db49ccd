// Stand-in for the com.eric AlertView library (not served on Maven Central): only the members this app calls, written from its callers.
package com.eric.alertdialoglibrary;

public interface OnItemClickListener {
    /** position: index in destructive then others; AlertView.CANCELPOSITION (-1) for the cancel button. */
    void onItemClick(Object o, int position);
}
