/*
 * Adds the payload to the code and message; data stays null until it is set.
 */
package com.google.base.http

/**
 * [Response] 带数据的接口返回
 */
class Response<T> : BaseResult() {
    var data: T? = null
}
