/*
 * Shows a message with cancel and confirm, and hands either click to onAlertClickListener together
 * with the dialog, or dismisses itself when no listener is set.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.common.databinding.YtxDialogFragmentAlertBinding

/**
 * 通用确认弹窗: 消息, 取消与确认
 */
class YTXDialogFragmentAlert : DialogFragment() {

    interface OnAlertClickListener {
        fun onConfirm(alert: YTXDialogFragmentAlert)
        fun onCancel(alert: YTXDialogFragmentAlert)
    }

    /**
     * Not kept in the arguments, so a dialog recreated by the system has none and both buttons
     * only dismiss.
     */
    var onAlertClickListener: OnAlertClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YtxDialogFragmentAlertBinding.inflate(inflater, container, false)
        binding.tvMessage.text = arguments?.getString("message")
        binding.tvCancel.setOnClickListener {
            // The listener methods return Unit, so the elvis branch runs only when there is no
            // listener; with one, closing the dialog is up to the listener.
            onAlertClickListener?.onCancel(this) ?: dismissAllowingStateLoss()
        }
        binding.tvConfirm.setOnClickListener {
            onAlertClickListener?.onConfirm(this) ?: dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, message: String?, listener: OnAlertClickListener?): YTXDialogFragmentAlert =
            YTXDialogFragmentAlert().apply {
                arguments = Bundle().apply { putString("message", message) }
                onAlertClickListener = listener
                show(fragmentManager, "YTXDialogFragmentAlert")
            }
    }
}
