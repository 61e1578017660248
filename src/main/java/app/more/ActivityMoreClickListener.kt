package app.more

import android.view.View
import app.click.hostActivity

/**
 * 详情页按钮: 4 返回
 */
class ActivityMoreClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> hostActivity(target)?.finish()
        }
    }
}
