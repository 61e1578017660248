/*
 * Item click handler for notice lists, set on a BaseQuickAdapter; kind is fixed at construction
 * and only kind 0 acts.
 */
package app.ui.handlers;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.common.api.model.NoticeListData;

/**
 * Item clicks of the notice lists; kind 0 opens the tapped notice's page.
 */
public final class NoticeListItemClickListener implements BaseQuickAdapter.OnItemClickListener<NoticeListData.Row> {
    public final int kind;

    public NoticeListItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(BaseQuickAdapter<NoticeListData.Row, ?> adapter, View view, int position) {
        NoticeListData.Row row = adapter.getItem(position);
        // The null check makes a position with no item do nothing.
        if (kind == 0 && row != null) {
            // The row's id is appended after id= without encoding.
            com.bumptech.glide.manager.g_2.e("/pages/notice/detail?id=" + row.getId());
        }
    }
}
