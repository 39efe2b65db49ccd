// Stand-in for the Android support library (not served on Maven Central), which SmartRefreshLayout 2.1.0 and ARouter 1.5.2 were built on: its classes as the androidx ones they became.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
