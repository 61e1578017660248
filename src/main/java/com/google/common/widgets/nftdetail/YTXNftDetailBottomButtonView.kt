/*
 * Renders the bottom price-and-buy bar of an item detail screen and decides which label,
 * sub-label, colours and click state its main button gets. updateState, the
 * NftListLiveDataObserver hook, only stores a mode and a stock state; bindData reads them, so they
 * take effect on the next bind. bindData loads a page colour config and then walks a decision tree
 * over the detail data. In that tree, later updateButton and setText calls overwrite earlier ones,
 * so the last call reached sets the result. updateButton dereferences pageConfig, so it works only
 * after bindData has loaded it, and it hands the chosen state code to a new ButtonClickListener.
 */
package com.google.common.widgets.nftdetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.ui.handlers.DetailRefreshRunnable
import androidx.databinding.DataBindingUtil
import app.common.ImageLoader
import app.listener.NftListLiveDataObserver
import style.StyleUtils
import app.ui.handlers.ButtonClickListener
import app.ui.handlers.DetailCallback
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.google.common.R
import com.google.common.api.model.BasePageNftDetailConfigData
import com.google.common.api.model.NftDetailData
import com.google.common.databinding.YtxNftDetailBottomButtonViewBinding
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R as I18nR

/**
 * Frame layout that inflates its own data-binding layout as a child on construction and acts as
 * the observer whose updateState steers the next bindData call.
 */
class YTXNftDetailBottomButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NftListLiveDataObserver {

    // 记录按钮的不同状态类型
    private val selectedType = 1

    /**
     * Style code for a grey, transparent button. Together with selectedType (1), these are the
     * only style values updateButton treats specially; any other value gives the filled default
     * style.
     */
    private val disabledType = 2

    /**
     * Written by updateState from its displayMode argument. bindData hides the bar when the value
     * is above 3, writes the stock line for 0 or 1, and uses the status-label branch for 2 or 3.
     */
    private var stockState = 0

    // 记录价格样式
    var mPriceSpan = SpannableStringBuilder()

    companion object {
        const val MODE_NONE = 0
    }

    // 获取绑定对象YtxNftDetailBottomButtonViewBinding
    val binding = DataBindingUtil.inflate<YtxNftDetailBottomButtonViewBinding>(
        LayoutInflater.from(context), R.layout.ytx_nft_detail_bottom_button_view, this, true
    )

    // 记录参数
    private var pageConfig: BasePageNftDetailConfigData? = null

    /**
     * Written from updateState's index argument; only the value 3 changes behaviour, making
     * bindData load the member page config instead of the general one.
     */
    private var mode = 2
    /**
     * Only records the two values and redraws nothing, so a call made after bindData has no
     * visible effect until bindData runs again.
     */
    override fun updateState(index: Int, displayMode: Int) {
        mode = index
        stockState = displayMode
    }

    // 按钮状态变化监听接口
    interface OnStatusChangeListener {
        /**
         * Implemented by the DetailCallback passed to bindData, since bindData stores that
         * callback in listener.
         */
        fun onStatusChanged(stockState: Int)
    }
    /**
     * Replaced on every bindData call with the DetailCallback given there.
     */
    var listener: OnStatusChangeListener? = null

    // 数据绑定，包括价格、库存、按钮配置
    @SuppressLint("SetTextI18n")
    fun bindData(
        data: NftDetailData,
        detailCallback: DetailCallback,
        countdownCallback: DetailRefreshRunnable,
    ) {
        listener = detailCallback
        // A stock state above 3 means the bar is not shown at all. It is hidden and detached from
        // its parent, and the early return skips the config and button setup, so a later bind does
        // not put it back into the layout by itself.
        if (stockState > 3) {
            this.visibility = GONE
            (parent as ViewGroup?)?.removeView(this)
            return
        }
        // The config has to be loaded before the first updateButton call below, because
        // updateButton uses pageConfig with !!. If storage returns null, the !! on the background
        // line throws a NullPointerException.
        if (mode == 3) {
            pageConfig = LocalStorageTools.getMemberPageConfig()
        } else {
            pageConfig = LocalStorageTools.getPageConfig()
        }
        binding.root.setBackgroundColor(StyleUtils.parseColor(pageConfig!!.config.bottomBackground))
        // Resets the button to the filled default style and disables it (state -1), so nothing
        // from a previous bind survives; the branches below override this where they choose a
        // style.
        updateButton(0, -1)
        // Only the branches below that use the sub-label show it again.
        binding.tvBtnSub.visibility = GONE
        binding.shapeView.shapeDrawableBuilder.intoBackground()
        this.visibility = View.VISIBLE
        //库存文案
        if (stockState == 0 || stockState == 1) {
            binding.tvStock.text =
                Utils.getApp().resources.getString(I18nR.string.format_surplus_stock).format(data.stock)
        }

        // All labels are resolved up front even though each branch uses only one or two of them;
        // getResString maps a zero id to an empty string.
        val btnTextBuy = getResString(I18nR.string.nft_detail_button_text_ysq)
        val btnTextFirstLuckDraw = getResString(I18nR.string.nft_detail_button_text_ljfk)
        val btnTextSecondLuckDraw = getResString(I18nR.string.nft_detail_button_text_gxzq)
        val btnTextClaim = getResString(I18nR.string.nft_detail_button_text_ljgm)
        val btnTextFifth = getResString(I18nR.string.nft_detail_button_text_yxg)
        val btnTextPreHandSale = getResString(I18nR.string.nft_detail_button_text_ljsg)
        val btnTextHandSale = getResString(I18nR.string.nft_detail_button_text_ysg)
        val btnTextSeventh = getResString(I18nR.string.nft_detail_button_text_cq)
        val btnTextEighth = getResString(I18nR.string.nft_detail_button_text_ygm)
        val btnTextNine = getResString(I18nR.string.nft_detail_button_text_wzq)
        val btnTextTen = getResString(I18nR.string.nft_detail_button_text_sgjs)
        val btnTextEleven = getResString(I18nR.string.nft_detail_button_text_kfgm)
        val btnTextTwelve = getResString(I18nR.string.nft_detail_button_text_ydy)
        val btnTextThirteenth = getResString(I18nR.string.nft_detail_button_text_dytx)
        val btnTextFourteenth = getResString(I18nR.string.nft_detail_button_text_zcks)
        val btnTextFifteenth = getResString(I18nR.string.nft_detail_button_text_jjks)
        val btnTextSixteenth = getResString(I18nR.string.nft_detail_button_text_ysc)
        val btnTextSeventeenth = getResString(I18nR.string.nft_detail_button_text_yxj)
        val btnTextEighteenth = getResString(I18nR.string.nft_detail_button_text_sdz)
        val btnTextNineteenth = getResString(I18nR.string.nft_detail_button_text_ljdh)

        // Points-priced items show pointsDeduction instead of price, and the button is enabled
        // with state 0 only while stock is positive. For example, stock 3 gives the enabled button
        // and stock 0 the disabled one.
        if (data.pointsDeductionType == 2) {//积分购
            ImageLoader.load(data.scoreTypeImage, binding.ivPointsIcon, true)
            // The icon is hidden when scoreTypeImage is null or empty.
            binding.ivPointsIcon.visibility =
                if (data.scoreTypeImage.isNullOrEmpty()) GONE else VISIBLE
            // The size argument is half of 14dp in pixels, and the colour comes from the page
            // config's priceColor.
            mPriceSpan = StyleUtils.buildPriceSpan(
                data.pointsDeduction.toString(),
                SizeUtils.dp2px(14f) / 2,
                StyleUtils.parseColor(pageConfig!!.config.priceColor),
                0,
                8
            )
            binding.tvPrice.setText(mPriceSpan)
            if (data.stock > 0) {
                binding.tvBtnMain.setText(btnTextNineteenth)
                updateButton(0, 0)
            } else {
                binding.tvBtnMain.setText(btnTextBuy)
                updateButton(disabledType, -1)
            }
        } else {
            mPriceSpan = StyleUtils.buildPriceSpan(
                data.price,
                SizeUtils.dp2px(14f) / 2,
                StyleUtils.parseColor(pageConfig!!.config.priceColor),
                0,
                24
            )
            binding.tvPrice.setText(mPriceSpan)
            // Stock states 2 and 3 ignore the stock and timing fields and label the button from
            // data.status alone; the button starts disabled and only status 0 re-enables it.
            if (stockState == 2 || stockState == 3) {
                updateButton(disabledType, -1)
                // The when is evaluated before the text is assigned, so status 0's updateButton(0,
                // 0) runs after the disabled call above and wins. Statuses 1 and 3 share one
                // label, 2 has its own, and any other value falls to the else label.
                binding.tvBtnMain.text =
                    when (data.status) {
                        0 -> {
                            updateButton(0, 0)
                            getResString(I18nR.string.buy)
                        }

                        1 -> {
                            btnTextEighteenth
                        }

                        2 -> {
                            btnTextSixteenth
                        }

                        3 -> {
                            btnTextEighteenth
                        }

                        else -> {
                            btnTextSeventeenth
                        }
                    }
            } else {
                // Zero or negative stock disables the button before any draw or timing rule is
                // considered.
                if (data.stock <= 0) {//0库存
                    binding.tvBtnMain.setText(btnTextBuy)
                    updateButton(disabledType, -1)
                } else if (data.drawLotsVo.isHasDrawLots) {//有抽签
                    // Draw status 3 with a lucky number and a purchase shows both labels and
                    // enables clicks with state 1.
                    if (data.drawLotsVo.status == 3 && data.drawLotsVo.isHasLuckyNumber
                        && data.drawLotsVo.isHasBuy
                    ) {
                        binding.tvBtnMain.setText(btnTextFirstLuckDraw)
                        binding.tvBtnSub.setText(btnTextSecondLuckDraw)
                        binding.tvBtnSub.setVisibility(View.VISIBLE)
                        updateButton(0, 1)
                    } else if (!data.hasFirstBuy && data.startTimeCountdown > 0) {
                        if (data.hasAfterFirstBuy) {
                            // Comparing a countdown with remainingTime picks the display: a larger
                            // countdown shows a fixed day and hour, while a positive one that is
                            // not larger starts a live countdown. For example, 5000 against 3600
                            // gives the fixed text and 1200 gives the countdown; zero or less
                            // writes nothing.
                            if (data.afterFirstBuyCountdown > data.remainingTime) {
                                binding.stvTime.setText(
                                    "$btnTextFifth\n${data.afterFirstBuyStartTimeDay} ${data.afterFirstBuyStartTimeHour}"
                                )
                            } else if (data.afterFirstBuyCountdown > 0) {
                                StyleUtils.startCountdown(
                                    btnTextFifth,
                                    data.afterFirstBuyCountdown,
                                    binding.stvTime,
                                    countdownCallback
                                )
                            }
                        }
                        // Draw status 0, and status 1 without a lottery flag, both enable the
                        // button with state 4 and the same label.
                        if (data.drawLotsVo.status == 0) {
                            // 修改按钮文字
                            binding.tvBtnMain.setText(btnTextPreHandSale)
                            updateButton(0, 4)
                        } else if (data.drawLotsVo.status == 1 && !data.drawLotsVo.isHasLottery) {
                            binding.tvBtnMain.setText(btnTextPreHandSale)
                            updateButton(0, 4)
                        } else if (data.drawLotsVo.status != 1 && data.drawLotsVo.status != 2
                            || !data.drawLotsVo.isHasLottery
                        ) {
                            // Label priority is a lucky number not yet bought first, then draw
                            // status 3, else the default. The button stays disabled while the
                            // sub-label shows when buying opens.
                            if (data.startTimeCountdown > data.remainingTime) {
                                binding.tvBtnMain.setText(
                                    if (data.drawLotsVo.isHasLuckyNumber && !data.drawLotsVo.isHasBuy) {
                                        btnTextEighth
                                    } else if (data.drawLotsVo.status == 3) {
                                        btnTextNine
                                    } else {
                                        btnTextTen
                                    }
                                )
                                updateButton(disabledType, -1)
                                binding.tvBtnSub.setText(
                                    "$btnTextEleven ${data.startTimePointDay} ${data.startTimeHour}"
                                )
                                binding.tvBtnSub.setVisibility(View.VISIBLE)
                            } else if (data.startTimeCountdown > 0) {
                                binding.tvBtnMain.setText(
                                    if (data.drawLotsVo.isHasLuckyNumber && !data.drawLotsVo.isHasBuy) {
                                        btnTextEighth
                                    } else if (data.drawLotsVo.status == 3) {
                                        btnTextNine
                                    } else {
                                        btnTextTen
                                    }
                                )
                                StyleUtils.startCountdown(
                                    "$btnTextEleven ", data.startTimeCountdown, binding.tvBtnSub,
                                    countdownCallback
                                )
                                binding.tvBtnSub.setVisibility(View.VISIBLE)
                                updateButton(disabledType, -1)
                            }
                        } else if (data.drawLotsVo.startTimeCountdown > data.drawLotsVo.remainingTime) {
                            binding.tvBtnMain.setText(btnTextHandSale)
                            binding.tvBtnSub.setText(
                                "$btnTextSeventh ${data.drawLotsVo.startTimePointDay} ${data.drawLotsVo.startTimeHour}"
                            )
                            binding.tvBtnSub.setVisibility(View.VISIBLE)
                            updateButton(selectedType, -1)
                        } else if (data.drawLotsVo.startTimeCountdown > 0) {
                            binding.tvBtnMain.setText(btnTextHandSale)
                            StyleUtils.startCountdown(
                                "$btnTextSeventh ", data.drawLotsVo.startTimeCountdown, binding.tvBtnSub,
                                countdownCallback
                            )
                            updateButton(selectedType, -1)
                        }
                    } else {
                        binding.tvBtnMain.setText(btnTextClaim)
                        updateButton(0, 0)
                    }
                } else if (data.stock <= 0) {
                    binding.tvBtnMain.setText(btnTextBuy)
                    updateButton(disabledType, -1)
                } else if (!data.hasFirstBuy && data.startTimeCountdown > 0) {
                    if (data.startTimeCountdown > data.remainingTime) {
                        if (!data.hasAfterFirstBuy) {
                            // isCare picks between two labels, both in the outlined selected style
                            // and enabled, reporting state 3 or 2. This is skipped when
                            // hasAfterFirstBuy is set, because the block at the end of this branch
                            // sets the label in that case.
                            binding.tvBtnMain.setText(
                                if (data.isCare) {
                                    updateButton(selectedType, 3)
                                    btnTextTwelve
                                } else {
                                    updateButton(selectedType, 2)
                                    btnTextThirteenth
                                }
                            )
                        }
                        // With hasAfterFirstBuy the prefix is the fourteenth label followed by a
                        // line break. Without it, the fifteenth label runs straight into the day
                        // and hour with no separator.
                        binding.tvBtnSub.setText(
                            "${if (data.hasAfterFirstBuy) btnTextFourteenth else btnTextFifteenth}${if (!data.hasAfterFirstBuy) "" else "\n"}" +
                                    "${data.startTimePointDay} ${data.startTimeHour}"
                        )
                        binding.tvBtnSub.setVisibility(View.VISIBLE)
                    } else if (data.startTimeCountdown > 0) {
                        if (!data.hasAfterFirstBuy) {
                            binding.tvBtnMain.setText(
                                if (data.isCare) {
                                    updateButton(selectedType, 3)
                                    btnTextTwelve
                                } else {
                                    updateButton(selectedType, 2)
                                    btnTextThirteenth
                                }
                            )
                        }
                        // Live countdown with the same prefix as the fixed text above.
                        StyleUtils.startCountdown(
                            "${if (data.hasAfterFirstBuy) btnTextFourteenth else btnTextFifteenth}${if (!data.hasAfterFirstBuy) "" else "\n"}",
                            data.startTimeCountdown,
                            binding.tvBtnSub,
                            countdownCallback
                        )
                    }
                    // Runs after the start-time text. When afterFirstBuyCountdown is positive, its
                    // writes go to the same tvBtnSub and come later than those above.
                    if (data.hasAfterFirstBuy) {
                        binding.tvBtnMain.setText(
                            if (data.isCare) {
                                updateButton(selectedType, 3)
                                btnTextTwelve
                            } else {
                                updateButton(selectedType, 2)
                                btnTextThirteenth
                            }
                        )
                        if (data.afterFirstBuyCountdown > data.remainingTime) {
                            binding.tvBtnSub.setText(
                                "$btnTextFifth ${data.afterFirstBuyStartTimeDay} ${data.afterFirstBuyStartTimeHour}"
                            )
                            binding.tvBtnSub.setVisibility(View.VISIBLE)
                        } else if (data.afterFirstBuyCountdown > 0) {
                            StyleUtils.startCountdown(
                                "$btnTextFifth ", data.afterFirstBuyCountdown, binding.tvBtnSub, countdownCallback
                            )
                        }
                    }
                } else {
                    // Either the user has first-buy access or the start countdown has reached
                    // zero, so buying is enabled with state 0.
                    binding.tvBtnMain.setText(btnTextClaim)
                    updateButton(0, 0)
                }
            }
        }
    }

    /**
     * @param style 按钮样式：selectedType、disabledType，其他值为普通样式
     * @param state 点击时回调的状态，-1 时按钮不可点击
     */
    private fun updateButton(style: Int, state: Int) {
        // The selected and disabled styles both get a transparent fill; any other style is filled
        // with btnBgColor.
        val bgColor = if (style == selectedType || style == disabledType) {
            Color.TRANSPARENT
        } else (StyleUtils.parseColor(pageConfig!!.config.btnBgColor))
        // The stroke is btnBgColor for the selected and default styles and grey for disabled, so
        // selected reads as an outlined button in btnBgColor.
        val tint = if (style == selectedType) {
            StyleUtils.parseColor(pageConfig!!.config.btnBgColor)
        } else if (style == disabledType) {
            Utils.getApp().resources.getColor(I18nR.color.color666666)
        } else (StyleUtils.parseColor(pageConfig!!.config.btnBgColor))
        binding.btnMain.shapeDrawableBuilder
            .setSolidColor(bgColor) // 填充颜色
            .setGradientColors(null)
            .setCornerRadius(StyleUtils.toDimension(pageConfig!!.config.btnRadius))
            .setStrokeWidth(StyleUtils.toDimension(SizeUtils.dp2px(1f))) // 描边宽度
            .setStrokeColor(tint) // 描边颜色
            .setStrokeGradientColors(null)
            .intoBackground() // 自动设置到控件Background上
        // The main text uses btnBgColor when selected so it matches the outline, grey when
        // disabled, and btnColor on the filled default.
        binding.tvBtnMain.setTextColor(
            when (style) {
                selectedType -> {
                    StyleUtils.parseColor(pageConfig!!.config.btnBgColor)
                }

                disabledType -> {
                    Utils.getApp().resources.getColor(I18nR.color.color666666)
                }

                else -> {
                    StyleUtils.parseColor(pageConfig!!.config.btnColor)
                }
            }
        ) // 文字颜色
        // Sub-label colours follow exactly the same rule as the main label.
        binding.tvBtnSub.setTextColor(
            when (style) {
                selectedType -> {
                    StyleUtils.parseColor(pageConfig!!.config.btnBgColor)
                }

                disabledType -> {
                    Utils.getApp().resources.getColor(I18nR.color.color666666)
                }

                else -> {
                    StyleUtils.parseColor(pageConfig!!.config.btnColor)
                }
            }
        ) // 文字颜色
        // Disabling here is what stops clicks for state -1; the listener below is still attached
        // with that state.
        binding.btnMain.isEnabled = state != -1// state 为 -1 时禁用按钮
        // A new listener is created on each call, carrying the latest state and this view; the 3
        // is passed through unchanged.
        binding.btnMain.setOnClickListener(ButtonClickListener(state, 3, this))
    }

    /**
     * 根据资源 ID 获取字符串资源
     * @param res 资源 ID
     * @return 字符串资源，如果 ID 为 0，则返回空字符串
     */
    private fun getResString(@StringRes res: Int): String {
        // Zero is treated as no resource and yields an empty string instead of a lookup.
        return if (res == 0) "" else Utils.getApp().resources.getString(res)
    }
}
