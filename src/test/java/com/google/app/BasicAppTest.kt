/*
 * Checks that the application Robolectric starts is a BasicApp and that its start set the web
 * URLs, the token, the native-core flag and an RxJava error handler. It also checks that posting
 * the consent event on EventBus leads to a second event.
 */
package com.google.app

import android.os.Looper
import app.common.KvStore
import app.web.config.WebUrlConfig
import com.blankj.utilcode.util.Utils
import event.ActionData
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasicAppTest {

    @Test
    fun startRunsTheWholeInit() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BasicApp)
        // Utils.getApp returning this same instance shows the start registered the application
        // with the utility library.
        assertSame(app, Utils.getApp())
        assertEquals("https://api.backend.example/", WebUrlConfig.getFullBaseUrl())
        assertEquals("https://h5.frontend.example/#", WebUrlConfig.getH5BaseUrl())
        assertEquals("20230317", WebUrlConfig.token)
        // Compared with the build flag itself, so the check holds for either build value.
        assertEquals(build.BuildConfig.IS_NATIVE_CORE, WebUrlConfig.isNativeCore)
        assertNotNull(RxJavaPlugins.getErrorHandler())
        // the agreement is not stored yet, so the sensitive SDKs wait for the consent event
        assertFalse(KvStore.getBoolean("agreeAgreement", false))
    }

    @Test
    fun consentEventStartsSensitiveSdksAndPostsContinue() {
        val received = mutableListOf<Int>()
        // EventBus finds the @Subscribe method by reflection on the registered object.
        // ThreadMode.MAIN delivers events on the main looper, hence the idle below.
        val listener = object {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onMessageEvent(actionData: ActionData<Any>) {
                received.add(actionData.action)
            }
        }
        EventBus.getDefault().register(listener)
        try {
            EventBus.getDefault().post(ActionData<Any?>(0, null))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Unregistered in finally, so the default bus keeps no listener when the test fails.
            EventBus.getDefault().unregister(listener)
        }
        // The listener must receive the posted 0 itself and then a 1 posted in response, in that
        // order.
        assertEquals(listOf(0, 1), received)
    }
}
