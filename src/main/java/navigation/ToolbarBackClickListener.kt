/*
 * Finishes the activity that hosts the tapped view; when hostActivity finds none, the tap does
 * nothing.
 */
package navigation

import android.view.View
import app.click.hostActivity

/**
 * 标题栏关闭按钮: 关闭所在页面
 */
class ToolbarBackClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        hostActivity(v)?.finish()
    }
}
