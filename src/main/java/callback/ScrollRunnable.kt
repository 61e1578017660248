/*
 * Runnable posted to restore a scroll offset; kinds other than 6 do nothing.
 */
package callback

import com.google.common.ui.YTXBasePageNftMarketFragment
import kotlin.jvm.internal.Ref

/**
 * Posted after layout. Kind 6: the v1 market scrolls back to the position its scroll listener last
 * kept.
 */
class ScrollRunnable(val kind: Int, val owner: Any, val position: Ref.IntRef) : Runnable {

    override fun run() {
        when (kind) {
            // The IntRef is read when this runs, so the scroll uses the latest kept offset, not
            // the one at posting; x is always 0.
            6 -> (owner as YTXBasePageNftMarketFragment).mViewDataBinding.scrollView.scrollTo(0, position.element)
        }
    }
}
