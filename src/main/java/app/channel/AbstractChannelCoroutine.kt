/*
 * Serves as a base for coroutines bound to a channel, holding the coroutine context and the
 * channel. Subclasses override the cancellation and completion hooks, which do nothing by default.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.AbstractChannel

/**
 * A coroutine that works on a channel; it is active while its job is.
 */
abstract class AbstractChannelCoroutine<E>(
    @JvmField val context: CoroutineContext,
    @JvmField val channel: AbstractChannel<E>,
) {
    /**
     * Counts as active when the context holds no Job.
     */
    open val isActive: Boolean
        get() = context[Job]?.isActive ?: true

    open fun onCancelled(handled: Boolean, cause: Throwable) {}

    open fun onCompleted(value: Unit) {}
}
