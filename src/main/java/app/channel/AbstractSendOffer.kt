/*
 * Base for nodes that sit in a channel's linked queue as ReceiveOrClosed entries; every subclass
 * must implement onClosed, and offerResult is always c_2.h.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import com.blankj.utilcode.util.c_2
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class AbstractSendOffer<E> : LockFreeLinkedListNode(), ReceiveOrClosed<E> {
    final override fun offerResult(): Any = c_2.h
    open fun onUndeliveredElement(element: E): ((Throwable) -> Unit)? = null
    abstract fun onClosed(closed: Closed<*>)
}
