/*
 * Delayed task on the album page; any kind but 6 does nothing.
 */
package app.ui.handlers

import com.google.common.ui.YTXBasePageNftAlbumDetailListActivity

/** Delayed retry of the album page: kind 6 asks for its header again. */
class AlbumHeaderRetryRunnable(private val activity: YTXBasePageNftAlbumDetailListActivity, private val kind: Int) : Runnable {
    override fun run() {
        // The isFinishing check skips the reload once the activity is closing.
        if (kind == 6 && !activity.isFinishing) {
            activity.loadHeader()
        }
    }
}
