/*
 * On click, finishes the activity that hostActivity finds for the target; nothing happens when it
 * finds none.
 */
package click

import android.view.View
import app.click.hostActivity

/**
 * 关闭按钮: 关闭目标所在的页面 (2 市场页, 3 市场页 V2)
 */
class ActivityCloseClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        hostActivity(target)?.finish()
    }
}
