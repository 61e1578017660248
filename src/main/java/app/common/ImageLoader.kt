/*
 * Wraps Glide so every image load shares the default placeholder and error drawables. loadImage
 * and loadRounded put an image straight into an ImageView. loadWithSize instead loads a Bitmap
 * into a ScaledBitmapTarget, which draws it into the view and hands it with its size to a
 * BitmapCallback. The other functions only forward to these three under other names, so changing
 * one of the three changes every alias that calls it. Callbacks elsewhere use the reported size to
 * set a view's height or ratio.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.base.R
import com.google.base.glide.transform.RoundedCornersTransformation

/** Image loads of the app on Glide, with the default placeholder and error art. */
object ImageLoader {

    /** A loaded bitmap with the size to show it at. */
    interface BitmapCallback {
        /**
         * width and height are the size to show at: the bitmap's own size, or the screen-scaled
         * size when the target scales.
         */
        fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int)
    }

    /** Hands the bitmap on; [scale] sizes it to the screen width, keeping its ratio. */
    open class ScaledBitmapTarget(private val scale: Boolean, private val callback: BitmapCallback) : CustomTarget<Bitmap>() {

        /**
         * Lambda form: the callback drops the reported size and passes only the bitmap to
         * onLoaded.
         */
        constructor(scale: Boolean, onLoaded: (Bitmap) -> Unit) : this(scale, object : BitmapCallback {
            override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) = onLoaded(resource)
        })

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The width check keeps the division below from dividing by zero; a zero-width bitmap
            // falls to the unscaled branch.
            if (scale && resource.width > 0) {
                val width = ScreenUtils.getScreenWidth()
                // Height keeps the ratio by integer division, rounding down: a 1000x500 bitmap on
                // a 1080 px wide screen reports 1080x540.
                callback.onBitmapLoaded(resource, width, resource.height * width / resource.width)
            } else {
                callback.onBitmapLoaded(resource, resource.width, resource.height)
            }
        }

        /**
         * Empty because the target stores no bitmap of its own.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Behaves exactly as ScaledBitmapTarget under another name.
     */
    class CallbackTarget(scale: Boolean, callback: BitmapCallback) : ScaledBitmapTarget(scale, callback)

    /** [fitCenter] shows the whole image; [placeholder] is a drawable or its id, null for the default. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(url: String?, view: ImageView, fitCenter: Boolean, placeholder: Any? = null) {
        /**
         * Disk cache ALL keeps both the source data and the decoded result, so later loads of the
         * same URL can skip the network.
         */
        var request = Glide.with(view).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.shape_default_error)
        /**
         * An Int is taken as a resource id and a Drawable as is; null or any other type, such as a
         * String, falls back to the default placeholder.
         */
        request = when (placeholder) {
            is Int -> request.placeholder(placeholder)
            is Drawable -> request.placeholder(placeholder)
            else -> request.placeholder(R.drawable.shape_default_placeholder)
        }
        /**
         * Without fitCenter no transform is added here, so Glide scales by the view's own
         * scaleType.
         */
        if (fitCenter) request = request.fitCenter()
        /**
         * into(view) binds the request to the view, so a later load into the same view replaces
         * this one.
         */
        request.into(view)
    }

    /**
     * load and loadIcon are identical to loadImage with the default placeholder.
     */
    @JvmStatic fun load(url: String?, view: ImageView, fitCenter: Boolean) = loadImage(url, view, fitCenter)
    @JvmStatic fun loadIcon(url: String?, view: ImageView, fitCenter: Boolean) = loadImage(url, view, fitCenter)
    /**
     * These two forward the placeholder as well and add nothing of their own.
     */
    @JvmStatic fun loadAvatar(url: String?, view: ImageView, fitCenter: Boolean, placeholder: Any?) = loadImage(url, view, fitCenter, placeholder)
    @JvmStatic fun loadImageWithListener(url: String?, view: ImageView, fitCenter: Boolean, placeholder: Any?) = loadImage(url, view, fitCenter, placeholder)

    /** Rounds the [cornerType] corners by [radius] px. */
    @JvmStatic
    fun loadRounded(url: String?, view: ImageView, radius: Int, cornerType: RoundedCornersTransformation.CornerType) {
        // No disk cache strategy is set, so Glide's default applies, unlike loadImage and
        // loadWithSize, which cache ALL.
        Glide.with(view).load(url)
            .placeholder(R.drawable.shape_default_placeholder)
            .error(R.drawable.shape_default_error)
            .transform(RoundedCornersTransformation(radius, 0, cornerType))
            .into(view)
    }

    /**
     * Forwards unchanged to loadRounded.
     */
    @JvmStatic
    fun loadRoundedImage(url: String?, view: ImageView, radius: Int, cornerType: RoundedCornersTransformation.CornerType) =
        loadRounded(url, view, radius, cornerType)

    /** Shows the image in [view] and tells [callback] its size, e.g. to set the view's ratio. */
    @JvmStatic
    fun loadWithSize(view: ImageView, callback: BitmapCallback, url: String?) {
        // asBitmap makes Glide decode a Bitmap even for animated sources, so the callback always
        // gets a still image.
        Glide.with(view).asBitmap().load(url)
            .placeholder(R.drawable.shape_default_placeholder)
            .error(R.drawable.shape_default_error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : ScaledBitmapTarget(false, callback) {
                // scale is false here, so the callback receives the bitmap's own width and height.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap is set before super runs, so it is already in the view when the
                    // callback resizes the view.
                    view.setImageBitmap(resource)
                    super.onResourceReady(resource, transition)
                }

                // A custom target leaves the view alone, so the placeholder set above is shown
                // here by hand.
                override fun onLoadStarted(placeholder: Drawable?) = view.setImageDrawable(placeholder)

                // The error drawable is likewise set by hand; the callback is not called on
                // failure, so no size is reported.
                override fun onLoadFailed(errorDrawable: Drawable?) = view.setImageDrawable(errorDrawable)
            })
    }

    /**
     * Four more names for loadWithSize, all forwarding unchanged.
     */
    @JvmStatic fun loadSize(view: ImageView, callback: BitmapCallback, url: String?) = loadWithSize(view, callback, url)
    @JvmStatic fun loadWithCallback(view: ImageView, callback: BitmapCallback, url: String?) = loadWithSize(view, callback, url)
    @JvmStatic fun loadImageWithCallback(view: ImageView, callback: BitmapCallback, url: String?) = loadWithSize(view, callback, url)
    @JvmStatic fun load(view: ImageView, callback: BitmapCallback, url: String?) = loadWithSize(view, callback, url)
}
