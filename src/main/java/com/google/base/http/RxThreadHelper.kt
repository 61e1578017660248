/*
 * Used with compose, it subscribes upstream on the io scheduler and delivers every event on the
 * Android main thread.
 */
package com.google.base.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * [RxThreadHelper] 请求在 io 线程，结果回到主线程
 */
object RxThreadHelper {
    fun <T : Any> observableToMain(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
