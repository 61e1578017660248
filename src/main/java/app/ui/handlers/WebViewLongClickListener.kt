/*
 * Offers an options dialog when an image in the WebView is long-pressed, passing the activity and
 * the image's hit-test extra to LongClickActionListener.
 */
package app.ui.handlers

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.Utils
import com.google.common.ui.WebViewFragment
import com.google.common.webview.X5WebView
import com.google.i18n.R
import com.tencent.smtt.sdk.WebView
import uikit.LongClickActionListener

/**
 * WebView 长按监听器 - 长按图片时弹出操作选项
 */
class WebViewLongClickListener(
    private val fragment: WebViewFragment,
    private val webView: X5WebView
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val hitTestResult = webView.hitTestResult
        // Only plain images and images inside links qualify; text, links and other hits fall
        // through.
        if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE ||
            hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            val context = fragment.requireActivity()
            // For these image hit types the extra holds the image's URL.
            val extra = webView.hitTestResult.extra

            AlertDialog.Builder(context)
                .setItems(
                    Utils.getApp().resources.getStringArray(R.array.web_long_click_options),
                    LongClickActionListener(context, extra)
                )
                .show()
            // Returning true consumes the long press so the WebView's default long-press handling
            // does not also run; false leaves it to the default.
            return true
        }
        return false
    }
}
