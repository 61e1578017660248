/*
 * Receives a bitmap through ImageLoader's callback and wraps it with RoundedBitmapDrawableFactory,
 * using the row's resources, as the background of two labels in one row binding.
 */
package target

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.common.ImageLoader
import com.google.common.databinding.YtxBasePageNftMarketDetailListItemBinding

/**
 * The button image of the consignment rows: the status and first-sale labels take it as their
 * background, rounded by [radius] px.
 */
class ShapeTarget(private val binding: YtxBasePageNftMarketDetailListItemBinding, private val radius: Float) :
    ImageLoader.BitmapCallback {

    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        val resources = binding.root.resources
        // Each label gets its own drawable from the same bitmap, because a Drawable keeps one set
        // of bounds and one callback and cannot serve two views at once.
        binding.tvStatus.background = RoundedBitmapDrawableFactory.create(resources, resource).apply { cornerRadius = radius }
        binding.tvFirstFlag.background = RoundedBitmapDrawableFactory.create(resources, resource).apply { cornerRadius = radius }
    }
}
