/*
 * Robolectric tests for e_2. One checks a string resource against its expected text. The other
 * loads a small PNG into a laid-out ImageView and checks that a drawable arrives.
 */
package android.support.v4.media

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.i18n.R as I18nR

@RunWith(RobolectricTestRunner::class)
class E2Test {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun resolvesAStringResourceThroughTheApp() {
        // The expected text is the app_name string of the i18n module; the second argument is
        // passed as it stands.
        assertEquals("BasicApp", e_2.f(I18nR.string.app_name, "getApp().resources.getString(res)"))
    }

    @Test
    fun loadsAnImageIntoTheView() {
        val file = folder.newFile("pic.png")
        // A 4 by 4 red bitmap written as PNG at quality 100 gives a real file path to load.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // laid out, as in a list row, so the load knows its size
        val view = ImageView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 40, 40) }

        e_2.m(view, "binding.ivPic", file.absolutePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)

        // Polls up to 200 rounds of 20 ms, about four seconds in all, idling the main looper each
        // round so results posted to it get delivered. If none arrives, the assert below fails.
        for (i in 1..200) {
            if (view.drawable != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(view.drawable)
    }
}
