/*
 * Holds mutable shadow and border settings, seeding the radii from an 8 dp pixel conversion and
 * the colors from fixed hex strings in its initializer.
 */
package app.ui.shadow

import android.graphics.Color
import app.ui.util.Dimensions

class ShadowStyle {
    var shadowRadius: Float
    var radius: Float = 0f
    var blurRadius: Float
    var offsetX: Int = 0
    var strokeWidth: Int = 0
    var insetLeft: Int = 0
    var insetTop: Float = 0f
    var blurAlpha: Int = 0
    var borderRadius: Float
    var shadowColor: Int
    var borderColor: Int
    var elevation: Int

    init {
        // One conversion is shared, so the shadow, blur and border radii all start with the same
        // pixel value.
        val px = Dimensions.dpToPx(8f)
        shadowRadius = px
        blurRadius = px
        borderRadius = px
        shadowColor = Color.parseColor("#8C18171C")
        borderColor = Color.parseColor("#8C6C6D72")
        elevation = 0
    }

    // Falls back to half the shadow radius when no positive radius is set.
    fun resolveRadius(): Float {
        return if (radius > 0) radius else (shadowRadius / 2)
    }
}
