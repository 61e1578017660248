/*
 * A single call, updateState, passes an index and a display mode.
 */
package app.listener

/** A bottom bar told which page mode and stock state the detail page is in, before it binds. */
interface NftListLiveDataObserver {
    fun updateState(index: Int, displayMode: Int)
}
