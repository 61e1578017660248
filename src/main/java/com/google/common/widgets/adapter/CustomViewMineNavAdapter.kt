/*
 * Shows a navigation list whose rows come in three layouts, all styled from one
 * CustomViewMineNavData. The init block registers a delegate for view types 1, 2 and 3, and hands
 * NavItemTypeCallback the data and the number 3 to choose each item's type. Each delegate inflates
 * its row in onCreate, styles its text through applyTextStyle and the data's facade, and forces
 * full-width, wrap-height layout params. onBind then only fills in the item's icon and titles.
 * Styling happens once per created holder, so recycled rows keep the look they were given at
 * creation.
 */
package com.google.common.widgets.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callbacks.NavItemTypeCallback
import app.common.ImageLoader
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.R
import com.google.common.api.model.CustomViewMineNavData
import com.google.common.databinding.YtxCustomViewMineNavItemStyle1Binding
import com.google.common.databinding.YtxCustomViewMineNavItemStyle2Binding
import com.google.common.databinding.YtxCustomViewMineNavItemStyle3Binding
import style.StyleUtils

/**
 * Items are CustomViewMineNavData.Content.Data. mineNavData is only passed on to the delegates and
 * the type callback; the adapter does not keep it as a field.
 */
internal class CustomViewMineNavAdapter(
    mineNavData: CustomViewMineNavData,
) : BaseMultiItemAdapter<CustomViewMineNavData.Content.Data>() {

    init {
        addItemType(
            1,
            Style1Delegate(mineNavData)
        )
        addItemType(
            2,
            Style2Delegate(mineNavData)
        )
        addItemType(
            3,
            Style3Delegate(mineNavData)
        )
        // The type this callback yields for an item has to match one of the keys added above (1, 2
        // or 3) for a delegate to exist for it.
        onItemViewType(NavItemTypeCallback(mineNavData, 3))
    }

    companion object {
        /**
         * Styles one TextView from the shared facade. isLeft true picks textColor, textStyle and
         * textSize, and false picks the vice fields. The size is halved before it is used as sp,
         * so a facade size of 28 gives 14.
         */
        fun applyTextStyle(
            adapter: CustomViewMineNavAdapter,
            isLeft: Boolean,
            textView: TextView,
            mineNavData: CustomViewMineNavData
        ) {
            textView.setTextColor(
                StyleUtils.parseColor(
                    if (isLeft) {
                        mineNavData.facade.textColor
                    } else {
                        mineNavData.facade.viceTextColor
                    }
                )
            )
            textView.typeface = StyleUtils.getTypeface(
                if (isLeft) {
                    mineNavData.facade.textStyle
                } else {
                    mineNavData.facade.viceTextStyle
                }
            )
            textView.textSize = ((if (isLeft) {
                mineNavData.facade.textSize
            } else {
                mineNavData.facade.viceTextSize
            }) / 2).toFloat()
        }
    }

    class Style1VH(viewBinding: YtxCustomViewMineNavItemStyle1Binding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: YtxCustomViewMineNavItemStyle1Binding = viewBinding
    }

    class Style2VH(viewBinding: YtxCustomViewMineNavItemStyle2Binding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: YtxCustomViewMineNavItemStyle2Binding = viewBinding
    }

    class Style3VH(viewBinding: YtxCustomViewMineNavItemStyle3Binding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: YtxCustomViewMineNavItemStyle3Binding = viewBinding
    }

    /**
     * Style 1 row: an icon with one title in the main (isLeft) text style.
     */
    inner class Style1Delegate(
        var mineNavData: CustomViewMineNavData,
    ) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<CustomViewMineNavData.Content.Data, RecyclerView.ViewHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                DataBindingUtil.inflate<YtxCustomViewMineNavItemStyle1Binding>(
                    LayoutInflater.from(context),
                    R.layout.ytx_custom_view_mine_nav_item_style1,
                    parent,
                    false
                )
            CustomViewMineNavAdapter.applyTextStyle(
                this@CustomViewMineNavAdapter,
                true,
                binding.tvText,
                mineNavData
            )
            // Replaces whatever params inflation gave, so each row spans the RecyclerView's width
            // and takes its content's height. The other two delegates do the same.
            binding.root.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            return Style1VH(binding)
        }

        override fun onBind(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: CustomViewMineNavData.Content.Data?
        ) {
            // The cast relies on this delegate only receiving holders it built in its own
            // onCreate, which are always Style1VH.
            holder as Style1VH
            ImageLoader.loadImage(item?.url, holder.binding.ivIcon, false, null)
            // A null item or title writes an empty string, so a recycled row never keeps a
            // previous item's title.
            holder.binding.tvText.text = item?.title ?: ""
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun isFullSpanItem(itemType: Int): Boolean = false

    }

    /**
     * Style 2 row: an optional icon, a left label in the main style, right text in the vice style,
     * and a divider in borderColor.
     */
    inner class Style2Delegate(
        var mineNavData: CustomViewMineNavData,
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<CustomViewMineNavData.Content.Data, RecyclerView.ViewHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                DataBindingUtil.inflate<YtxCustomViewMineNavItemStyle2Binding>(
                    LayoutInflater.from(context),
                    R.layout.ytx_custom_view_mine_nav_item_style2,
                    parent,
                    false
                )
            binding.divider.setBackgroundColor(StyleUtils.parseColor(mineNavData.facade.borderColor))
            CustomViewMineNavAdapter.applyTextStyle(
                this@CustomViewMineNavAdapter,
                true,
                binding.tvLeftLabel,
                mineNavData
            )
            CustomViewMineNavAdapter.applyTextStyle(
                this@CustomViewMineNavAdapter,
                false,
                binding.tvRightText,
                mineNavData
            )
            binding.root.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            return Style2VH(binding)
        }

        override fun onBind(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: CustomViewMineNavData.Content.Data?
        ) {
            holder as Style2VH
            // An empty or null url hides the icon with GONE so the label takes its space.
            // Otherwise it is set VISIBLE again, because a recycled holder may have been hidden
            // for an earlier item.
            if (TextUtils.isEmpty(item?.url)) {
                holder.binding.ivIcon.visibility = View.GONE
            } else {
                holder.binding.ivIcon.visibility = View.VISIBLE
                ImageLoader.loadImage(item?.url, holder.binding.ivIcon, false, null)
            }
            holder.binding.tvLeftLabel.text = item?.title ?: ""
            holder.binding.tvRightText.text = item?.rightTitle ?: ""
            // itemCount is the size of the whole list, so only the last row loses its divider.
            // With 4 items, positions 0 to 2 show it and position 3 hides it.
            holder.binding.divider.visibility =
                if (position != itemCount - 1) View.VISIBLE else View.GONE
            // Only a list of exactly one item clears the container padding. In every other case
            // the padding is left as inflated or as last set on this holder.
            if (position == 0 && itemCount == 1) {
                holder.binding.container.setPadding(0, 0, 0, 0);
            }
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun isFullSpanItem(itemType: Int): Boolean = false
    }

    /**
     * Style 3 row: two stacked texts, with the vice style on top and the main style below.
     */
    inner class Style3Delegate(
        var mineNavData: CustomViewMineNavData,
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<CustomViewMineNavData.Content.Data, RecyclerView.ViewHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                DataBindingUtil.inflate<YtxCustomViewMineNavItemStyle3Binding>(
                    LayoutInflater.from(context),
                    R.layout.ytx_custom_view_mine_nav_item_style3,
                    parent,
                    false
                )
            CustomViewMineNavAdapter.applyTextStyle(
                this@CustomViewMineNavAdapter,
                false,
                binding.tvTop,
                mineNavData
            )
            CustomViewMineNavAdapter.applyTextStyle(
                this@CustomViewMineNavAdapter,
                true,
                binding.tvBottom,
                mineNavData
            )
            binding.root.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            return Style3VH(binding)
        }

        override fun onBind(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: CustomViewMineNavData.Content.Data?
        ) {
            holder as Style3VH
            holder.binding.tvBottom.text = item?.title ?: ""
            // rightTitle goes to the top text and title to the bottom, matching the vice and main
            // styles chosen for them in onCreate.
            holder.binding.tvTop.text = item?.rightTitle ?: ""
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun isFullSpanItem(itemType: Int): Boolean = false
    }

}
