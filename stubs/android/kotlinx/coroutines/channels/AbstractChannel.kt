@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package kotlinx.coroutines.channels

import app.channel.AbstractSendOffer
import app.channel.Closed
import app.channel.ReceiveOrClosed
import app.channel.Send
import com.blankj.utilcode.util.c_2
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Stand-in for the channel base of kotlinx.coroutines up to 1.6 (gone from the served 1.7), under
 * the names its subclasses use: one queue holds waiting receivers, or senders and buffered
 * elements, and the close token at its tail.
 */
abstract class AbstractChannel<E>(
    @JvmField val a: ((E) -> Unit)?,
) {
    @JvmField
    val b = LockFreeLinkedListHead()

    /** A receiver waiting in the queue. */
    abstract class a_2<E> : AbstractSendOffer<E>()

    open fun f(): String = ""

    // The close token, once the channel is closed
    fun g(): Closed<*>? = b.prevNode as? Closed<*>

    abstract fun i(): Boolean
    abstract fun j(): Boolean
    abstract fun p(): Boolean
    abstract fun r(): Boolean

    // Hands the element to the first waiting receiver, or gives c_2.i when none waits
    open fun k(element: E): Any {
        while (true) {
            val receive = m() ?: return c_2.i
            if (receive.tryResumeReceive(element) != null) {
                receive.completeResumeReceive()
                return receive.offerResult()
            }
        }
    }

    // Closes the channel; waiting receivers meet the close. False when it was closed already.
    open fun l(cause: Throwable?): Boolean {
        if (g() != null) return false
        val closed = Closed<E>(cause)
        b.addLast(closed)
        while (true) {
            val receive = closed.prevNode as? AbstractSendOffer<*> ?: break
            receive.remove()
            receive.onClosed(closed)
        }
        return true
    }

    // Takes the first waiting receiver, or peeks at the close token
    fun m(): ReceiveOrClosed<E>? {
        val first = b.nextNode
        if (first is Closed<*>) return first as ReceiveOrClosed<E>
        // A receiver that fails to come off the queue gives null at once; kotlinx instead helps
        // that removal and tries the next node.
        if (first !is ReceiveOrClosed<*> || !first.remove()) return null
        return first as ReceiveOrClosed<E>
    }

    // Queues a receiver when no sender and no buffered element waits
    open fun o(receive: a_2<in E>): Boolean {
        if (b.prevNode is Send || !r()) return false
        b.addLast(receive)
        return true
    }

    // On cancel: takes every sender off the queue and hands them to u
    open fun t(wasClosed: Boolean) {
        val closed = g() ?: error("The channel is not closed")
        var list: Any? = null
        while (true) {
            val previous = closed.prevNode
            // A node that fails to come off ends the sweep here, where kotlinx helps its removal
            // and goes on toward the head.
            if (previous is LockFreeLinkedListHead || !previous.remove()) break
            list = when (list) {
                null -> previous
                is ArrayList<*> -> (list as ArrayList<Any>).apply { add(previous) }
                else -> arrayListOf(list, previous)
            }
        }
        u(list, closed)
    }

    // list is null, one Send, or an ArrayList of them, latest first
    open fun u(list: Any?, closed: Closed<*>) {
        when (list) {
            null -> Unit
            is ArrayList<*> -> for (i in list.size - 1 downTo 0) (list[i] as Send).resumeSendClosed(closed)
            else -> (list as Send).resumeSendClosed(closed)
        }
    }

    // Takes the first sender's element, or gives c_2.j when none waits
    open fun v(): Any? {
        while (true) {
            val send = b.nextNode as? Send ?: return c_2.j
            if (send !is Closed<*> && !send.remove()) continue
            if (send.tryResumeSend() != null) {
                send.completeResumeSend()
                return send.pollResult()
            }
            send.undeliveredElement()
        }
    }
}
