/*
 * Returns the module content's style as the view type for every row, ignoring position and list,
 * so the adapter uses one layout for all rows.
 */
package app.callbacks

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.api.model.CustomContentViewPublisherData
import com.google.common.api.model.CustomContentViewPublisherListData

/**
 * View type of the publisher rows in style 3: the module's style.
 */
class StyleThreeHandler(private val data: CustomContentViewPublisherData, private val kind: Int) :
    BaseMultiItemAdapter.OnItemViewTypeListener<CustomContentViewPublisherListData.Row> {
    override fun onItemViewType(position: Int, list: List<CustomContentViewPublisherListData.Row>): Int = data.content.style
}
