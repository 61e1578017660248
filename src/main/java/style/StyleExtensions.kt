/*
 * Kotlin extension shortcuts onto StyleUtils for colours, dp sizes, font weights and price text;
 * paired names such as toColor and parseColor call the same method. symbolStyle passes symbolSize
 * straight to priceSpan as sp, whereas StyleUtils.formatPrice halves it first.
 */
package style

import android.graphics.Typeface

fun String?.toColor(): Int = StyleUtils.parseColor(this)

fun String?.parseColor(): Int = StyleUtils.parseColor(this)

fun Int.withAlpha(alpha: Int): Int = StyleUtils.withAlpha(this, alpha)

fun Int.toDimen(): Int = StyleUtils.toPx(this)

fun Int.parseRadius(): Int = StyleUtils.toPx(this)

fun String?.toTypeface(): Typeface = StyleUtils.getTypeface(this)

fun String?.parseTypeface(): Typeface = StyleUtils.getTypeface(this)

/** "¥" at [symbolSize] sp before this amount at [size] sp (decimals at [decimalSize] sp), all in [color]. */
fun String.symbolStyle(size: Int, color: Int, symbolSize: Int, decimalSize: Int): CharSequence =
    StyleUtils.priceSpan(this, size, color, decimalSize, symbolSize)
