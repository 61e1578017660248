/*
 * Queue entry for a suspended send: it carries the element and the sender's continuation, and each
 * Send callback maps onto that continuation (try to resume, complete the resume, or fail on
 * close).
 */
package app.channel

import coroutines.DebugFormat
import coroutines.ResumableContinuation
import coroutines.ResumableContinuationImpl
import kotlinx.coroutines.channels.ClosedSendChannelException

open class SendElement<out E>(
    element: Any?,
    continuation: ResumableContinuationImpl<Unit>
) : Send()
{
    /**
     * Unchecked cast, so a wrong element type is not caught here but only where the element is
     * used.
     */
    @JvmField
    val element: E = element as E

    @JvmField
    val continuation: ResumableContinuation<Unit> = continuation

    override fun completeResumeSend() = continuation.completeResume()
    override fun pollResult(): E = element
    override fun resumeSendClosed(closed: Closed<*>) =
        continuation.resumeWith(Result.failure(closed.closeCause ?: ClosedSendChannelException("Channel was closed")))
    /**
     * Returns null when tryResume(Unit) returns null, otherwise com.bumptech.glide.manager.g_2.d.
     */
    override fun tryResumeSend()
        = if (continuation.tryResume(Unit) == null) null else com.bumptech.glide.manager.g_2.d
    override fun toString(): String = "${javaClass.simpleName}@${DebugFormat.hexAddress(this)}($element)"
}
