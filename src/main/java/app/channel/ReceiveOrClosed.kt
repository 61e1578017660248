/*
 * Both a waiting receiver and Closed implement this, so a sender handles either one through the
 * same three calls.
 */
package app.channel

/**
 * A queue node that takes an offered element: a waiting receiver, or the close token.
 */
interface ReceiveOrClosed<in E> {
    fun offerResult(): Any
    // Null when this node can no longer take the element
    fun tryResumeReceive(element: E): Any?
    fun completeResumeReceive()
}
