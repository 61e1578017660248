/*
 * Shows a video module as a cover image and plays it in an ExoPlayer that is created on first
 * play. setData stores the content, loads the cover, routes taps through ClickDispatcher with type
 * 14 and requests layout so onMeasure can apply the content's aspect ratio. setPlaying builds,
 * starts or pauses the player and swaps the cover and play icon. Detaching from the window
 * releases the player, so playing again after reattach builds a new one.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.click.ClickDispatcher
import app.common.ImageLoader
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.common.R
import com.google.common.api.model.CustomViewVideoData
import com.google.common.databinding.YtxCustomViewVideoBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout

/**
 * 视频模块: 封面, 点击播放/暂停, 按 viewWidth:viewHeight 定高
 */
class YTXCustomViewVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewVideoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_video, this, true)

    @JvmField
    var player: ExoPlayer? = null
    private var content: CustomViewVideoData.Content? = null

    override fun setData(data: Any) {
        if (data is CustomViewVideoData) {
            content = data.content
            ImageLoader.loadImage(data.content?.cover, dataBinding.ivCover, false, null)
            setOnClickListener(ClickDispatcher(this, 14))
            requestLayout()
            if (data.content?.autoplay == true) setPlaying(true)
        }
    }

    fun setPlaying(playing: Boolean) {
        // Does nothing until setData has stored content.
        val content = content ?: return
        if (playing && player == null) {
            player = ExoPlayer.Builder(context).build().also {
                // With loop set, the single item repeats; otherwise playback stops at its end.
                it.repeatMode = if (content.loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                it.setMediaItem(MediaItem.fromUri(content.video?.url ?: ""))
                it.prepare()
                dataBinding.playerView.useController = false
                dataBinding.playerView.player = it
            }
        }
        // Pausing keeps the player and its position; only detach releases it.
        player?.playWhenReady = playing
        dataBinding.ivCover.visibility = if (playing) View.GONE else View.VISIBLE
        dataBinding.ivPlay.visibility = if (playing) View.GONE else View.VISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = content
        if (content != null && content.viewWidth > 0 && content.viewHeight > 0) {
            // Height follows width by the configured ratio. Example: width 1080 with viewWidth 750
            // and viewHeight 422 gives 607 after integer division. Unless both sizes are positive,
            // the parent's specs are used unchanged.
            val height = MeasureSpec.getSize(widthMeasureSpec) * content.viewHeight / content.viewWidth
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        player = null
        // Cover and play icon come back, so a reattached view looks unplayed.
        dataBinding.ivCover.visibility = View.VISIBLE
        dataBinding.ivPlay.visibility = View.VISIBLE
    }
}
