/*
 * Plays the configured media from a tap on the cover. The ExoPlayer is created on the first play
 * and released when the view leaves the window. setData stores the content, loads the cover,
 * installs the toggle and may start playback. setPlaying is the only place that builds the player
 * and changes the play icon.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.common.ImageLoader
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.common.R
import com.google.common.api.model.CustomViewVideoData
import com.google.common.databinding.YtxCustomViewAudioBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout

/**
 * 音频模块: 封面, 点击播放/暂停
 */
class YTXCustomViewAudio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewAudioBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_audio, this, true)

    /**
     * This stays null until the first play, and becomes null again after detach.
     */
    private var player: ExoPlayer? = null
    private var content: CustomViewVideoData.Content? = null

    override fun setData(data: Any) {
        if (data is CustomViewVideoData) {
            content = data.content
            ImageLoader.loadImage(data.content?.cover, dataBinding.ivCover, false, null)
            // With no player, for example before the first play, playWhenReady != true is true, so
            // the first tap starts playback.
            setOnClickListener { setPlaying(player?.playWhenReady != true) }
            if (data.content?.autoplay == true) setPlaying(true)
        }
    }

    fun setPlaying(playing: Boolean) {
        // Before setData has stored content, calls do nothing at all, including the icon.
        val content = content ?: return
        // Pausing never builds a player.
        if (playing && player == null) {
            player = ExoPlayer.Builder(context).build().also {
                // With loop on, the single item repeats; otherwise playback stops at its end.
                it.repeatMode = if (content.loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                it.setMediaItem(MediaItem.fromUri(content.video?.url ?: ""))
                it.prepare()
            }
        }
        player?.playWhenReady = playing
        dataBinding.ivPlay.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Release frees the player. Clearing the field makes the next play build a fresh player
        // from the stored content.
        player?.release()
        player = null
    }
}
