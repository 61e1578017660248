/*
 * Binds member NFT rows into one of two item layouts, picking the row's fields by listType and the
 * styling from the component config. getItemViewType turns gridMode into view type 1 or 0.
 * onCreateViewHolder then styles the matching binding once per created holder. Both
 * onBindViewHolder overloads pass into bindItem. A full bind fills the title, count, image and
 * follow state, while a bind that carries a payload only updates the follow state, so a single
 * row's follow change can be shown without reloading its image.
 */
package com.google.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.common.R
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.MemberNftListData
import com.google.common.databinding.YtxBasePageMemberNftListItemColumnBinding
import com.google.common.databinding.YtxBasePageMemberNftListItemGridBinding
import com.google.i18n.R as I18nR

import app.common.ImageLoader

import style.StyleUtils

class MemberNftListAdapter(val listType: Int, val config: BasePageNftComponentConfigData) :
    BaseQuickAdapter<MemberNftListData.Row, QuickViewHolder>() {

    // view type 1 is inflated with the column layout, any other with the grid layout
    private val gridViewType = 1
    /**
     * Nullable, and null is treated like false, which gives view type 0.
     */
    var gridMode: Boolean? = false

    override fun getItemViewType(position: Int, list: List<MemberNftListData.Row>): Int {
        return if (gridMode == true) gridViewType else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MemberNftListData.Row?) {
        // Passing an empty payload list makes bindItem do a full bind.
        bindItem(holder, item, ArrayList<Any>())
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MemberNftListData.Row?, payloads: List<Any>) {
        bindItem(holder, item, payloads)
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(holder: QuickViewHolder, item: MemberNftListData.Row?, payloads: List<Any?>) {
        // Any non-empty payload list takes the partial path in the else branch.
        if (payloads?.isEmpty() == true) {
            // A full bind requires a non-null row, and a null item throws here.
            val row = item!!
            // listType 1 reads the NFT-specific getters (nft name, num, picture), and any other
            // value reads the general ones (name, count, image).
            holder.getView<TextView>(R.id.tv_title)?.text = if (listType == 1) row.getNftName() else row.getName()
            // The localized string is used as a format pattern, and the chosen count fills it
            // through String.format.
            holder.getView<TextView>(R.id.tv_count)?.text = Utils.getApp().resources.getString(
                I18nR.string.format_total_fen
            ).format(
                if (listType == 1) row.getNum() else row.getCount()
            )
            ImageLoader.loadImage(
                if (listType == 1) row.getPicture() else row.getImage(),
                holder.getView<ImageView>(R.id.iv_pic),
                false,
                null
            )
            holder.getView<View>(R.id.iv_follow).isSelected = row.isHasFollow()
        } else {
            // Only the first payload is read, and it must be a Boolean or the cast throws; its
            // value becomes the follow icon's selected state.
            holder.getView<View>(R.id.iv_follow).isSelected = payloads[0] as Boolean
        }
    }

    /**
     * Style values are read from config when each holder is created, not on each bind, so config
     * changes reach only holders created afterwards.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val statusBackgroundColor = StyleUtils.parseColor(config.getConfig().getStatusBackground())
        val imgRadius = StyleUtils.dpToPx(config.getConfig().getImgRadius())
        val statusRadius = StyleUtils.dpToPx(config.getConfig().getStatusRadius())
        // Configured font sizes are halved before being applied as sp, so a configured 28 gives
        // 14sp.
        val titleFontSize = (config.getConfig().getTitleFontSize() / 2).toFloat()
        val titleFontWeight = StyleUtils.typefaceOf(config.getConfig().getTitleFontWeight())
        val titleFontColor = StyleUtils.parseColor(config.getConfig().getTitleColor())
        val statusFontSize = (config.getConfig().getStockFontSize() / 2).toFloat()
        val statusFontColor = StyleUtils.parseColor(config.getConfig().getStockColor())
        var view = LayoutInflater.from(context).let {
            YtxBasePageMemberNftListItemColumnBinding
                .inflate(it, null, false)
        }
        var gridView = LayoutInflater.from(context).let {
            YtxBasePageMemberNftListItemGridBinding
                .inflate(it, null, false)
        }

        if (viewType == gridViewType) {
            // In this branch the status background is rounded with the image radius, not
            // statusRadius.
            view.cfStatus.shapeDrawableBuilder.setCornerRadius(imgRadius.toFloat()).setSolidColor(statusBackgroundColor).intoBackground()
            view.tvTitle.setTextSize(titleFontSize)
            view.tvTitle.typeface = titleFontWeight
            view.tvTitle.setTextColor(titleFontColor)
            view.tvCount.setTextSize(statusFontSize)
            view.tvCount.setTextColor(statusFontColor)
            view.ivPic.setRadius(imgRadius)
        } else {
            // The top corners follow the image radius and the bottom corners follow the status
            // radius. For example, 12 and 4 dp give 12dp top corners and 4dp bottom corners.
            gridView.rcrlContainer.setTopLeftRadius(imgRadius)
            gridView.rcrlContainer.setTopRightRadius(imgRadius)
            gridView.rcrlContainer.setBottomLeftRadius(statusRadius)
            gridView.rcrlContainer.setBottomRightRadius(statusRadius)
            gridView.cfStatus.setBackgroundColor(statusBackgroundColor)
            gridView.tvTitle.setTextSize(titleFontSize)
            gridView.tvTitle.typeface = titleFontWeight
            gridView.tvTitle.setTextColor(titleFontColor)
            gridView.tvCount.setTextSize(statusFontSize)
            gridView.tvCount.setTextColor(statusFontColor)
        }
        // Returns the binding styled in the matching branch above, and the other inflated binding
        // is dropped.
        val binding = if (viewType == gridViewType) view else gridView
        // Layout params are set here because the binding was inflated without a parent.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return QuickViewHolder(binding.root)
    }
}
