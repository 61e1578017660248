/*
 * Detail page click handler keyed by kind. Each kind casts target to the type it needs, so a
 * mismatched target throws ClassCastException; any other kind does nothing.
 */
package app.more

import android.view.View
import app.click.hostActivity
import com.bumptech.glide.manager.g_2
import com.google.common.api.model.NftDetailData
import com.google.common.ui.YTXBasePageNftMarketDetailListActivity

/**
 * 详情页按钮: 4 返回, 5 市场详情列表打开藏品详情, 9 藏品增发
 */
class ActivityMoreClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // A null result from hostActivity leaves the click doing nothing.
            4 -> hostActivity(target)?.finish()
            // productId is appended to the query without encoding.
            5 -> g_2.e("/pages/nftCollection/index?id=" + (target as YTXBasePageNftMarketDetailListActivity).productId)
            9 -> g_2.e("/pages/nftCollection/increase?id=" + (target as NftDetailData).id)
        }
    }
}
