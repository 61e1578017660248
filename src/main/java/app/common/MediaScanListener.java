/*
 * Completion callback for a media scanner scan that writes the scanned path and resulting Uri to
 * the debug log.
 */
package app.common;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        LogUtils.d("相册已刷新 >>> path = " + path + " >>> uri = " + uri);
    }
}
