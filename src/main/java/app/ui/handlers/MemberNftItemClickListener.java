/*
 * Handles a tap on a member NFT list row in one of two ways, chosen from the fragment's state.
 * When the fragment has no page data, or its list type is not 1, it routes to the member box list
 * screen with the row's box id. Otherwise it opens a list dialog inside the fragment and passes it
 * the list type and the whole row. Any earlier dialog under the same tag is removed first.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.base.R;
import com.google.common.api.model.MemberNftListData;
import com.google.common.ui.YTXBasePageMemberNftListFragment;
import com.google.common.ui.dialog.YTXDialogFragmentMemberNftList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MemberNftItemClickListener implements BaseQuickAdapter.OnItemClickListener<MemberNftListData.Row> {
    public final YTXBasePageMemberNftListFragment fragment;

    public MemberNftItemClickListener(YTXBasePageMemberNftListFragment ytxfragment) {
        this.fragment = ytxfragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter<MemberNftListData.Row, ?> baseQuickAdapter, View view, int i) {
        YTXBasePageMemberNftListFragment ytxfragment = this.fragment;
        Intrinsics.checkNotNullParameter(ytxfragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A null item is not handled: both branches call checkNotNull on it, which throws
        // NullPointerException.
        MemberNftListData.Row row = baseQuickAdapter.getItem(i);
        // For example, list type 2 always navigates, even when page data is present, while list
        // type 1 navigates only while pageData is null.
        if (ytxfragment.pageData == null || ytxfragment.listType != 1) {
            Bundle bundle = new Bundle();
            Intrinsics.checkNotNull(row);
            bundle.putString("id", row.getBoxId());
            Context requireContext = ytxfragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Postcard postcard = ARouter.getInstance().build("/common/activity/MemberBoxListActivity")
                    .withTransition(R.anim.slide_from_right, R.anim.slide_out_to_left);
            Intrinsics.checkNotNullExpressionValue(postcard, "getInstance().build(targ\u2026R.anim.slide_out_to_left)");
            // The slide transition is set on the route before the bundle is attached, and
            // navigation starts from the fragment's context.
            postcard.with(bundle).navigation(requireContext);
            return;
        }
        FragmentManager childFragmentManager = ytxfragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        int listType = ytxfragment.listType;
        Intrinsics.checkNotNull(row);
        try {
            // The removal commits at once, so the old dialog is gone before showNow adds a new one
            // under the same tag. State loss is allowed so the removal does not throw after the
            // fragment's state is saved. Any failure is only logged, and the new dialog is still
            // shown.
            Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("showMemberNftListDialog");
            if (findFragmentByTag != null) {
                childFragmentManager.beginTransaction().remove(findFragmentByTag).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtils.d("removeDialogFragment::" + "showMemberNftListDialog" + " >>> " + e.getMessage());
        }
        YTXDialogFragmentMemberNftList ytxdialogfragmartmembernftlist = new YTXDialogFragmentMemberNftList();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", listType);
        bundle2.putSerializable("memberNftData", row);
        ytxdialogfragmartmembernftlist.setArguments(bundle2);
        ytxdialogfragmartmembernftlist.showNow(childFragmentManager, "showMemberNftListDialog");
    }
}
