/*
 * Handles a choice in a web image's long-press dialog when the URL is non-empty. Choice 0 fetches
 * the image through Glide and saves it to the album as JPEG, then shows a toast for success or
 * failure. Any other choice sends the URL as plain text through a share chooser.
 */
package uikit

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.i18n.R

/**
 * 网页图片长按菜单: 0 保存到相册, 1 分享图片地址
 */
class LongClickActionListener(
    private val activity: FragmentActivity,
    private val imageUrl: String?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With a null or empty URL every choice does nothing, and no toast is shown.
        if (imageUrl.isNullOrEmpty()) return
        when (which) {
            // Glide.with(activity) ties the load to the activity's lifecycle, so no result arrives
            // after the activity is destroyed.
            0 -> Glide.with(activity).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A non-null result from save2Album is taken as success.
                    val saved = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null
                    ToastUtils.showShort(if (saved) R.string.web_image_saved else R.string.web_image_save_failed)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.showShort(R.string.web_image_save_failed)
                }

                // The bitmap is used only inside onResourceReady and is not kept, so there is
                // nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            else -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, imageUrl), null
                )
            )
        }
    }
}
