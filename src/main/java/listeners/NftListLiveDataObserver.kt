/*
 * A click listener that passes the fixed REAL_NAME_PATH to g_2.e on every tap.
 */
package listeners

import android.view.View
import com.bumptech.glide.manager.g_2

/**
 * 实名认证按钮点击: 打开 H5 实名认证页
 */
class NftListLiveDataObserver : View.OnClickListener {
    override fun onClick(v: View) {
        g_2.e(REAL_NAME_PATH)
    }

    companion object {
        const val REAL_NAME_PATH = "/pages/realName/index"
    }
}
