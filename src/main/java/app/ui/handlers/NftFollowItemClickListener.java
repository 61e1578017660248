/*
 * Sends a follow request when a child view in a member NFT list row is tapped and shows the
 * fragment's loading state. The reply is delivered on the main thread to an observer that also
 * holds the fragment, the row position and the request.
 */
package app.ui.handlers;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.base.http.NetManager;
import com.google.base.http.RxThreadHelper;
import com.google.common.api.model.MemberNftListData;
import com.google.common.api.request.NftFollowRequest;
import com.google.common.ui.YTXBasePageMemberNftListFragment;

import api.NftFollowService;

import kotlin.jvm.internal.Intrinsics;

public final class NftFollowItemClickListener implements BaseQuickAdapter.OnItemChildClickListener<MemberNftListData.Row> {
    public final YTXBasePageMemberNftListFragment fragment;

    public NftFollowItemClickListener(YTXBasePageMemberNftListFragment ytxfragment) {
        this.fragment = ytxfragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<MemberNftListData.Row, ?> baseQuickAdapter, View view, int i) {
        YTXBasePageMemberNftListFragment ytxfragment = this.fragment;
        Intrinsics.checkNotNullParameter(ytxfragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        MemberNftListData.Row row = baseQuickAdapter.getItem(i);
        // A null row is ignored, so no request is sent and no loading state is shown.
        if (row != null) {
            // The id is the NFT id when the list type is 1 and the box id otherwise. The second
            // value is 2 for a row that is already followed and 1 for one that is not.
            NftFollowRequest nftFollowRequest = new NftFollowRequest(ytxfragment.listType == 1 ? row.getNftId() : row.getBoxId(), row.isHasFollow() ? 2 : 1, ytxfragment.listType);
            ytxfragment.showLoading();
            NetManager.Companion.getSInstance().getService(NftFollowService.class).followNft(nftFollowRequest).compose(RxThreadHelper.INSTANCE.observableToMain()).subscribe(new NftFollowObserver(ytxfragment, i, nftFollowRequest));
        }
    }
}
