package app.indexed

/**
 * Data class containing the index of an element ([index]) and the value of the element ([value]).
 */
data class IndexedValue<out T>(
    /**
     * The index of the element.
     */
    val index: Int,
    /**
     * The value of the element at [index].
     */
    val value: T
)
