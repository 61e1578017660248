/*
 * Turns the style strings of page configs into Android values and builds styled price and status
 * text for list items. Each kind of helper has one real implementation (parseColor, toPx,
 * getTypeface, withAlpha) plus many aliases that just forward to it. Price text goes from
 * formatPrice or symbolStyle through priceSpan. priceSpan formats the amount with formatAmount and
 * lays colour and size spans over the sign, the integer part and the decimals. The label and
 * visibility getters read LocalStorageTools' app config on each call.
 */
package style

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.SizeUtils
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.tools.LocalStorageTools
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.Locale

/**
 * Styles from the back end's page configs: colours ("#RGB", "#RRGGBB", "#AARRGGBB", "rgba(r,g,b,a)"),
 * sizes in dp, font weights, price texts and the list labels of the app config.
 */
object StyleUtils {

    /** The currency sign that prices start with. */
    private const val SYMBOL = "¥"

    /**
     * Input that cannot be parsed returns Color.TRANSPARENT instead of throwing. For hex, "#F00"
     * expands to "FF0000" and becomes 0xFFFF0000, "80FF0000" keeps its 0x80 alpha, and any other
     * length fails.
     */
    @JvmStatic
    fun parseColor(color: String?): Int {
        val s = color?.trim()
        if (s.isNullOrEmpty()) return Color.TRANSPARENT
        // Any text starting with "rgb", in any letter case, takes this branch, so both rgb( and
        // rgba( land here.
        if (s.startsWith("rgb", true)) {
            val parts = s.substringAfter('(').substringBefore(')').split(',').map { it.trim() }
            if (parts.size < 3) return Color.TRANSPARENT
            return try {
                // Alpha is a 0..1 fraction: "rgba(255,0,0,0.5)" gives 0.5 * 255 = 127.5, cut to
                // 127. Values over 1 are clamped to 255, and without a fourth part the alpha is
                // 255.
                val a = if (parts.size > 3) (parts[3].toFloat() * 255).toInt().coerceIn(0, 255) else 255
                // Channels are parsed as floats and then truncated, so "12.9" becomes 12.
                Color.argb(a, parts[0].toFloat().toInt(), parts[1].toFloat().toInt(), parts[2].toFloat().toInt())
            } catch (e: NumberFormatException) {
                Color.TRANSPARENT
            }
        }
        var hex = s.removePrefix("#")
        // Each of the three digits is doubled, as in CSS shorthand.
        if (hex.length == 3) hex = hex.map { "$it$it" }.joinToString("")
        return try {
            when (hex.length) {
                // Six digits get an opaque alpha byte OR-ed in. toLong is needed because eight hex
                // digits can exceed Int's range; toInt then keeps the low 32 bits.
                6 -> (0xFF000000 or hex.toLong(16)).toInt()
                8 -> hex.toLong(16).toInt()
                else -> Color.TRANSPARENT
            }
        } catch (e: NumberFormatException) {
            Color.TRANSPARENT
        }
    }

    @JvmStatic fun toColor(color: String?): Int = parseColor(color)
    @JvmStatic fun toColorDimension(color: String?): Int = parseColor(color)

    /** Sizes in the configs are dp. */
    @JvmStatic
    fun toPx(dp: Int): Int = if (dp == 0) 0 else SizeUtils.dp2px(dp.toFloat())

    /**
     * A null size counts as 0, and a zero size skips SizeUtils and returns 0 directly.
     */
    @JvmStatic fun toPx(dp: Int?): Int = toPx(dp ?: 0)
    @JvmStatic fun dpToPx(dp: Int): Int = toPx(dp)
    @JvmStatic fun dp2px(dp: Int): Int = toPx(dp)
    @JvmStatic fun toDp(dp: Int): Int = toPx(dp)
    @JvmStatic fun toPixels(dp: Int): Int = toPx(dp)
    @JvmStatic fun parseRadius(dp: Int): Int = toPx(dp)
    @JvmStatic fun toRadiusDimension(dp: Int?): Int = toPx(dp)
    /**
     * The same pixel value as a Float, for APIs that take float dimensions.
     */
    @JvmStatic fun toDimension(dp: Int): Float = toPx(dp).toFloat()

    /** Font weight of the configs: "bold", "normal" or a CSS weight such as "700". */
    @JvmStatic
    fun getTypeface(fontWeight: String?): Typeface {
        // "700" and "600" give bold, while "500", "normal", null and unparsable text give the
        // default face; letter case and surrounding spaces are ignored.
        val w = fontWeight?.trim()?.lowercase(Locale.ROOT)
        val bold = w == "bold" || w == "bolder" || (w?.toIntOrNull() ?: 0) >= 600
        return if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    @JvmStatic fun toTypeface(fontWeight: String?): Typeface = getTypeface(fontWeight)
    @JvmStatic fun parseTypeface(fontWeight: String?): Typeface = getTypeface(fontWeight)
    @JvmStatic fun typefaceOf(fontWeight: String?): Typeface = getTypeface(fontWeight)
    @JvmStatic fun toTextFont(fontWeight: String?): Typeface = getTypeface(fontWeight)

    /** The colour with its alpha replaced by [alpha] (0..255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha.coerceIn(0, 255) shl 24)

    /**
     * Like the other aliases here, this forwards to withAlpha. For example, 0xFF112233 with 128
     * gives 0x80112233, and an alpha of 300 is clamped to 255.
     */
    @JvmStatic fun applyAlpha(color: Int, alpha: Int): Int = withAlpha(color, alpha)
    @JvmStatic fun adjustAlpha(color: Int, alpha: Int): Int = withAlpha(color, alpha)
    @JvmStatic fun negative2AlphaColor(color: Int, alpha: Int): Int = withAlpha(color, alpha)

    /** Black or white, whichever reads on [background]. */
    @JvmStatic
    fun contrastColor(background: Int): Int {
        // A weighted sum of the channels on a 0..255 scale: pure white scores 255 and gets black,
        // while pure blue scores about 29 and gets white.
        val luminance = 0.299 * Color.red(background) + 0.587 * Color.green(background) + 0.114 * Color.blue(background)
        // A mostly transparent background (alpha under 128) always gets black, whatever its
        // colour.
        return if (Color.alpha(background) < 128 || luminance > 160) Color.BLACK else Color.WHITE
    }

    /** [symbolSize] is in the configs' design units, half of sp; [decimalSize] 0 keeps [size]. */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(price: String?, size: Int, color: Int, decimalSize: Int = 0, symbolSize: Int = 24): CharSequence =
        priceSpan(price, size, color, decimalSize, symbolSize / 2)

    /** "¥12.50" in [color]: the sign at [symbolSp], the integer part at [size], the decimals at [decimalSize] sp. */
    internal fun priceSpan(price: String?, size: Int, color: Int, decimalSize: Int, symbolSp: Int): SpannableStringBuilder {
        // A null price is shown as "¥0", and "12.50" becomes "¥12.5".
        val sb = SpannableStringBuilder(SYMBOL).append(formatAmount(price ?: "0"))
        sb.setSpan(ForegroundColorSpan(color), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (symbolSp > 0) sb.setSpan(AbsoluteSizeSpan(symbolSp, true), 0, SYMBOL.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // In "¥12.5" the dot is at 3, so the integer span covers "12" (1..3) and the decimal span
        // covers ".5" (3..5). With no dot, the integer span runs to the end and the decimal span
        // is skipped.
        val dot = sb.indexOf('.').let { if (it < 0) sb.length else it }
        // A size of 0 or less adds no span, leaving the TextView's own size.
        if (size > 0) sb.setSpan(AbsoluteSizeSpan(size, true), SYMBOL.length, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val decimals = if (decimalSize > 0) decimalSize else size
        if (decimals > 0 && dot < sb.length) sb.setSpan(AbsoluteSizeSpan(decimals, true), dot, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * The cast holds because formatPrice returns the SpannableStringBuilder that priceSpan builds.
     */
    @JvmStatic
    fun buildPriceSpan(price: String?, size: Int, color: Int, decimalSize: Int, symbolSize: Int): SpannableStringBuilder =
        formatPrice(price, size, color, decimalSize, symbolSize) as SpannableStringBuilder

    /** "¥12.50起": the price followed by [suffix] at the same size. */
    @JvmStatic
    fun formatPriceWithSuffix(size: Int, price: String?, suffix: String, color: Int): CharSequence =
        (formatPrice(price, size, color) as SpannableStringBuilder).append(suffix)

    /**
     * Same as formatPriceWithSuffix with the default decimal and symbol sizes, so the sign is
     * drawn at 12 sp.
     */
    @JvmStatic
    fun getPriceText(size: Int, price: String?, suffix: String, color: Int): CharSequence =
        formatPriceWithSuffix(size, price, suffix, color)

    /** An amount with at most two decimals and no trailing zeros: "12.50" → "12.5", "3.00" → "3". */
    @JvmStatic
    fun formatAmount(amount: String): String = try {
        // Digits past the second decimal are dropped, not rounded: "12.599" gives "12.59".
        // toPlainString stops "100" from turning into "1E+2" after stripTrailingZeros. Text that
        // is not a number, including "", comes back unchanged.
        BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
    } catch (e: NumberFormatException) {
        amount
    }

    /** Sale status of a row: 0 presale, 1 on sale, 2 sold out, -1 other. */
    @JvmStatic
    fun getSaleStatus(item: CustomContentViewNftCollectionListData.Row): Int = when {
        // Type 1 with stock 0 or below counts as sold out; a type of 5 gives -1.
        item.type !in 0..2 -> -1
        item.type == 1 && item.stock <= 0 -> 2
        else -> item.type
    }

    /** The status label of a row; on sale with [showStock] shows the stock left. */
    @JvmStatic
    fun setStatusText(view: TextView, item: CustomContentViewNftCollectionListData.Row, showStock: Boolean, callback: Any?) {
        val res = view.resources
        // An unknown status gives empty text, so the view hides.
        view.text = when (getSaleStatus(item)) {
            0 -> res.getString(com.google.i18n.R.string.status_presale)
            // format_status_stock receives the stock count as its argument.
            1 -> if (showStock) res.getString(com.google.i18n.R.string.format_status_stock, item.stock)
            else res.getString(com.google.i18n.R.string.status_on_sale)
            2 -> res.getString(com.google.i18n.R.string.status_sold_out)
            else -> ""
        }
        view.visibility = if (view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Counts [seconds] down on [view] as "[prefix]HH:mm:ss"; at zero [callback] (a Runnable or a function) runs. */
    @JvmStatic
    fun startCountdown(prefix: String, seconds: Long, view: TextView, callback: Any?): CountDownTimer {
        (view.getTag(com.google.common.R.id.tag_countdown) as? CountDownTimer)?.cancel()
        // Any timer already stored on the view under tag_countdown is cancelled first, so a reused
        // view never runs two countdowns at once.
        val timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(left: Long) {
                val s = left / 1000
                // Hours do not wrap at 24: 3725 s shows as "01:02:05", and 100 hours shows as
                // "100:00:00".
                view.text = String.format(Locale.ROOT, "%s%02d:%02d:%02d", prefix, s / 3600, s / 60 % 60, s % 60)
            }

            // A callback of any other type, or null, is ignored.
            override fun onFinish() {
                @Suppress("UNCHECKED_CAST")
                when (callback) {
                    is Runnable -> callback.run()
                    is Function0<*> -> callback.invoke()
                }
            }
        }
        // Stored on the view so the next call for the same view can find and cancel it.
        view.setTag(com.google.common.R.id.tag_countdown, timer)
        return timer.start()
    }

    /**
     * Int overload for Java callers; seconds is widened to Long so that seconds * 1000 is computed
     * as a Long.
     */
    @JvmStatic fun startCountdown(prefix: String, seconds: Int, view: TextView, callback: Any?): CountDownTimer =
        startCountdown(prefix, seconds.toLong(), view, callback)

    @JvmStatic
    fun setDimensionRatio(layout: ConstraintLayout, viewId: Int, ratio: String) {
        // Cloning copies the layout's current constraints, so only this view's ratio changes when
        // the set is applied back.
        val set = ConstraintSet()
        set.clone(layout)
        set.setDimensionRatio(viewId, ratio)
        set.applyTo(layout)
    }

    // The list labels follow the app config: limit (first, big stock), circulation (second, draw), circulation
    // count (third).
    private fun visible(on: Boolean?): Int = if (on == true) View.VISIBLE else View.GONE

    /**
     * A null app config, or a flag that is not true, gives GONE.
     */
    @JvmStatic fun getFirstTagVisibility(): Int = visible(LocalStorageTools.getAppConfig()?.isHasLimit)
    @JvmStatic fun getSecondTagVisibility(): Int = visible(LocalStorageTools.getAppConfig()?.isHasCirculate)
    @JvmStatic fun getThirdTagVisibility(): Int = visible(LocalStorageTools.getAppConfig()?.isHasCirculateIsCount)
    /**
     * The labels fall back to "" when getAppConfig returns null.
     */
    @JvmStatic fun getFirstLabel(): String = LocalStorageTools.getAppConfig()?.limitName ?: ""
    @JvmStatic fun getSecondLabel(): String = LocalStorageTools.getAppConfig()?.circulateName ?: ""
    @JvmStatic fun getThirdLabel(): String = LocalStorageTools.getAppConfig()?.circulateIsCountName ?: ""
    @JvmStatic fun isBigStockVisibility(): Int = getFirstTagVisibility()
    @JvmStatic fun isDrawVisibility(): Int = getSecondTagVisibility()
    @JvmStatic fun getBigStockRawText(): String = getFirstLabel()
    @JvmStatic fun getDrawRawText(): String = getSecondLabel()
    @JvmStatic fun visibilityFlag(): Int = getThirdTagVisibility()

    /** The line under the selected tab of a tab strip, in the list's selected tab colour. */
    @JvmStatic
    fun createPagerIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        // MODE_EXACTLY draws the line at the fixed 16 dp width set below, not at the tab's width.
        setMode(LinePagerIndicator.MODE_EXACTLY)
        setLineWidth(SizeUtils.dp2px(16f).toFloat())
        setLineHeight(SizeUtils.dp2px(2f).toFloat())
        setRoundRadius(SizeUtils.dp2px(1f).toFloat())
        // A missing tab colour parses to transparent, which leaves the line invisible.
        setColors(parseColor(LocalStorageTools.getAllListOtherData()?.tabCurrTextColor))
    }

    /** A link in a text that opens [url] in the app's web page. */
    class LinkSpan(private val url: String?) : ClickableSpan() {
        override fun onClick(widget: View) {
            com.bumptech.glide.manager.g_2.e(url)
        }

        /**
         * Not calling super skips ClickableSpan's default styling, so the link keeps the text's
         * own colour as well as losing the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
