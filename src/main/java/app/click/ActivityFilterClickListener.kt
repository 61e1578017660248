package app.click

import android.view.View
import app.web.config.WebUrlConfig
import com.bumptech.glide.manager.g_2

/**
 * 筛选按钮与登录页隐私协议: 9 隐私协议
 */
class ActivityFilterClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            9 -> g_2.e(WebUrlConfig.getPrivacyPolicyUrl())
        }
    }
}
