/*
 * Its run does nothing, so the card is left as it was when the countdown ends.
 */
package callback

/**
 * Runs when an NFT card's status countdown ends; the card keeps its status text.
 */
class StatusCallback : Runnable {
    override fun run() {}
}
