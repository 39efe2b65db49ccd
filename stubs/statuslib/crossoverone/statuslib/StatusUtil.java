// Stand-in for the crossoverone StatusLib library (not served on Maven Central): only the members this app calls, written from its callers.
package crossoverone.statuslib;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusUtil {

    public static void setUseStatusBarColor(Activity activity, int color) {
        setUseStatusBarColor(activity, color, color);
    }

    /** Colours the status bar; surfaceColor is for systems without dark status-bar icons, which API 23+ has. */
    public static void setUseStatusBarColor(Activity activity, int color, int surfaceColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** isTransparent lays the content under the status bar; isBlackColor gives dark status-bar icons. */
    public static void setSystemStatus(Activity activity, boolean isTransparent, boolean isBlackColor) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = isTransparent ? flags | layout : flags & ~layout;
        flags = isBlackColor ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
