/*
 * Fills the notice search with a tapped suggestion: the clicked string becomes the activity's
 * keyword, and then showKeyword is called.
 */
package app.ui.handlers;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.google.common.ui.YTXBasePageNoticeSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener<String> {

    public final YTXBasePageNoticeSearchActivity activity;

    public NoticeSearchItemClickListener(YTXBasePageNoticeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter<String, ?> baseQuickAdapter, View view, int position) {
        YTXBasePageNoticeSearchActivity searchActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Any position the adapter reports is accepted; the view argument is only checked for
        // null.
        searchActivity.setKeyword(baseQuickAdapter.getItem(position));
        searchActivity.showKeyword();
    }
}
