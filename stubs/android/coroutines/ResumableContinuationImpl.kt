package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Stand-in: ResumableContinuation over a kotlinx CancellableContinuation.
 */
@OptIn(InternalCoroutinesApi::class)
class ResumableContinuationImpl<in T>(private val delegate: CancellableContinuation<T>) : ResumableContinuation<T> {
    private var token: Any? = null

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)

    override fun tryResume(value: T): Any? = delegate.tryResume(value).also { token = it }

    override fun completeResume() {
        // Skipped if tryResume gave null; kotlinx takes the token as argument.
        delegate.completeResume(token ?: return)
    }
}
