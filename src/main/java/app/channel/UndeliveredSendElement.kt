package app.channel

import coroutines.ResumableContinuationImpl
import kotlinx.coroutines.internal.OnUndeliveredElementKt
import support.KotlinSupport

class UndeliveredSendElement<E>(
    element: Any?,
    cont: ResumableContinuationImpl<Unit>,
    @JvmField val undeliveredHandler: (E) -> Unit
) : SendElement<E>(element, cont) {
    /**
     * The handler runs only when super.n() returns true.
     */
    override fun n(): Boolean =
        if (!super.n()) false else { undeliveredElement(); true }
    override fun undeliveredElement() {
        val handler = undeliveredHandler
        val element = this.element
        val context = continuation.context
        // Handler exceptions are reported to the continuation's context instead of thrown to the
        // caller.
        OnUndeliveredElementKt.b(handler, element, null)?.let { KotlinSupport.handleCoroutineException(context, it) }
    }
}
