/*
 * A Glide transformation that draws the source bitmap through a shader into a pooled ARGB bitmap
 * of the same size. It draws a rounded rect inset by margin on every side, then plain rects over
 * the corners that should stay square. The disk cache key, equals and hashCode all cover radius,
 * margin and corner type, so Glide caches each combination separately.
 */
package com.google.base.glide.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Rounds the corners of [cornerType] by [radius] px, inset by [margin] px. */
class RoundedCornersTransformation @JvmOverloads constructor(
    private val radius: Int,
    private val margin: Int = 0,
    private val cornerType: CornerType = CornerType.ALL,
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source size rather than outWidth and outHeight; the bitmap from
        // pool.get comes back cleared, so it stays transparent outside the shape.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // With the shader at the origin, each pixel drawn takes the source pixel at the same
        // place, so the image is cut by the shape, not scaled.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(bitmap)
        val r = radius.toFloat()
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val m = margin.toFloat()
        canvas.drawRoundRect(RectF(m, m, right, bottom), r, r, paint)
        // Square off the corners that stay sharp.
        when (cornerType) {
            CornerType.ALL -> Unit
            // With margin 0 and radius 20 on 200x100, this rect covers y 80 to 100 and squares the
            // two bottom corners, so only the top ones stay round.
            CornerType.TOP -> canvas.drawRect(RectF(m, bottom - r, right, bottom), paint)
            CornerType.BOTTOM -> canvas.drawRect(RectF(m, m, right, m + r), paint)
            CornerType.LEFT -> canvas.drawRect(RectF(right - r, m, right, bottom), paint)
            CornerType.RIGHT -> canvas.drawRect(RectF(m, m, m + r, bottom), paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation($radius,$margin,$cornerType)".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation &&
        other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = "RoundedCornersTransformation".hashCode() + radius * 1000 + margin * 100 + cornerType.ordinal
}
