/*
 * Binds coupon rows whose whole look comes from a stored coupon style config, which is read on
 * each bind, and then fills in the coupon's own price, description, claim button and validity
 * text. The config must be stored before the list binds, since a null config throws here. The
 * price and description depend on item.type, and the claim button depends on how many the user can
 * still get.
 */
package com.google.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.CouponData
import com.google.common.databinding.YtxDialogFragmentCouponItemBinding
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R
import style.symbolStyle
import style.toColor
import style.toDimen
import style.toTypeface
import app.common.ResUtils

class CouponListAdapter : BaseQuickAdapter<CouponData, CouponListAdapter.VH>() {

    class VH(val binding: YtxDialogFragmentCouponItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            YtxDialogFragmentCouponItemBinding.inflate(
                LayoutInflater.from(context)
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CouponData?) {
        // The config is read on every bind, so style changes show on the next rebind without
        // rebuilding holders.
        val config = LocalStorageTools.getAllListCouponData()!!
        holder.binding.slPrice.shapeDrawableBuilder.apply {
            gradientColors = intArrayOf(
                config.gradientStart.toColor(),
                config.gradientEnd.toColor()
            )
            topLeftRadius =
                config.radius.toDimen().toFloat()
            bottomLeftRadius =
                config.radius.toDimen().toFloat()
        }.intoBackground()

        // Every font size from the config is halved before use as a text size. This is Int
        // division, so an odd value such as 27 becomes 13.
        holder.binding.tvPrice.textSize =
            config.priceFontSize.div(2).toFloat()
        holder.binding.tvPrice.setTextColor(
            config.proceFontColor.toColor()
        )
        holder.binding.tvPrice.typeface =
            config.priceFontWeight.toTypeface()

        holder.binding.clContent.setBackgroundColor(
            config.contentBackground.toColor()
        )
        holder.binding.cvContent.radius =
            config.radius.toDimen().toFloat()
        holder.binding.cvContent.strokeColor =
            config.contentBorderColor.toColor()
        holder.binding.cvContent.strokeWidth =
            SizeUtils.dp2px(1f).toDimen()

        holder.binding.tvName.textSize =
            config.nameFontSize.div(2).toFloat()
        holder.binding.tvName.typeface =
            config.nameFontWeight.toTypeface()
        holder.binding.tvName.setTextColor(
            config.nameColor.toColor()
        )

        // A count of zero means nothing is left to claim, so the button uses the status1 colour
        // and is disabled. Any other count, including a negative one, enables it with the status2
        // colour.
        holder.binding.tvGet.apply {
            setTextColor(
                if (item!!.canGetCount == 0)
                    config.status1Color.toColor()
                else
                    config.status2Color.toColor()
            )
            isEnabled = item.canGetCount != 0
        }

        holder.binding.tvDesc.setTextColor(
            config.descColor.toColor()
        )
        holder.binding.tvDesc.typeface = config.descFontWeight.toTypeface()
        holder.binding.tvDesc.textSize =
            config.descFontSize.div(2).toFloat()

        holder.binding.tvMessage.setTextColor(
            config.messageColor.toColor()
        )
        holder.binding.tvMessage.typeface = config.messageFontWeight.toTypeface()
        holder.binding.tvMessage.textSize =
            config.messageFontSize.div(2).toFloat()

        holder.binding.tvMore.setTextColor(
            config.moreColor.toColor()
        )

        holder.binding.tvTime.textSize =
            config.timeFontSize.div(2).toFloat()
        holder.binding.tvTime.setTextColor(
            config.timeColor.toColor()
        )
        holder.binding.tvTime.typeface = config.timeFontWeight.toTypeface()

        holder.binding.tvName.text = item!!.couponName
        holder.binding.tvGet.text =
            if (item.canGetCount == 0)
                ResUtils.getString(R.string.have_got)
            else
                ResUtils.getString(R.string.get_now)
        // Type 3 turns base into a discount value. Types 2 and 1 show base as a styled amount, and
        // type 1 also shows quota. For any other type, tvPrice and tvDesc keep the text from the
        // holder's previous bind.
        when (item.type) {
            3 -> {
                // base is divided by 100, multiplied by 10 and shown to two decimals, with a
                // trailing ".00" removed. For example, base 80 gives "8" and base 85 gives "8.50".
                val v = String.format("%.2f", item.base / 100f * 10)
                    .replace(".00", "")
                holder.binding.tvPrice.text = v.plus(ResUtils.getString(R.string.discount))
                holder.binding.tvDesc.text =
                    ResUtils.formatString(R.string.format_coupon_discount, v)
            }
            2 -> {
                holder.binding.tvPrice.text = item.base.toString().symbolStyle(
                    config.priceFontSize.div(2),
                    config.proceFontColor.toColor(),
                    config.symbolFontSize.div(2),
                    16
                )
                holder.binding.tvDesc.text =
                    ResUtils.formatString(
                        R.string.format_coupon_immediately_subtract,
                        item.base
                    )
            }
            1 -> {
                holder.binding.tvPrice.text = item.base.toString().symbolStyle(
                    config.priceFontSize.div(2),
                    config.proceFontColor.toColor(),
                    config.symbolFontSize.div(2),
                    16
                )
                holder.binding.tvDesc.text =
                    ResUtils.formatString(
                        R.string.format_coupon_quota_base,
                        item.quota,
                        item.base
                    )
            }
        }
        // failureType 1 shows a fixed start-end range. Any other value shows a validity period
        // built from effectiveDay.
        holder.binding.tvTime.text = if (item.failureType == 1) {
            "${item.startTime}-${item.endTime}"
        } else {
            ResUtils.formatString(
                R.string.format_coupon_period_of_validity,
                item.effectiveDay
            )
        }
    }
}
