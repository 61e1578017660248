/*
 * Login page click handler: kind 4 hands the user agreement URL from WebUrlConfig to g_2.e, and
 * every other kind does nothing.
 */
package app.click

import android.view.View
import app.web.config.WebUrlConfig
import com.bumptech.glide.manager.g_2

/**
 * 登录页点击: 4 服务协议
 */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> g_2.e(WebUrlConfig.getUserAgreementUrl())
        }
    }
}
