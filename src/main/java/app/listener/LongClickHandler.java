/*
 * A long-click listener whose variant picks which of two static int fields it reads. Either way
 * onLongClick returns true, so the long click counts as consumed.
 */
package app.listener;

import android.view.View;

import com.google.common.widgets.nftdetail.YTXNftAlbumDetailHeaderView;
import com.google.common.widgets.nftdetail.YTXNftDetailComponentStory;

public final class LongClickHandler implements View.OnLongClickListener {

    /**
     * Set once in the constructor; 0 selects the album header branch and every other value selects
     * the component story branch.
     */
    public final int variant;

    public LongClickHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean onLongClick(View view) {
        int selected = this.variant;
        if (selected == 0) {
            // Reading this static field loads and initializes its class if that has not happened
            // yet.
            int albumHeader = YTXNftAlbumDetailHeaderView.g;
            return true;
        } else {
            int componentStory = YTXNftDetailComponentStory.f;
            return true;
        }
    }
}
