// Stand-in for androidx.viewbinding (not served here): only the members this app calls, written from its callers.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
