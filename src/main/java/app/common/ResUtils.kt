/*
 * Reads string resources through the application context from Utils.getApp(), so callers need no
 * Context.
 */
package app.common

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** The app's strings. */
object ResUtils {
    @JvmStatic fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    /**
     * The arguments fill the resource's format specifiers in order.
     */
    @JvmStatic fun formatString(@StringRes id: Int, vararg args: Any?): String = Utils.getApp().getString(id, *args)

    @JvmStatic fun getFormattedString(@StringRes id: Int, vararg args: Any?): String = formatString(id, *args)
}
