/*
 * Shows the image at the "url" argument and closes on any tap on the root view, allowing state
 * loss so the close works after the host has saved its state.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.common.ImageLoader
import com.google.common.databinding.YtxDialogFragmentPreviewBinding

/**
 * 图片预览弹窗: 参数 url; 点击关闭
 */
class YTXDialogFragmentPreview : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YtxDialogFragmentPreviewBinding.inflate(inflater, container, false)
        // A missing url argument is handed to ImageLoader as null.
        ImageLoader.loadImage(arguments?.getString("url"), binding.ivPreview, false, null)
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
