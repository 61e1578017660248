package scroll

import android.content.Context
import android.hardware.SensorManager
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Fling distance and velocity on the spline that OverScroller uses.
 */
object FlingHelper {
    private const val INFLEXION = 0.35

    val decelerationRate: Double = ln(0.78) / ln(0.9)

    val flingFriction: Float = ViewConfiguration.getScrollFriction()

    fun physicalCoeff(context: Context): Double {
        val ppi = context.resources.displayMetrics.density * 160.0
        return SensorManager.GRAVITY_EARTH * 39.37 * ppi * 0.84
    }

    /** The velocity whose fling travels distance px. */
    fun velocityFor(context: Context, distance: Double): Int {
        val coeff = flingFriction * physicalCoeff(context)
        val l = ln(distance / coeff) * (decelerationRate - 1.0) / decelerationRate
        return abs(exp(l) * coeff / INFLEXION).toInt()
    }
}
