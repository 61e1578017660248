/*
 * Checks StyleUtils' colour parsing and price formatting against fixed inputs. The results are
 * Android colour ints and Spanned text whose size spans are read back.
 */
package style

import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StyleUtilsTest {

    @Test
    fun parsesTheBackEndsColourFormats() {
        assertEquals(0xFF1A2B3C.toInt(), StyleUtils.parseColor("#1A2B3C"))
        assertEquals(0x801A2B3C.toInt(), StyleUtils.parseColor("#801a2b3c"))
        assertEquals(0xFFFF0000.toInt(), StyleUtils.parseColor("#F00"))
        // Alpha 0.5 gives 127, because 0.5 × 255 = 127.5 is cut down. A five-digit hex is no
        // colour and, like null or an empty string, gives transparent.
        assertEquals(Color.argb(127, 255, 128, 0), StyleUtils.parseColor("rgba(255, 128, 0, 0.5)"))
        assertEquals(Color.rgb(10, 20, 30), StyleUtils.parseColor("rgb(10,20,30)"))
        assertEquals(Color.TRANSPARENT, StyleUtils.parseColor(null))
        assertEquals(Color.TRANSPARENT, StyleUtils.parseColor(""))
        assertEquals(Color.TRANSPARENT, StyleUtils.parseColor("#12345"))
        assertEquals(0x7F1A2B3C, "#1A2B3C".toColor().withAlpha(127))
    }

    @Test
    fun formatsPricesWithTheSignAndSizedParts() {
        assertEquals("12.5", StyleUtils.formatAmount("12.50"))
        assertEquals("3", StyleUtils.formatAmount("3.00"))
        // 0.999 becomes 0.99, so extra digits are cut rather than rounded up to 1. Text that is
        // not a number comes back unchanged.
        assertEquals("0.99", StyleUtils.formatAmount("0.999"))
        assertEquals("abc", StyleUtils.formatAmount("abc"))

        val price = StyleUtils.formatPrice("88.80", 20, Color.RED, 14, 24) as Spanned
        assertEquals("¥88.8", price.toString())
        // The spans by start position: the ¥ sign at 0 has size 12, the integer 88 at 1 has size
        // 20, and .8 at 3 has size 14.
        val sizes = price.getSpans(0, price.length, AbsoluteSizeSpan::class.java)
            .associate { price.getSpanStart(it) to it.size }
        assertEquals(mapOf(0 to 12, 1 to 20, 3 to 14), sizes)
        assertEquals("¥5起", StyleUtils.getPriceText(16, "5", "起", Color.BLACK).toString())
        assertEquals("¥0", StyleUtils.formatPrice(null, 0, Color.BLACK).toString())
    }
}
