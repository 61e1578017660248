/*
 * Thin static wrappers forward each call to the matching framework method on View,
 * Notification.BigPictureStyle or MediaDrm.
 */
package android.support.v4.media;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.MediaDrm;
import android.view.View;

public final class ApiCompatHelpers {
    public static void setScrollIndicators(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }

    public static void setExpirationListener(MediaDrm mediaDrm, MediaDrm.OnExpirationUpdateListener listener) {
        // The second argument, the Handler, is passed as null, and the listener is handed over
        // unchanged.
        mediaDrm.setOnExpirationUpdateListener(listener, null);
    }
}
