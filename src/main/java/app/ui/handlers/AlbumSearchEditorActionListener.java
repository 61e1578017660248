/*
 * Runs the album detail activity's search whenever the search field reports an editor action.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.common.ui.YTXBasePageNftAlbumDetailListActivity;

import kotlin.jvm.internal.Intrinsics;


public final class AlbumSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final YTXBasePageNftAlbumDetailListActivity activity;

    public AlbumSearchEditorActionListener(YTXBasePageNftAlbumDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        YTXBasePageNftAlbumDetailListActivity albumActivity = this.activity;
        Intrinsics.checkNotNullParameter(albumActivity, "this$0");
        albumActivity.search();
        // Returning true marks every editor action as handled, whatever its action id or key
        // event, so the field's default action is not also performed.
        return true;
    }
}
