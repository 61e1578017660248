/*
 * When the status background bitmap loads, it is wrapped in a BitmapDrawable that takes its
 * density from the card's resources and set as the background of the card's status container.
 */
package callbacks

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.ImageLoader
import com.google.common.databinding.YtxCustomContentViewNewExclusiveItemBinding

/**
 * Puts the loaded status background image behind a new-exclusive card's status area.
 */
class ExclusiveBgTarget(private val binding: YtxCustomContentViewNewExclusiveItemBinding) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        binding.statusContainer.background = BitmapDrawable(binding.root.resources, resource)
    }
}
