/*
 * Holds the queue node for a buffered element with no sender behind it. Polling returns the
 * element itself, and the resume and close calls have nothing to do.
 */
package app.channel

import com.bumptech.glide.manager.g_2

object ChannelOffers {
    /**
     * An element buffered in the queue, with no sender waiting on it.
     */
    class ElementWrapper<out E>(@JvmField val element: E) : Send() {
        override fun pollResult(): Any? = element
        override fun tryResumeSend(): Any? = g_2.d
        override fun completeResumeSend() {}
        override fun resumeSendClosed(closed: Closed<*>) {}
        override fun toString(): String = "ElementWrapper($element)"
    }
}
