/*
 * SendElement that also carries a handler for its element, run by undeliveredElement and whenever
 * super.remove succeeds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import coroutines.ResumableContinuationImpl
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

class UndeliveredSendElement<E>(
    element: Any?,
    cont: ResumableContinuationImpl<Unit>,
    @JvmField val undeliveredHandler: (E) -> Unit
) : SendElement<E>(element, cont) {
    /**
     * The handler runs only when super.remove() returns true.
     */
    override fun remove(): Boolean =
        if (!super.remove()) false else { undeliveredElement(); true }
    /**
     * Handler failures are not thrown to the caller: the exception goes to
     * handleCoroutineException with the sender continuation's context, so remove still returns
     * true.
     */
    override fun undeliveredElement() {
        val handler = undeliveredHandler
        val element = this.element
        val context = continuation.context
        handler.callUndeliveredElementCatchingException(element, null)?.let { handleCoroutineException(context, it) }
    }
}
