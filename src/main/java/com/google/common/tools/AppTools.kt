/*
 * Holds two app helpers. The first caches the two footer icon images to disk through Glide and
 * records each file path in KvStore under the MD5 of its URL, so a URL is fetched only while no
 * path is stored for it. The second shows an upgrade dialog whose data travels in the fragment's
 * arguments, so it is still available when the dialog is recreated.
 */
package com.google.common.tools

import app.common.KvStore
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.manager.g_2
import com.google.common.api.model.AllListFooterData
import com.google.common.api.model.AppUpgrade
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
            // For example, content with url set and urlAfter null downloads one file and stores
            // one path; a URL whose MD5 key already holds a value is skipped.
            if (url.isNullOrEmpty() || KvStore.getString(EncryptUtils.encryptMD5ToString(url)) != null) continue
            Glide.with(Utils.getApp()).downloadOnly().load(url).into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // The path is written only on success; a failed or cleared load stores
                    // nothing, so the next call tries that URL again.
                    KvStore.putString(EncryptUtils.encryptMD5ToString(url), resource.absolutePath)
                }

                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                }
            })
        }
    }

    /**
     * 版本升级弹窗: 强制升级时不可取消
     */
    @JvmStatic
    fun showUpgradeDialog(fragmentManager: FragmentManager, data: AppUpgrade) {
        // putSerializable requires AppUpgrade to be Serializable, and the key "data" must match
        // the one read in onCreateDialog.
        UpgradeDialog().apply { arguments = Bundle().apply { putSerializable("data", data) } }
            .show(fragmentManager, "showUpgradeDialog")
    }

    class UpgradeDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val data = requireArguments().getSerializable("data") as AppUpgrade
            // For a forced upgrade, back-press and outside taps are blocked and no cancel button
            // is added, so the OK button, which hands data.url to g_2.e, is the only way out.
            isCancelable = !data.isForce
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(data.versionName)
                .setMessage(data.content)
                .setPositiveButton(android.R.string.ok) { _, _ -> g_2.e(data.url) }
            if (!data.isForce) builder.setNegativeButton(android.R.string.cancel, null)
            return builder.create()
        }
    }
}
