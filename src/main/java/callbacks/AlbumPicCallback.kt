/*
 * Once the cover bitmap loads, its width and height go to StyleUtils as a ratio string such as
 * "800:600" for the picture view inside the card's container, so the picture takes the cover's
 * shape.
 */
package callbacks

import android.graphics.Bitmap
import app.common.ImageLoader
import com.google.common.R
import com.google.common.widgets.adapter.CustomContentViewNftAlbumAdapter
import style.StyleUtils

/**
 * Gives an album card's picture the ratio of the loaded cover.
 */
class AlbumPicCallback(private val holder: CustomContentViewNftAlbumAdapter.VH) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        StyleUtils.setDimensionRatio(holder.viewBinding.cstlContainer, R.id.iv_nft_pic, "$width:$height")
    }
}
