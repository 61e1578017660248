/*
 * Adds a fixed top gap to every row except the first, so the space appears only between rows.
 */
package com.google.common.widgets.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [space] px between the rows of a single-column list. */
class SingleColumnItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and rows without an adapter position (-1) get no offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
