/*
 * Runnable that reruns the detail activity's initData, used as a load retry.
 */
package com.google.common.ui

/** Loads the detail page again from its start. */
class InitDataCallback(private val activity: YTXBasePageNftDetailActivity) : Runnable {
    override fun run() {
        activity.initData()
    }
}
