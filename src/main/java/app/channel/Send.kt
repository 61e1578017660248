/*
 * Opts in to internal coroutine APIs so that Send can extend LockFreeLinkedListNode, which lets
 * every sender-side node be linked into a lock-free queue. undeliveredElement is a no-op hook that
 * subclasses may override.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * A queue node that holds an element for a receiver: a waiting sender or a buffered element.
 */
abstract class Send : LockFreeLinkedListNode() {
    abstract fun pollResult(): Any?
    // Null when the sender can no longer be resumed
    abstract fun tryResumeSend(): Any?
    abstract fun completeResumeSend()
    abstract fun resumeSendClosed(closed: Closed<*>)
    open fun undeliveredElement() {}
}
