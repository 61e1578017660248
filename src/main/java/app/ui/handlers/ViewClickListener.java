/*
 * Serves clicks for three unrelated views through one listener, chosen by kind, with owner and
 * payload cast to different types for each kind. Kind 0 opens the member's product page from the
 * member NFT list activity. Kind 1 reads a nav item's link, and any other kind reads the search
 * view's after-link; both pass that link to the same static call.
 */
package app.ui.handlers;

import android.view.View;

import com.google.common.api.model.AppConfig;
import com.google.common.api.model.CustomViewNavData;
import com.google.common.api.model.CustomViewSearchData;
import com.google.common.ui.YTXBasePageMemberNftListActivity;
import com.google.common.widgets.customview.YTXCustomViewNavStyle2;
import com.google.common.widgets.customview.YTXCustomViewSearch;

import kotlin.jvm.internal.Intrinsics;


public final class ViewClickListener implements View.OnClickListener {
    /**
     * The kind also decides what owner and payload must be: 0 takes an AppConfig and the activity,
     * 1 the nav view and its data, and any other value the search view and its data. A mismatch
     * fails with ClassCastException on click.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ViewClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

@Override
public final void onClick(View view) {
    switch (this.kind) {
        case 0: {
            AppConfig data = (AppConfig) this.owner;
            YTXBasePageMemberNftListActivity activity = (YTXBasePageMemberNftListActivity) this.payload;
            Intrinsics.checkNotNullParameter(data, "$appConfig");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String myProductUrl = data.getMyProductUrl();
            // A null or empty product URL makes the click do nothing, and any other value calls
            // openMyProduct(true).
            if (myProductUrl != null && myProductUrl.length() != 0) {
                activity.openMyProduct(true);
            }
            return;
        }
        case 1: {
            YTXCustomViewNavStyle2 navView = (YTXCustomViewNavStyle2) this.owner;
            CustomViewNavData.Content.Data data2 = (CustomViewNavData.Content.Data) this.payload;
            Intrinsics.checkNotNullParameter(navView, "this$0");
            com.bumptech.glide.manager.g_2.e(data2.getLink().getLink());
            return;
        }
        default: {
            YTXCustomViewSearch searchView = (YTXCustomViewSearch) this.owner;
            CustomViewSearchData data3 = (CustomViewSearchData) this.payload;
            Intrinsics.checkNotNullParameter(searchView, "this$0");
            Intrinsics.checkNotNullParameter(data3, "$data");
            com.bumptech.glide.manager.g_2.e(data3.getContent().getAfterLink().getLink());
            return;
        }
    }
}
}
