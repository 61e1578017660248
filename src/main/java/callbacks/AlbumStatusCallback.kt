/*
 * Its run does nothing, so the album card is left as it was.
 */
package callbacks

/**
 * Runs when an album card's status countdown ends; the card keeps its status text.
 */
class AlbumStatusCallback : Runnable {
    override fun run() {}
}
