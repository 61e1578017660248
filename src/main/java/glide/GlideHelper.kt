/*
 * Thin wrappers over Glide.with that give Java callers one entry point. The nullable Context
 * overload falls back to the application from Utils.getApp(), so a null context never reaches
 * Glide.
 */
package glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.blankj.utilcode.util.Utils

/** Glide's request manager for a context, an activity, a fragment or a view; a null context uses the app. */
object GlideHelper {
    @JvmStatic fun with(context: Context?): RequestManager = Glide.with(context ?: Utils.getApp())
    @JvmStatic fun with(activity: Activity): RequestManager = Glide.with(activity)
    /**
     * For a FragmentActivity argument this overload is chosen over the Activity one, because it is
     * the more specific type.
     */
    @JvmStatic fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
}
