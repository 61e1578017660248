/*
 * Routes through ARouter to the market detail list page, passing productId and name as the id and
 * name extras.
 */
package app.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the market list of a product, titled with its name. */
class ProductClickListener(
    private val productId: String?,
    private val view: View,
    private val name: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Navigation uses the context of the view given at construction, not the clicked view v,
        // which may be null.
        ARouter.getInstance().build("/common/activity/NftMarketDetailListActivity")
            .withString("id", productId)
            .withString("name", name)
            .navigation(view.context)
    }
}
