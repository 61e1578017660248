/*
 * Splits the RxJava callbacks into onSuccess and onFailure. A BaseResult with a non-200 code fails
 * with its own code and message, an error fails with its HTTP status or -1, and any other value
 * succeeds.
 */
package com.google.base.http

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.HttpException

/**
 * [DefaultObserver] 统一处理接口返回：code 非 200 或请求出错时走 onFailure
 */
abstract class DefaultObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        if (t is BaseResult && !t.isSuccess()) {
            onFailure(t.code, t.msg ?: "")
        } else {
            onSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        val code = if (e is HttpException) e.code() else -1
        onFailure(code, e.message ?: e.javaClass.simpleName)
    }

    override fun onComplete() {
    }

    abstract fun onSuccess(response: T)

    abstract fun onFailure(code: Int, message: String)
}
