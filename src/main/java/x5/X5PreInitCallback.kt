/*
 * Logs the two X5 SDK pre-init events under X5Helper.TAG: the core init finishing, then the view
 * init along with whether the X5 kernel is in use.
 */
package x5

import com.blankj.utilcode.util.LogUtils
import com.tencent.smtt.sdk.QbSdk
import web.X5Helper

/**
 * X5 内核预加载回调
 */
class X5PreInitCallback : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
        LogUtils.dTag(X5Helper.TAG, "preInit onCoreInitFinished")
    }

    override fun onViewInitFinished(isX5: Boolean) {
        LogUtils.dTag(X5Helper.TAG, "preInit onViewInitFinished: $isX5")
    }
}
