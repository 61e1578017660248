/*
 * Gives every publisher row the same view type, the module's content style, whatever the position
 * or row. Style 2 makes all rows type 2, so each style in use needs a matching item type in the
 * adapter.
 */
package app.ui.handlers

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.api.model.CustomContentViewPublisherData
import com.google.common.api.model.CustomContentViewPublisherListData

/**
 * The view type of the publisher rows in styles 1 and 2 (kind 8): the module's style.
 */
class PublisherRowTypeListener(private val arg: Any, private val kind: Int) :
    BaseMultiItemAdapter.OnItemViewTypeListener<CustomContentViewPublisherListData.Row> {
    override fun onItemViewType(position: Int, list: List<CustomContentViewPublisherListData.Row>): Int =
        (arg as CustomContentViewPublisherData).content.style
}
