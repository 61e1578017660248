/*
 * Holds the frame of a single-choice picker: it inflates the layout, sets an optional title and
 * makes cancel dismiss the dialog. The caller fills in the options and the confirm handling
 * through mViewDataBinding.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.common.databinding.YtxDialogFragmentSingleOptionPickerBinding

/**
 * 单项选择弹窗, 参数 id 为标题; 数据与确认由调用方设置
 */
class YTXDialogFragmentSingleOptionPicker : DialogFragment() {

    /**
     * Assigned in onCreateView, so callers may use it only once the view exists.
     */
    lateinit var mViewDataBinding: YtxDialogFragmentSingleOptionPickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewDataBinding = YtxDialogFragmentSingleOptionPickerBinding.inflate(inflater, container, false)
        // "id" holds a string resource. getInt returns 0 for a missing key, and 0 is taken as no
        // title.
        arguments?.getInt("id")?.takeIf { it != 0 }?.let { mViewDataBinding.tvTitle.setText(it) }
        mViewDataBinding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        return mViewDataBinding.root
    }
}
