/*
 * Exposes to a producer only whether its coroutine is still active.
 */
package app.channel

/**
 * What a producer sees of its coroutine.
 */
interface ChannelCoroutineHandle<in E> {
    val isActive: Boolean
}
