/*
 * Picks the click action by kind: kinds 4 to 6 finish the activity that hosts the target, 11
 * forwards to the toolbar's back listener, and 12 calls onAction on a MemberCallback. Any other
 * kind does nothing. hostActivity finds an Activity from an activity, a fragment or a view.
 */
package app.click

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.handlers.MemberCallback
import com.google.common.widgets.customview.YTXCustomViewToolbar2

/**
 * 返回按钮: 关闭目标所在的页面
 */
class ActivityBackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 4 market detail list, 5 and 6 the market pages
            4, 5, 6 -> hostActivity(target)?.finish()
            // 11: YTXCustomViewToolbar2, listener?.onBackClick(); 12: MemberCallback, consign
            11 -> (target as YTXCustomViewToolbar2).listener?.onBackClick()
            12 -> (target as MemberCallback).onAction()
        }
    }
}

/**
 * The activity of a page, fragment or view.
 */
fun hostActivity(target: Any?): Activity? = when (target) {
    is Activity -> target
    is Fragment -> target.activity
    is View -> {
        var context = target.context
        // Unwraps ContextWrapper layers until an Activity appears. If the chain holds none, the
        // result is null and finish is skipped.
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        context as? Activity
    }
    else -> null
}
