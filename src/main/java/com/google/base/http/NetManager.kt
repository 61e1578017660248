/*
 * One lazily built instance owns a Retrofit with Gson and RxJava 3 adapters and 15 s connect and
 * read timeouts, and caches one service proxy per interface. Every request gets the appToken
 * header, plus Authorization when a stored login token exists. Both headers are read on each
 * request, so a later login applies without rebuilding the client.
 */
package com.google.base.http

import app.web.config.WebUrlConfig
import com.google.common.tools.LocalStorageTools
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * [NetManager] Retrofit 服务管理；系统属性 app.baseUrl 可替换 WebUrlConfig 的接口地址
 */
class NetManager private constructor() {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.baseUrl") ?: WebUrlConfig.getFullBaseUrl())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder().header("appToken", WebUrlConfig.token)
                    LocalStorageTools.getLoggedInData()?.token?.let { builder.header("Authorization", it) }
                    chain.proceed(builder.build())
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(service: Class<T>): T = services.getOrPut(service) { retrofit.create(service) as Any } as T

    companion object {
        val sInstance: NetManager by lazy { NetManager() }
    }
}
