/*
 * Consumer for throwables that logs each one through LogUtils under the RxErrorHandler tag.
 */
package rx

import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava 全局异常处理, 未被订阅者处理的异常在此记录
 */
class RxErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("RxErrorHandler", t)
    }
}
