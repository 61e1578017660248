/*
 * Each round idles the main looper before checking, so posted work runs first, then sleeps 20 ms.
 * 500 rounds make up the ten seconds.
 */
package server

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, or fails after about ten seconds. */
fun until(what: String, done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}
