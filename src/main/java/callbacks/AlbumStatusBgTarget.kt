/*
 * When the status background bitmap loads, it is wrapped in a BitmapDrawable built with the card's
 * resources, so it is scaled for the screen density, and becomes the background of the content
 * container's bgContainer view.
 */
package callbacks

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.ImageLoader
import com.google.common.databinding.YtxCustomContentViewNftCollectionAlbumItemBinding

/**
 * Puts the loaded status background image behind an album card's content.
 */
class AlbumStatusBgTarget(private val binding: YtxCustomContentViewNftCollectionAlbumItemBinding) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        binding.llContentContainer.bgContainer.background = BitmapDrawable(binding.root.resources, resource)
    }
}
