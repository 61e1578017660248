package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, which ARouter (built against that library; on
 * Android the build rewrites it to AndroidX) names: its route processor looks it up, and its
 * navigation checks instances against it. The app's fragments are AndroidX ones.
 */
public class Fragment {
    /**
     * The arguments are dropped here, while the support Fragment keeps them for getArguments.
     */
    public void setArguments(android.os.Bundle args) {
    }
}
