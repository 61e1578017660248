/*
 * Applies a chain account choice to the member NFT box page by storing the chosen id on the page
 * and pushing it into the first list fragment, which restarts at page 1; cancelling only deselects
 * the switch view.
 */
package app.ui.handlers

import com.google.common.ui.YTXBasePageMemberNftBoxListFragment
import com.google.common.ui.dialog.YTXDialogFragmentSwitchChainAccount

/**
 * 会员中心 - 链账户切换监听器
 */
class ChainAccountSwitchListener(
    private val fragment: YTXBasePageMemberNftBoxListFragment
) : YTXDialogFragmentSwitchChainAccount.OnAccountSwitchListener {
    override fun onAccountSwitch(chainId: Int?) {
        fragment.selectedChainId = chainId
        // Only listFragments[0] gets the new chainId and reload; any other list fragments keep
        // their previous value.
        val selectedFragment = fragment.listFragments[0]
        selectedFragment.chainId = fragment.selectedChainId
        selectedFragment.page = 1
        selectedFragment.loadData()
    }

    override fun onSwitchCancelled() {
        fragment.mViewDataBinding.chainSwitchView.isSelected = false
    }
}
