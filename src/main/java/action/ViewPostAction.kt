package action

/**
 * 延后执行的页面动作
 */
class ViewPostAction(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // 4: market detail list, load the header again; 5: market page v2, show the sort popup
        }
    }
}
