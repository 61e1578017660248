package com.google.common.tools

import app.common.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.google.common.api.model.LoggedInData

/**
 * [LocalStorageTools] 本地缓存
 */
object LocalStorageTools {
    private const val LOGGED_IN_DATA = "loggedInData"

    @JvmStatic
    fun getLoggedInData(): LoggedInData? =
        KvStore.getString(LOGGED_IN_DATA)?.let { GsonUtils.fromJson(it, LoggedInData::class.java) }

    @JvmStatic
    fun isLoggedIn(): Boolean = !getLoggedInData()?.token.isNullOrEmpty()
}
