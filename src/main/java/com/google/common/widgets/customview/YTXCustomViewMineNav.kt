/*
 * Shows the entries of content.data in a vertical list without any request, since all the data is
 * local. Each tap goes to a new ActionHandler built from this view and 2. That handler receives
 * the adapter, the clicked view and the position.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionHandler
import com.google.common.R
import com.google.common.api.model.CustomViewMineNavData
import com.google.common.databinding.YtxCustomViewMineNavBinding
import com.google.common.widgets.adapter.CustomViewMineNavAdapter
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout

/**
 * Mine navigation module: the configured entries in the rows of content.style. A tap opens the
 * entry's link.
 */
class YTXCustomViewMineNav(context: Context) : YTXBaseCustomViewFrameLayout(context, null, 0) {

    val dataBinding: YtxCustomViewMineNavBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_mine_nav, this, true)

    override fun setData(data: Any) {
        if (data !is CustomViewMineNavData) return
        val adapter = CustomViewMineNavAdapter(data)
        adapter.setOnItemClickListener { a, v, position -> ActionHandler(this, 2).onClick(a, v, position) }
        dataBinding.recyclerView.isNestedScrollingEnabled = false
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        // The list is submitted after the adapter is attached. Missing content gives an empty
        // list.
        adapter.submitList(data.content?.data ?: emptyList())
    }
}
