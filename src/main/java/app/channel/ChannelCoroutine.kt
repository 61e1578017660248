/*
 * Coroutine that reports how it ended to its AbstractChannel: normal completion calls
 * channel.l(null), and cancellation calls channel.l(cause).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.handleCoroutineException

class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: AbstractChannel<E>,
) : AbstractChannelCoroutine<E>(parentContext, channel), ChannelCoroutineHandle<E> {
    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(handled: Boolean, cause: Throwable) {
        // The cause goes to handleCoroutineException in this coroutine's context only when
        // channel.l(cause) returns false and the cancellation was not already handled, so a cause
        // that neither accepted is still reported.
        if (!channel.l(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        channel.l(null)
    }
}
