/*
 * Reacts to a tag selection by posting a NestedScrollSetupRunnable, built from the page fragment,
 * this tag view and the selected list, onto the tag view's message queue, so it runs later on the
 * main thread instead of inside the callback.
 */
package com.google.common.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.NestedScrollSetupRunnable
import com.google.common.widgets.customview.YTXCustomViewTag

class TagSelectedListener(
    private val tagView: View, private val fragment: YTXCustomPageFragment
) : YTXCustomViewTag.OnTagSelectedListener {

    override fun onTagSelected(recyclerView: RecyclerView) {
        tagView.post(NestedScrollSetupRunnable(fragment, tagView, recyclerView))
    }

}
