/*
 * Converts a fling distance in pixels into the starting velocity that covers it, using the
 * density-scaled physical coefficient and the system scroll friction.
 */
package scroll

import android.content.Context
import android.hardware.SensorManager
import android.view.ViewConfiguration
import kotlin.math.exp
import kotlin.math.ln

/** The spline of Android's fling (as OverScroller computes it): the distance a velocity flies, and back. */
object FlingHelper {
    private const val INFLEXION = 0.35

    @JvmField val decelerationRate: Double = ln(0.78) / ln(0.9)
    @JvmField val flingFriction: Float = ViewConfiguration.getScrollFriction()

    @JvmStatic
    fun physicalCoeff(context: Context): Double =
        SensorManager.GRAVITY_EARTH * 39.37 * context.resources.displayMetrics.density * 160.0 * 0.84

    /** The velocity that flies [distance] px. */
    @JvmStatic
    fun velocityFor(context: Context, distance: Double): Int {
        val unit = flingFriction * physicalCoeff(context)
        val l = ln(distance / unit) * (decelerationRate - 1.0) / decelerationRate
        // A distance equal to friction times coefficient gives ln 1 = 0, so the velocity is unit /
        // 0.35. A distance of 0 gives 0, and a negative distance gives NaN, which toInt turns into
        // 0.
        return (exp(l) * unit / INFLEXION).toInt()
    }
}
