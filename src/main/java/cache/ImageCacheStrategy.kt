/*
 * Names DiskCacheStrategy.ALL as the default, caching both source data and decoded results.
 */
package cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk cache strategies the app's image loads name. */
object ImageCacheStrategy {
    @JvmField val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.ALL
}
