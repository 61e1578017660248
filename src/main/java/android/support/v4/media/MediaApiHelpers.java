/*
 * Forwards two platform calls: d writes a timestamped buffer to an AudioTrack, and r sets the
 * media URI on a MediaDescription builder.
 */
package android.support.v4.media;

import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;

import java.nio.ByteBuffer;

public final class MediaApiHelpers {
    /**
     * A negative result is an AudioTrack error code, which the caller must check because no
     * exception is thrown.
     */
    public static int d(AudioTrack audioTrack,
                        ByteBuffer audioBuffer,
                        int sizeInBytes,
                        long timestampNs) {
        // Mode 1 is AudioTrack.WRITE_NON_BLOCKING, so the call can write fewer than sizeInBytes
        // and returns the count actually written.
        return audioTrack.write(audioBuffer, sizeInBytes, 1, timestampNs);
    }

    public static void r(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
