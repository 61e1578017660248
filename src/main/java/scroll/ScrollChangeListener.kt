/*
 * For kind 4, copies each new vertical scroll offset into the IntRef box passed in, so any code
 * sharing that box reads the latest scrollY; other kinds ignore scrolls.
 */
package scroll

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Kind 4: keeps the v1 market's scroll position for its ScrollRunnable.
 */
class ScrollChangeListener(val kind: Int, val owner: Any, val position: Ref.IntRef) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            4 -> position.element = scrollY
        }
    }
}
