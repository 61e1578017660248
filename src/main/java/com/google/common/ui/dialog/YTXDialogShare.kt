/*
 * Builds the share link of a work from its id through WebUrlConfig and shows it under the work's
 * title. The user can copy the link to the clipboard or send it through the system chooser, and
 * each action then closes the dialog. All wiring happens in init, so the dialog is ready once it
 * is constructed.
 */
package com.google.common.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import app.web.config.WebUrlConfig
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.common.api.model.NftDetailData
import com.google.common.databinding.YtxDialogShareBinding
import com.google.i18n.R.string

/** Share sheet of a work: its web page link, copied or handed to the system share. */
class YTXDialogShare(private val activity: Activity, private val data: NftDetailData) : Dialog(activity) {

    val binding: YtxDialogShareBinding = YtxDialogShareBinding.inflate(LayoutInflater.from(activity))

    /**
     * Example: id 42 resolves the path "/pages/nftCollection/index?id=42"; the false flag is
     * passed to resolveUrl unchanged.
     */
    val shareUrl: String = WebUrlConfig.resolveUrl("/pages/nftCollection/index?id=${data.id}", false)

    init {
        setContentView(binding.root)
        // name wins; nftName is used only when name is null or empty.
        binding.tvTitle.text = if (data.name.isNullOrEmpty()) data.nftName else data.name
        binding.tvLink.text = shareUrl
        binding.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(shareUrl)
            ToastUtils.showShort(string.detail_toast_copy_success)
            dismiss()
        }
        binding.tvSystemShare.setOnClickListener {
            // The subject is the title, and the text is the title, one space, then the link.
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, binding.tvTitle.text.toString())
                .putExtra(Intent.EXTRA_TEXT, "${binding.tvTitle.text} $shareUrl")
            activity.startActivity(Intent.createChooser(send, activity.getString(string.detail_share)))
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
