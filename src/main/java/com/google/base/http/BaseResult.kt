/*
 * code starts at 0, so a response that sets no code does not count as a success.
 */
package com.google.base.http

/**
 * [BaseResult] 接口返回基类，code 为 200 时成功
 */
open class BaseResult {
    var code: Int = 0
    var msg: String? = null

    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
