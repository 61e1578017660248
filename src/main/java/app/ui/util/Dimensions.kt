/*
 * Converts dp to px with the system display density, so 16 dp at density 2 is 32 px.
 */
package app.ui.util

import android.content.res.Resources

object Dimensions {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
