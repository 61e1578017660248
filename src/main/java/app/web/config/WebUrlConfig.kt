/*
 * Holds mutable H5 and API address settings in a process-wide object and builds page URLs from
 * them. getH5BaseUrl picks the test or production H5 root by isTestMode and may add a hash-route
 * suffix. The agreement getters and resolveUrl build on that root and can pass the result through
 * appendCommonParams, which adds the status bar height, OS and bridge flags. The URL fields start
 * empty, so they must be assigned before any getter is called.
 */
package app.web.config

import android.os.Build
import com.blankj.utilcode.util.BarUtils

/**
 * [WebUrlConfig] h5页面相关配置
 */
object WebUrlConfig {
    var testBaseUrl = ""

    var baseUrl = ""

    var testH5Url = ""

    var h5Url = ""

    var token = ""

    var agreementMode = 0

    // 源生交互方式
    var isNativeCore = true

    var isTestMode = false

    var isDebugHost: Boolean = false

    // h5路由模式 hash / null(history)
    var useHashRoute: Boolean? = false

    var appId = "YOUR_APP_ID"

    var clientId = "YOUR_CLIENT_ID"

    var isLogEnabled = true

    /**
     * The device fields are read from Build once, when the object is first initialized, and never
     * change afterwards.
     */
    val deviceBrand: String = Build.BRAND

    val deviceModel: String = Build.MODEL

    val androidVersion: String = Build.VERSION.RELEASE

    var webViewVersion: String? = null

    /**
     * 获取完整的H5地址
     */
    fun getH5BaseUrl(): String {
        var tempUrl = if (isTestMode) testH5Url else h5Url
        // Only a true useHashRoute adds the suffix; false and null both keep history-style URLs.
        // For example, root h5 becomes h5/#, and a root already ending in /# is unchanged.
        if (useHashRoute == true && !tempUrl.endsWith("/#")) {
            tempUrl = "${tempUrl}/#"
        }
        return tempUrl
    }

    fun getUserAgreementUrl(): String {
        // agreementMode 0 selects type 1 and any other value selects type 4; the privacy getter
        // below maps the same way to 2 or 6.
        val type = if (agreementMode == 0) 1 else 4
        return appendCommonParams("${getH5BaseUrl()}/users/agreement?type=$type")
    }

    /**
     * 获取隐私协议地址
     */
    fun getPrivacyPolicyUrl(): String {
        val type = if (agreementMode == 0) 2 else 6
        return appendCommonParams("${getH5BaseUrl()}/users/agreement?type=$type")
    }


    fun getFullBaseUrl(): String {
        var tempUrl = if (isTestMode) testBaseUrl else baseUrl
        // A trailing slash is added only when missing, so root api becomes api/ while api/ is
        // returned as is.
        if (!tempUrl.endsWith("/")) {
            tempUrl += "/"
        }
        return tempUrl
    }

    fun appendCommonParams(url: String): String {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val mutableUrl = StringBuilder(url)
        // Each parameter is added only if its key is not already present, so a second pass does
        // not duplicate them. The first one follows ? or & depending on whether a query already
        // exists, and the rest always start with &.
        if (!url.contains("statusBarHeight=")) {
            if (url.contains("?")) {
                mutableUrl.append("&statusBarHeight=${statusBarHeight}")
            } else {
                mutableUrl.append("?statusBarHeight=${statusBarHeight}")
            }
        }
        if (!url.contains("&os=")) {
            // Example: base/a?type=1 with a 24 px status bar and isNativeCore true becomes
            // base/a?type=1&statusBarHeight=24&os=android&isNativeCore=true&jsBridgeVersion=2.
            mutableUrl.append("&os=android")
        }
        if (!url.contains("&isNativeCore=")) {
            mutableUrl.append("&isNativeCore=${isNativeCore}")
        }
        if (!url.contains("&jsBridgeVersion=")) {
            mutableUrl.append("&jsBridgeVersion=2")
        }
        return mutableUrl.toString()
    }

    /**
     * 将相对路径拼接为完整的H5地址
     */
    fun resolveUrl(path: String, withParams: Boolean): String {
        // Absolute http or https paths are used as given. Otherwise the branches join root and
        // path with one slash: a root ending in / plus /a drops the path's slash, a root without /
        // plus a inserts one, and the mixed cases are concatenated directly.
        val isFullUrl = path.startsWith("http://") || path.startsWith("https://")
        return when {
            isFullUrl -> if (withParams) {
                appendCommonParams(path)
            } else {
                path
            }
            getH5BaseUrl().endsWith("/") && path.startsWith("/") -> {
                if (withParams) {
                    appendCommonParams("${getH5BaseUrl()}${path.substring(1)}")
                } else "${getH5BaseUrl()}${path.substring(1)}"
            }
            !getH5BaseUrl().endsWith("/") && !path.startsWith("/") -> {
                if (withParams) {
                    appendCommonParams("${getH5BaseUrl()}/${path}")
                } else "${getH5BaseUrl()}/${path}"
            }
            else -> {
                if (withParams) {
                    appendCommonParams("${getH5BaseUrl()}${path}")
                } else "${getH5BaseUrl()}${path}"
            }
        }
    }

    /**
     * 生成3D模型预览地址
     */
    fun build3dViewerUrl(margin: Int, gltfUrl: String, bgImage: String, bgColor: String): String {
        // The arguments are inserted without URL encoding, so gltfUrl, bgImage and bgColor appear
        // in the query exactly as passed, with margin sent as margint.
        return "https://assets.example/3d/3d.html?gltf=${gltfUrl}&bgimage=${bgImage}&bgcolor=${bgColor}&margint=${margin}"
    }
}
