/*
 * Opens the NFT detail screen for the tapped row of the album detail list. It passes the row's
 * product id under id and 0 under extra, and starts from the activity with a slide transition.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.base.R;
import com.google.common.api.model.CustomContentViewNftCollectionListData;
import com.google.common.ui.YTXBasePageNftAlbumDetailListActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;


public final class NftAlbumItemClickListener implements BaseQuickAdapter.OnItemClickListener<CustomContentViewNftCollectionListData.Row> {

    public final YTXBasePageNftAlbumDetailListActivity activity;

    public NftAlbumItemClickListener(YTXBasePageNftAlbumDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter<CustomContentViewNftCollectionListData.Row, ?> baseQuickAdapter, View view, int i) {
        YTXBasePageNftAlbumDetailListActivity albumActivity = this.activity;
        Intrinsics.checkNotNullParameter(albumActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The item at the tapped position has to exist: checkNotNull below throws
        // NullPointerException for a null row before anything is routed.
        CustomContentViewNftCollectionListData.Row row = baseQuickAdapter.getItem(i);
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNull(row);
        bundle.putString("id", row.getProductId());
        bundle.putInt("extra", 0);
        // This transition pair slides the new screen in from the right and the current one out to
        // the left.
        Postcard postcard = ARouter.getInstance().build("/common/activity/NftDetailActivity")
                .withTransition(R.anim.slide_from_right, R.anim.slide_out_to_left);
        Intrinsics.checkNotNullExpressionValue(postcard, "getInstance().build(targ\u2026R.anim.slide_out_to_left)");
        postcard.with(bundle).navigation(albumActivity);
    }
}
