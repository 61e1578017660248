package coroutines

import kotlin.coroutines.Continuation

/**
 * Stand-in for kotlinx's CancellableContinuation as the channel nodes call it: a resume in two
 * steps, try and then complete.
 */
interface ResumableContinuation<in T> : Continuation<T> {
    // Null when the continuation was resumed or cancelled already
    fun tryResume(value: T): Any?
    fun completeResume()
}
