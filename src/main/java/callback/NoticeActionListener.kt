/*
 * Notice module action click: kind 0 routes to the notice search path from RouterPathMapEnum, and
 * other kinds do nothing.
 */
package callback

import android.view.View
import com.bumptech.glide.manager.g_2
import com.google.base.arouter.RouterPathMapEnum
import com.google.common.api.model.CustomViewNoticeData
import com.google.common.widgets.customview.YTXCustomViewNotice

/**
 * 公告模块右侧操作; 0: 打开公告搜索
 */
class NoticeActionListener(private val kind: Int, private val view: YTXCustomViewNotice, private val data: CustomViewNoticeData) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> g_2.e(RouterPathMapEnum.NOTICE_SEARCH.path)
        }
    }
}
