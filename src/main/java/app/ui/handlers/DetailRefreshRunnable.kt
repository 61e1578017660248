/*
 * Countdown end task on the detail page; kinds other than 3 do nothing.
 */
package app.ui.handlers

import com.google.common.ui.YTXBasePageNftDetailActivity

/** Runs when a detail countdown ends: kind 3 reloads the detail, whose state has changed. */
class DetailRefreshRunnable(private val activity: YTXBasePageNftDetailActivity, private val kind: Int) : Runnable {
    override fun run() {
        // The isFinishing check keeps the reload from running on a closing activity.
        if (kind == 3 && !activity.isFinishing) {
            activity.refreshNftDetail()
        }
    }
}
