package app.common;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.blankj.utilcode.util.o_2;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // uri is null when the scan fails, and concatenation then shows "null".
        o_2.b("相册已刷新 >>> path = " + path + " >>> uri = " + uri);
    }
}
