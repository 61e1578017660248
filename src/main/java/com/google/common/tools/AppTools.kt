package com.google.common.tools

import app.common.KvStore
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.common.api.model.AllListFooterData
import java.io.File

/**
 * [AppTools] 应用工具
 */
object AppTools {

    /**
     * 缓存底部导航图标，文件路径按图片地址的 MD5 存入 KvStore
     */
    @JvmStatic
    fun cacheFooterIcons(content: AllListFooterData.FooterSetting.Content) {
        for (url in listOf(content.url, content.urlAfter)) {
            if (url.isNullOrEmpty() || KvStore.getString(EncryptUtils.encryptMD5ToString(url)) != null) continue
            Glide.with(Utils.getApp()).downloadOnly().load(url).into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    KvStore.putString(EncryptUtils.encryptMD5ToString(url), resource.absolutePath)
                }

                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                }
            })
        }
    }
}
