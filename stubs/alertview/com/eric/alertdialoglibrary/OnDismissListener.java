// Stand-in for the com.eric AlertView library (not served on Maven Central): only the members this app calls, written from its callers.
package com.eric.alertdialoglibrary;

public interface OnDismissListener {
    void onDismiss(Object o);
}
