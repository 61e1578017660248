package host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.AuthorService
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.LoggedInData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of the app's start, standing in for a device: it opens the launcher activity, or
 * the one named by -Dapp.activity with the extras in -Dapp.extras ("key=value,key=value"; a value
 * of digits is passed as an Int, except for "id", a string as links carry it), prints the texts on screen and writes a screenshot PNG to
 * -Dapp.screenshot (target/screenshot.png). The back end's stand-in starts first and the app is pointed at it
 * (-Dapp.baseUrl), unless -Dapp.baseUrl already names a back end. -Dapp.login=phone:password signs in first, through
 * the app's own password login; -Dapp.tap="Market,My works" then taps, in turn, the views showing those texts
 * ("#iv_close": the first view of that id), in a dialog showing over the screen first.
 * -Dapp.qualifiers=h2400dp opens a taller window, to see what lies below the fold.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppHost {

    @Test
    fun run() {
        if (System.getProperty("app.baseUrl") == null) {
            System.setProperty("app.baseUrl", StandInServer.start().baseUrl)
        }
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("app.qualifiers")?.let { RuntimeEnvironment.setQualifiers("+$it") }
        System.getProperty("app.login")?.split(":", limit = 2)?.let { (phone, password) -> login(phone, password) }
        val intent = Intent()
        val name = System.getProperty("app.activity").orEmpty()
        if (name.isEmpty()) {
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest has no launcher activity yet: name one with -Dapp.activity")
            intent.component = launcher.component
        } else {
            intent.component = ComponentName(app, name)
        }
        System.getProperty("app.extras").orEmpty().split(",").filter { it.contains("=") }.forEach {
            val (key, value) = it.split("=", limit = 2)
            if (key != "id" && value.matches(Regex("-?\\d{1,9}"))) intent.putExtra(key, value.toInt()) else intent.putExtra(key, value)
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        idle()
        var activity: Activity = controller.get()
        System.getProperty("app.tap").orEmpty().split(",").filter { it.isNotBlank() }.forEach { text ->
            // a dialog showing over the screen takes the tap first, as on a device
            val view = dialogOver(activity)?.let { find(it, text.trim()) } ?: find(activity.window.decorView.rootView, text.trim())
                ?: error("nothing on screen shows \"$text\"")
            generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
            idle()
            activity = shadowOf(app).nextStartedActivity?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
                ?.also { idle() } ?: activity
        }
        val root = activity.window.decorView.rootView
        println("== ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""}")
        printTexts(root)
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog showing over this screen has its own window: its texts and picture go on top, centred.
        dialogOver(activity)?.let { dialog ->
            println("== dialog")
            printTexts(dialog)
            canvas.translate((width - dialog.width) / 2f, (height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File(System.getProperty("app.screenshot", "target/screenshot.png"))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    /** The window of the dialog showing over this screen, if any. */
    private fun dialogOver(activity: Activity): View? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity === activity }?.window?.decorView

    private fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (text.startsWith("#") && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == text.drop(1)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun login(phone: String, password: String) {
        var done = false
        NetManager.sInstance.getService(AuthorService::class.java).passwordLogin(PasswordLoginRequest(phone, password))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<LoggedInData>>() {
                override fun onSuccess(response: Response<LoggedInData>) {
                    LocalStorageTools.saveLoggedInData(response.data)
                    done = true
                }

                override fun onFailure(code: Int, message: String) = error("login refused: $message")
            })
        repeat(100) { if (!done) idle() }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
