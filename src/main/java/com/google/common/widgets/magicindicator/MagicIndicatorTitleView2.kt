/*
 * Reuses the tab title behaviour with a different palette. Only the two colour lookups change:
 * they read the list's main and sub colours from the same stored data.
 */
package com.google.common.widgets.magicindicator

import android.content.Context
import com.google.common.tools.LocalStorageTools

/** A tab title on a filled block: the list's main colour when selected, its sub colour otherwise. */
class MagicIndicatorTitleView2(context: Context, title: String?) : MagicIndicatorTitleView(context, title) {

    override fun selectedColor(): String? = LocalStorageTools.getAllListOtherData()?.listMainColor

    override fun normalColor(): String? = LocalStorageTools.getAllListOtherData()?.listSubColor
}
