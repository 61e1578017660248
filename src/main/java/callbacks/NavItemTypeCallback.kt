/*
 * Gives every position the same view type, the style of the whole module's content, so all rows of
 * the mine navigation share one layout; the position and list are never read.
 */
package callbacks

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.api.model.CustomViewMineNavData

/**
 * Every row of the mine navigation takes the module's style as its view type.
 */
class NavItemTypeCallback(private val data: CustomViewMineNavData, private val kind: Int) :
    BaseMultiItemAdapter.OnItemViewTypeListener<CustomViewMineNavData.Content.Data> {
    override fun onItemViewType(position: Int, list: List<CustomViewMineNavData.Content.Data>): Int = data.content.style
}
