/*
 * Per-image callback of the rubik module; all the callbacks share loadedSizes, so sizes are
 * recorded in load order, not index order.
 */
package callback

import android.graphics.Bitmap
import app.common.ImageLoader
import com.google.common.api.model.CustomViewRubikData

/**
 * 魔方单张图片加载完成: 显示图片并记下尺寸
 */
class ImageLoadCallback(
    private val data: CustomViewRubikData,
    private val coordinateHelper: CoordinateHelper,
    private val loadedSizes: ArrayList<Pair<Int, Int>>,
    private val index: Int
) : ImageLoader.BitmapCallback {

    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        // The image is shown before its size is counted, so the last image is already in place
        // when the count completes and the views lay out.
        coordinateHelper.show(index, resource)
        loadedSizes.add(Pair(width, height))
        coordinateHelper.onCoordinates(loadedSizes)
    }
}
