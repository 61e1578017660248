/*
 * Answers offers and polls with the token itself, so callers can tell a closed channel from an
 * element by identity. Resume attempts return g_2.d and complete without effect. resumeSendClosed
 * always throws IllegalStateException.
 */
package app.channel

import com.bumptech.glide.manager.g_2

/**
 * The close token at the tail of a channel's queue; every later send or receive meets it.
 */
class Closed<in E>(@JvmField val closeCause: Throwable?) : Send(), ReceiveOrClosed<E> {
    override fun offerResult(): Any = this
    override fun pollResult(): Any = this
    override fun tryResumeSend(): Any? = g_2.d
    override fun completeResumeSend() {}
    override fun tryResumeReceive(element: E): Any? = g_2.d
    override fun completeResumeReceive() {}
    override fun resumeSendClosed(closed: Closed<*>) = error("A closed channel has no sender to resume")
    override fun toString(): String = "Closed[$closeCause]"
}
