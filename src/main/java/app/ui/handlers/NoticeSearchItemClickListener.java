package app.ui.handlers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.ui.YTXBasePageNoticeSearchActivity;

public final class NoticeSearchItemClickListener implements BaseQuickAdapter.c_2 {

    public final YTXBasePageNoticeSearchActivity activity;

    public NoticeSearchItemClickListener(YTXBasePageNoticeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        YTXBasePageNoticeSearchActivity searchActivity = this.activity;
        int defaultCode = YTXBasePageNoticeSearchActivity.defaultCode;
        k7.f_2.f(searchActivity, "this$0");
        k7.f_2.f(view, "<anonymous parameter 1>");
        // The tapped entry must become the keyword before showKeyword runs, because showKeyword
        // reads the field rather than taking an argument.
        searchActivity.keyword = (String) baseQuickAdapter.getItem(position);
        searchActivity.showKeyword();
    }
}
