/*
 * Lets the user pick which chain account to show: all chains (null) or one chain id from
 * CHAIN_IDS. One row per entry is inflated into llAccounts, and the row matching the "chainId"
 * argument is marked selected. A tap on a row reports its id to the listener and closes the
 * dialog. onDismiss reports a cancel whenever no row was tapped, which covers the cancel button,
 * back and outside taps alike.
 */
package com.google.common.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.common.databinding.YtxDialogFragmentSwitchBlockChainAccountBinding
import com.google.common.databinding.YtxDialogFragmentSwitchBlockChainAccountItemBinding
import com.google.i18n.R

/**
 * 切换链账户：全部链或单条链
 */
class YTXDialogFragmentSwitchChainAccount : DialogFragment() {

    interface OnAccountSwitchListener {
        fun onAccountSwitch(chainId: Int?)
        fun onSwitchCancelled()
    }

    companion object {
        // 可选的链，null 为全部
        val CHAIN_IDS = listOf(null, 1, 2)

        /**
         * A null selection writes no key, so the view reads it back as null and marks the
         * all-chains row.
         */
        fun newInstance(selectedChainId: Int?) = YTXDialogFragmentSwitchChainAccount().apply {
            arguments = Bundle().apply { selectedChainId?.let { putInt("chainId", it) } }
        }
    }

    private var listener: OnAccountSwitchListener? = null
    /**
     * Set before dismissing so that onDismiss can tell a pick from a cancel.
     */
    private var switched = false

    /**
     * Returns the fragment itself so the call can be chained after newInstance.
     */
    fun setOnAccountSwitchListener(listener: OnAccountSwitchListener) = apply { this.listener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YtxDialogFragmentSwitchBlockChainAccountBinding.inflate(inflater, container, false)
        // containsKey is checked first because getInt would give 0 for a missing key, and 0 would
        // not match the null all-chains entry.
        val selected = arguments?.takeIf { it.containsKey("chainId") }?.getInt("chainId")
        for (chainId in CHAIN_IDS) {
            val item = YtxDialogFragmentSwitchBlockChainAccountItemBinding.inflate(inflater, binding.llAccounts, true)
            // Example: chain 2 is named with format_chain_account and 2, while null uses
            // chain_account_all.
            item.tvName.text = if (chainId == null) getString(R.string.chain_account_all) else getString(R.string.format_chain_account, chainId)
            item.tvName.isSelected = chainId == selected
            item.tvName.setOnClickListener {
                switched = true
                // The listener hears the pick before the dialog dismisses.
                listener?.onAccountSwitch(chainId)
                dismissAllowingStateLoss()
            }
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!switched) listener?.onSwitchCancelled()
    }
}
