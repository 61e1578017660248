/*
 * The app's load-more footer: a ClassicsFooter with one shortcut that puts it into its
 * no-more-data state through setNoMoreData(true).
 */
package com.google.common.widgets.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The app's load-more footer. */
class YTXRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs) {

    fun showNoMoreData() {
        setNoMoreData(true)
    }
}
