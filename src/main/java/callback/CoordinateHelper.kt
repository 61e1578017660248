/*
 * Lays out the images of a rubik module. ImageLoadCallback calls show for each loaded image, then
 * reports the sizes gathered so far. Once every item has reported, all image views lay out again.
 */
package callback

import android.graphics.Bitmap
import android.widget.ImageView
import com.google.common.api.model.CustomViewRubikData
import com.google.common.widgets.customview.YTXCustomViewRubik

/**
 * 魔方图片排布: placeholderIndex 中的图片按原图比例定高, 其余图片铺满所在格
 */
class CoordinateHelper(
    private val data: CustomViewRubikData,
    private val list: List<ImageView>,
    private val placeholderIndex: IntArray
) : YTXCustomViewRubik.CoordinatesListener {

    fun show(index: Int, bitmap: Bitmap) {
        val view = list[index]
        // Indexes in placeholderIndex keep the whole image and let the view size to its ratio; the
        // other images are cropped to fill their cell.
        if (index in placeholderIndex) {
            view.adjustViewBounds = true
            view.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        view.setImageBitmap(bitmap)
    }

    /**
     * Only the call at which the count equals the item count triggers the relayout; calls past
     * that count do not.
     */
    override fun onCoordinates(coordinates: List<Pair<Int, Int>>) {
        // Every image of the style has its size once all are loaded; the views then lay out again.
        if (coordinates.size == data.content.data.size) list.forEach { it.requestLayout() }
    }
}
