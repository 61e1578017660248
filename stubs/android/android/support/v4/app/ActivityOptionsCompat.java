package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the old support library's ActivityOptionsCompat, named by ARouter's Postcard (built
 * against that library; on Android the build rewrites it to AndroidX).
 */
public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
