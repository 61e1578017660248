/*
 * Channel that buffers at most one element in value, guarded by lock: k either hands the element
 * straight to a waiting receiver or replaces the buffered one, v takes and clears it, and t drops
 * it. Each replaced or dropped element is passed to callUndeliveredElementCatchingException on a,
 * when a is not null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import com.blankj.utilcode.util.c_2
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * 合并的 Channel：只保留最近发送的一个元素，
 * poll 到的时候已经是经过合并(conflated)后最近的元素
 */
class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * k, t and v read and write value only while holding this lock, and o also runs under it.
     */
    @JvmField
    val lock = ReentrantLock()

    // c_2.g 表示当前没有缓存的元素
    @JvmField
    var value: Any? = c_2.g

    override fun f(): String = "(value=$value)"

    override fun k(element: E): Any {
        // A return inside withLock releases the lock before k exits; only the receiver-found case
        // leaves the block normally, so completeResumeReceive and offerResult run after the lock
        // is released.
        val receive: ReceiveOrClosed<E> = lock.withLock {
            g()?.let { return it }
            // Receivers are looked for only when nothing is buffered; a candidate whose
            // tryResumeReceive returns null is skipped and the next m() result is tried, and a
            // Closed node ends k with that node.
            if (value === c_2.g) {
                while (true) {
                    val candidate = m() ?: break
                    if (candidate is Closed<*>) return candidate
                    if (candidate.tryResumeReceive(element) != null) return@withLock candidate
                }
            }
            // 覆盖旧值，被覆盖的元素交给 onUndeliveredElement 处理
            val old = value
            var cleanElement: UndeliveredElementException? = null
            if (old !== c_2.g) {
                val handler = a
                if (handler != null) {
                    // The handler's exception is captured rather than thrown so value is still
                    // replaced first; e.g. with A buffered, sending B passes A to the handler,
                    // stores B, then rethrows any failure.
                    cleanElement = handler.callUndeliveredElementCatchingException(old as E, null)
                }
            }
            value = element
            if (cleanElement != null) throw cleanElement
            return c_2.h
        }
        receive.completeResumeReceive()
        return receive.offerResult()
    }

    override fun o(receive: AbstractChannel.a_2<in E>): Boolean =
        lock.withLock { super.o(receive) }

    override fun r(): Boolean = value === c_2.g

    // 清空缓存的元素
    override fun t(wasClosed: Boolean) {
        var cleanElement: UndeliveredElementException? = null
        // The old element is reported and value reset under the lock, while super.t and the
        // rethrow happen after release, so super.t still runs when the handler failed.
        lock.withLock {
            val old = value
            if (old !== c_2.g) {
                val handler = a
                if (handler != null) {
                    cleanElement = handler.callUndeliveredElementCatchingException(old as E, null)
                }
            }
            value = c_2.g
        }
        super.t(wasClosed)
        cleanElement?.let { throw it }
    }

    override fun v(): Any? {
        lock.withLock {
            val current = value
            // Empty buffer: returns g()'s result when non-null, else c_2.j, with value unchanged.
            // Otherwise the element is taken out, e.g. value A returns A and the next call finds
            // c_2.g.
            if (current === c_2.g) return g() ?: c_2.j
            value = c_2.g
            return current
        }
    }

    override fun i(): Boolean = false
    override fun j(): Boolean = false
    override fun p(): Boolean = false
}
