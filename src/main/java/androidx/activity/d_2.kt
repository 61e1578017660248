package androidx.activity

import com.google.common.ui.YTXBasePageNftAlbumDetailListActivity

/** Delayed retry of the album page: kind 6 asks for its header again. */
class d_2(private val activity: YTXBasePageNftAlbumDetailListActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 6 && !activity.isFinishing) {
            activity.loadHeader()
        }
    }
}
