/*
 * Thin key-value store over the default MMKV instance; writing a null string removes the key, so
 * getString then returns null and getStringOrDefault returns the default.
 */
package app.common

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * [KvStore] 键值存储 (MMKV)
 */
object KvStore {
    @JvmStatic
    val kv: MMKV
        get() {
            // Initializing on every read of kv means callers need no setup step before their first
            // get or put.
            MMKV.initialize(Utils.getApp())
            return MMKV.defaultMMKV()
        }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    @JvmStatic
    fun getString(key: String): String? = kv.decodeString(key, null)

    /**
     * The elvis covers a null from decodeString, so a non-null String is always returned.
     */
    @JvmStatic
    fun getStringOrDefault(key: String, defaultValue: String): String = kv.decodeString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(key: String, value: String?) {
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, value)
    }

    @JvmStatic
    fun put(key: String, value: String?) = putString(key, value)
}
