/*
 * Maps each constant to a Glide disk cache strategy; DEFAULT and ORIGINAL share RESOURCE.
 */
package image

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** How a loaded image is cached: each constant names the Glide disk cache strategy it stands for. */
enum class ImageScaleType(@JvmField val strategy: DiskCacheStrategy) {
    DEFAULT(DiskCacheStrategy.RESOURCE),
    ORIGINAL(DiskCacheStrategy.RESOURCE),
    CENTER_CROP(DiskCacheStrategy.ALL),
    SCALE_CENTER(DiskCacheStrategy.ALL),
    SCALE_DEFAULT(DiskCacheStrategy.AUTOMATIC),
}

/**
 * Only the disk cache strategy is applied; no scaling or transformation is added to the request.
 */
fun <T> RequestBuilder<T>.scaleType(type: ImageScaleType): RequestBuilder<T> = diskCacheStrategy(type.strategy)
