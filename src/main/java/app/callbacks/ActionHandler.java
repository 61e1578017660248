package app.callbacks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.manager.g_2;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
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
import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;
import java.util.Objects;

import captions.CaptionGroup;
import dialogs.DialogViewBinder;
import pickers.SelectionCallback;
import playback.ListenerBus;
import playback.NumberUtil;
import routing.RouterHelper;
import seeking.SeekSearch;
import seeking.StreamInfo;
import selection.SelectionState;

/**
 * Shared callback whose behaviour is chosen by {@code kind}, operating on {@code arg}.
 */
public final class ActionHandler implements
        l_2.e_2,
        ListenerBus.Event,
        SeekSearch.TimeConverter,
        MediaCodecUtil.f_2,
        com.google.android.exoplayer2.source.l_2.a_2,
        DialogViewBinder,
        SelectionCallback,
        BaseMultiItemAdapter.a_2,
        ActivityResultCallback,
        BaseQuickAdapter.c_2 {

    /**
     * kind picks the branch in invoke and e; the other methods ignore it. Every method casts arg,
     * so arg's type must match the method the handler is used through, or a ClassCastException
     * follows.
     */
    public final int kind;
    public final Object arg;

    public ActionHandler(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 1 to 3 are explicit; any other kind, 0 included, treats arg as a CaptionGroup.
        switch (kind) {
            case 1:
                PlayerSnapshot snapshot = (PlayerSnapshot) arg;
                ((com.google.android.exoplayer2.w_2.c_2) listener).h0(snapshot.playbackParameters);
                break;
            case 2:
                com.google.android.exoplayer2.r_2 videoSizePt = (com.google.android.exoplayer2.r_2) arg;
                ((com.google.android.exoplayer2.w_2.c_2) listener).Q(videoSizePt);
                break;
            case 3:
                SelectionState selectionState = (SelectionState) arg;
                ((com.google.android.exoplayer2.w_2.c_2) listener).S(selectionState);
                break;
            default:
                CaptionGroup captionGroup = (CaptionGroup) arg;
                ((com.google.android.exoplayer2.w_2.c_2) listener).d(captionGroup);
                break;
        }
    }

    /** Scores a decoder: 1 if it supports the format, 0 if not, -1 if the query fails. */
    @Override
    public int c(Object decoderInfo) {
        try {
            // arg must be the format to test against each decoder.
            return ((com.google.android.exoplayer2.mediacodec.d_2) decoderInfo).c((com.google.android.exoplayer2.m) arg) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // A failing query scores -1 so it stays distinct from a plain "unsupported" 0.
            return -1;
        }
    }

    /** Converts a time in microseconds to a sample index within the stream. */
    @Override
    public long convert(long position) {
        // Multiplying before dividing keeps sub-second precision, e.g. 500000 µs at 44100 Hz gives
        // 22050. The result is clamped to [0, totalSamples - 1].
        return NumberUtil.clamp(position * ((StreamInfo) arg).sampleRate / 1000000, 0, ((StreamInfo) arg).totalSamples - 1);
    }

    /**
     * arg must be the message String, and the holder's layout must contain tv_message.
     */
    @Override
    public void onBindView(BindViewHolder holder) {
        ((TextView) holder.a(R.id.tv_message)).setText((String) arg);
    }

    @Override
    public void onActivityResult(Object result) {
        // Forwards the fragment held in arg to InvisibleFragment.a. The result value itself is not
        // passed on.
        InvisibleFragment.a((InvisibleFragment) arg);
    }

    @Override
    public int a(List data) {
        // Returns the content style taken from arg.
        return ((CustomContentViewNftCollectionData) arg).getContent().getStyle();
    }

    @Override
    public void e(BaseQuickAdapter adapter, View view, int position) {
        // Kind 0 serves the market list page, 1 the member NFT dialog, and any other kind the mine
        // nav view.
        switch (kind) {
            case 0: {
                YTXBasePageNftMarketListPageV2 page = (YTXBasePageNftMarketListPageV2) arg;
                Object item = adapter.getItem(position);
                // Throws here, before the cast, if the adapter has no item at this position.
                Objects.requireNonNull(item);
                NftMarketListData.Row row = (NftMarketListData.Row) item;
                String id = row.getId();
                // Rows without an id do nothing rather than open a detail page with no id.
                if (id == null || id.length() == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("name", row.getName());
                bundle.putString("id", row.getId());
                FragmentActivity requireActivity = page.requireActivity();
                // getClass() here only fails fast if getInstance() returns null.
                RouterHelper.getInstance().getClass();
                // The detail page slides in from the right while the current one slides out to the
                // left.
                Postcard withTransition = RouterHelper.build("/common/activity/NftMarketDetailListActivity")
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
                int missingId = 0;
                if (id == null || id.length() == 0) {
                    missingId = 1;
                }
                // Acts only when an id is present and the status is 1.
                if ((missingId == 0) && memberRow.getStatus() == 1) {
                    // Allowing state loss avoids an IllegalStateException if the click arrives
                    // after the host saved its state.
                    dialog.dismissAllowingStateLoss();
                    g_2.e("/users/my_nft_detail?id=" + id);
                }
                break;
            }
            default: {
                // A null item or link passes null on rather than throwing.
                CustomViewMineNavData.Content.Data navItem = (CustomViewMineNavData.Content.Data) adapter.getItem(position);
                CustomViewMineNavData.Content.Data.Link link = navItem != null ? navItem.getLink() : null;
                g_2.e(link != null ? link.getLink() : null);
                break;
            }
        }
    }

    public void showCountryCode(Object country) {
        YTXRegisterLoginContentFragment fragment = (YTXRegisterLoginContentFragment) arg;
        CountryData it = (CountryData) country;
        // A null country leaves the current code and label unchanged.
        if (it != null) {
            String code = android.support.v4.media.f_2.r("+", it.getCode());
            // The field and the label are set from the same string so they stay in step.
            fragment.countryCode = code;
            YtxRegisterLoginContentFragmentBinding binding = fragment.mViewDataBinding;
            binding.tvCountryCode.setText(code);
        }
    }

}
