package coroutines

/**
 * Stand-in for kotlinx's internal debug strings.
 */
object DebugFormat {
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
