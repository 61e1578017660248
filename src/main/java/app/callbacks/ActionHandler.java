/*
 * Bundles many unrelated callback interfaces into one class: ExoPlayer listener events, decoder
 * scoring, FLAC seek time conversion, dialog view binding, item view typing, activity results and
 * adapter item clicks. Each instance holds only the final pair arg and kind, set once in the
 * constructor. Every entry point reads its input from arg, and invoke and onClick also branch on
 * kind, so one class serves many call sites with no other state.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.manager.g_2;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.base.R;
import com.google.base.widgets.tdialog.base.BindViewHolder;
import com.google.common.api.model.CountryData;
import com.google.common.api.model.CustomContentViewNftCollectionData;
import com.google.common.api.model.CustomViewMineNavData;
import com.google.common.api.model.MemberNftListData;
import com.google.common.api.model.NftMarketListData;
import com.google.common.databinding.YtxRegisterLoginContentFragmentBinding;
import com.google.common.ui.YTXBasePageNftMarketListPageV2;
import com.google.common.ui.YTXRegisterLoginContentFragment;
import com.google.common.ui.dialog.YTXDialogFragmentMemberNftList;
import com.google.common.widgets.customview.YTXCustomViewMineNav;

import java.util.List;
import java.util.Objects;

import dialogs.DialogViewBinder;
import pickers.SelectionCallback;
import seeking.SeekSearch;

/**
 * Shared callback whose behaviour is chosen by {@code kind}, operating on {@code arg}.
 */
public final class ActionHandler implements
        l_2.e_2,
        ListenerSet.Event,
        SeekSearch.TimeConverter,
        com.google.android.exoplayer2.source.l_2.a_2,
        DialogViewBinder,
        SelectionCallback,
        BaseMultiItemAdapter.OnItemViewTypeListener,
        ActivityResultCallback,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * kind picks the branch in invoke and onClick; the other methods ignore it. Every method casts arg,
     * so arg's type must match the method the handler is used through, or a ClassCastException
     * follows.
     */
    public final int kind;
    /**
     * Input for whichever callback is used; its required type depends on the method and, for
     * invoke and onClick, on kind.
     */
    public final Object arg;

    public ActionHandler(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 1 to 3 are explicit; any other kind, 0 included, treats arg as a CueGroup.
        switch (kind) {
            case 1:
                // Only the playbackParameters field of the snapshot is sent; the rest of the
                // snapshot is ignored here.
                PlayerSnapshot snapshot = (PlayerSnapshot) arg;
                ((Player.Listener) listener).onPlaybackParametersChanged(snapshot.playbackParameters);
                break;
            case 2:
                MediaMetadata mediaMetadata = (MediaMetadata) arg;
                ((Player.Listener) listener).onMediaMetadataChanged(mediaMetadata);
                break;
            case 3:
                TrackSelectionParameters selectionState = (TrackSelectionParameters) arg;
                ((Player.Listener) listener).onTrackSelectionParametersChanged(selectionState);
                break;
            default:
                CueGroup captionGroup = (CueGroup) arg;
                ((Player.Listener) listener).onCues(captionGroup);
                break;
        }
    }

    /** Scores a decoder: 1 if it supports the format, 0 if not, -1 if the query fails. */
    public int c(Object decoderInfo) {
        try {
            // Mapping the exception to -1 gives a score below both the supported (1) and
            // unsupported (0) results.
            return ((MediaCodecInfo) decoderInfo).isFormatSupported((Format) arg) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return -1;
        }
    }

    /** Converts a time in microseconds to a sample index within the stream. */
    @Override
    public long convert(long position) {
        // Multiplies before dividing so sub-second positions keep their precision, then clamps to
        // the last sample; for example, 2,500,000 µs at 44,100 Hz gives 110,250, and with 100,000
        // total samples the result is clamped to 99,999, while negative positions clamp to 0.
        return Util.constrainValue(position * ((FlacStreamMetadata) arg).sampleRate / 1000000, 0, ((FlacStreamMetadata) arg).totalSamples - 1);
    }

    /**
     * Here arg must be a String; it becomes the text of the tv_message view.
     */
    @Override
    public void onBindView(BindViewHolder holder) {
        ((TextView) holder.a(R.id.tv_message)).setText((String) arg);
    }

    @Override
    public void onActivityResult(Object result) {
        // PermissionX takes its results in its own InvisibleFragment, so there is nothing to
        // forward here.
    }

    /**
     * Every position gets the same view type, the style of the single content object in arg;
     * position and data are not read.
     */
    @Override
    public int onItemViewType(int position, List data) {
        return ((CustomContentViewNftCollectionData) arg).getContent().getStyle();
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 0 expects a market list page in arg, kind 1 a member NFT list dialog, and any other
        // kind uses only the adapter's navigation items.
        switch (kind) {
            case 0: {
                YTXBasePageNftMarketListPageV2 page = (YTXBasePageNftMarketListPageV2) arg;
                Object item = adapter.getItem(position);
                // Throws NullPointerException before the cast if the adapter has no item at this
                // position.
                Objects.requireNonNull(item);
                NftMarketListData.Row row = (NftMarketListData.Row) item;
                String id = row.getProductId();
                // Rows without a product id do not navigate at all.
                if (id == null || id.length() == 0) {
                    return;
                }
                // The detail screen receives the row's name and id as the string extras "name" and
                // "id".
                Bundle bundle = new Bundle();
                bundle.putString("name", row.getName());
                bundle.putString("id", id);
                // requireActivity throws IllegalStateException if the page is not attached to an
                // activity.
                FragmentActivity requireActivity = page.requireActivity();
                ARouter.getInstance().getClass();
                // Builds the route to the detail list screen with the slide-in-from-right and
                // slide-out-to-left animations.
                Postcard withTransition = ARouter.getInstance().build("/common/activity/NftMarketDetailListActivity")
                        .withTransition(R.anim.slide_from_right, R.anim.slide_out_to_left);
                withTransition.with(bundle).navigation(requireActivity);
                break;
            }
            case 1: {
                YTXDialogFragmentMemberNftList dialog = (YTXDialogFragmentMemberNftList) arg;
                Object item = adapter.getItem(position);
                Objects.requireNonNull(item);
                MemberNftListData.Row memberRow = (MemberNftListData.Row) item;
                String id = memberRow.getId();
                // 1 marks a null or empty id; only 0 lets the click go on.
                int missingId = 0;
                if (id == null || id.length() == 0) {
                    missingId = 1;
                }
                // Acts only when the id is present and the status is 1; for id "42" the path
                // passed on is "/users/my_nft_detail?id=42".
                if ((missingId == 0) && memberRow.getStatus() == 1) {
                    // The dialog is dismissed before the path is handed on, and the state-loss
                    // variant does not throw if the host state is already saved.
                    dialog.dismissAllowingStateLoss();
                    g_2.e("/users/my_nft_detail?id=" + id);
                }
                break;
            }
            default: {
                // Unlike the other branches, a missing item is tolerated here, and a null item or
                // link passes null on to g_2.e.
                CustomViewMineNavData.Content.Data navItem = (CustomViewMineNavData.Content.Data) adapter.getItem(position);
                CustomViewMineNavData.Content.Data.Link link = navItem != null ? navItem.getLink() : null;
                g_2.e(link != null ? link.getLink() : null);
                break;
            }
        }
    }

    /**
     * arg must be the register/login fragment; a null country leaves it unchanged.
     */
    public void showCountryCode(Object country) {
        YTXRegisterLoginContentFragment fragment = (YTXRegisterLoginContentFragment) arg;
        CountryData it = (CountryData) country;
        if (it != null) {
            // A country code of 86 becomes "+86", which is stored on the fragment first and then
            // shown in tvCountryCode.
            String code = "+" + it.getCode();
            fragment.countryCode = code;
            YtxRegisterLoginContentFragmentBinding binding = fragment.mViewDataBinding;
            binding.tvCountryCode.setText(code);
        }
    }

}
