/*
 * Holds the shared log tag used by the X5 pre-init callback's messages.
 */
package web

object X5Helper {
    const val TAG = "X5Helper"
}
