/*
 * Channel whose k first tries the normal AbstractChannel offer and, when that gives c_2.i, appends
 * the element as an ElementWrapper node at the tail of queue b so it is held there. u takes one
 * Send or an ArrayList of them with a Closed node: held ElementWrapper elements go to the handler
 * a when it is set, and other senders are resumed with resumeSendClosed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import com.blankj.utilcode.util.c_2
import java.util.ArrayList
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * [AbstractChannel] 的实现：常规发送失败时把元素追加到队列尾部缓存。
 */
class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {

    override fun k(element: E): Any {
        // The outer loop repeats only when a receiver is found at the tail; super.k is then tried
        // again so that receiver can take the element.
        while (true) {
            val result = super.k(element)
            when {
                result === c_2.h  -> return result
                result === c_2.i -> Unit
                result is Closed<*> -> return result
                else              -> error("Invalid offerInternal result $result")
            }
            // 常规发送失败 -- 若队尾不是接收方，则把元素作为缓存节点追加到队尾
            val queue = b
            // A fresh wrapper is built on each outer pass and linked at most once, since the inner
            // loop stops as soon as addNext succeeds.
            val offerOp = ChannelOffers.ElementWrapper(element)
            var offer: ReceiveOrClosed<*>? = null
            while (true) {
                // A receiver or Closed at the tail blocks the append. When addNext returns false, the
                // tail is read again.
                val previous = queue.prevNode
                if (previous is ReceiveOrClosed<*>) {
                    offer = previous
                    break
                }
                if (previous.addNext(offerOp, queue)) break
            }
            // offer stays null only when the wrapper was linked, which ends k with c_2.h; a Closed
            // tail is returned as is, and a receiver tail leads to another outer pass.
            if (offer == null) return c_2.h
            if (offer is Closed<*>) return offer
        }
    }

    override fun u(receives: Any?, closed: Closed<*>) {
        var cause: UndeliveredElementException? = null
        if (receives != null) {
            if (receives !is ArrayList<*>) {
                // A single node arrives unwrapped; in this branch the handler is given no earlier
                // exception.
                val wakeUp = receives as Send
                if (wakeUp is ChannelOffers.ElementWrapper<*>) {
                    val handler = a
                    if (handler != null) {
                        cause = handler.callUndeliveredElementCatchingException(wakeUp.element as E, null)
                    }
                } else {
                    wakeUp.resumeSendClosed(closed)
                }
            } else {
                // List entries are handled from last to first, and each handler call gets the
                // previous cause so failures from several held elements are carried into one
                // exception. E.g. for [S, W1, W2], W2 then W1 reach the handler and S is resumed
                // closed.
                for (i in receives.size - 1 downTo 0) {
                    val wakeUp = receives[i] as Send
                    if (wakeUp is ChannelOffers.ElementWrapper<*>) {
                        val handler = a
                        cause = if (handler == null) null else handler.callUndeliveredElementCatchingException(wakeUp.element as E, cause)
                    } else {
                        wakeUp.resumeSendClosed(closed)
                    }
                }
            }
        }
        // Thrown only after every node has been processed, so one failing handler does not stop
        // later nodes from being handled.
        cause?.let { throw it }
    }

    override fun i(): Boolean = false
    override fun j(): Boolean = false
    override fun p(): Boolean = true
    override fun r(): Boolean = true
}
