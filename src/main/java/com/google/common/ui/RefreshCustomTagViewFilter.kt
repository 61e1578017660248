/*
 * Predicate that accepts a view only when it is a YTXCustomViewTag; the check is a plain type
 * test, so any subclass also passes.
 */
package com.google.common.ui

import android.view.View
import com.google.common.widgets.customview.YTXCustomViewTag

object RefreshCustomTagViewFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view is YTXCustomViewTag
}
