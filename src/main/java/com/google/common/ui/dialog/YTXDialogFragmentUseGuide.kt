/*
 * Shows the user-info guide layout; confirm goes to a ClickDispatcher built with this fragment and
 * 13.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher
import com.google.common.R
import com.google.common.databinding.YtxDialogAppUserInfoGuideBinding

/**
 * 用户信息引导弹窗: 确认后回调 [listener]
 */
class YTXDialogFragmentUseGuide : DialogFragment() {

    /**
     * Reports the outcome together with the dialog, so the receiver can act on the dialog
     * directly.
     */
    interface Listener {
        fun onResult(confirmed: Boolean, dialog: YTXDialogFragmentUseGuide)
    }

    @JvmField
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: YtxDialogAppUserInfoGuideBinding =
            DataBindingUtil.inflate(inflater, R.layout.ytx_dialog_app_user_info_guide, container, false)
        binding.tvConfirm.setOnClickListener(ClickDispatcher(this, 13))
        return binding.root
    }
}
