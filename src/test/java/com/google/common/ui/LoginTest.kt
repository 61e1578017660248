/*
 * Drives the login page's two tabs and the register and password-change page through Robolectric
 * against the shared StandInServer, clicking views in the form fragment's data binding as a user
 * would. Every test builds its page with loginPage or formPage, which record the controller and
 * wait until btnLogin has a click listener, so no click is sent to a form that is not yet set up.
 * sendCode and passCaptcha keep the order the form needs: tap send code, answer the captcha dialog
 * with the text it shows, then ask the server for the code it recorded for that phone. Results are
 * read from LocalStorageTools, from the activity finishing, and from the latest toast.
 */
package com.google.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.common.R
import com.google.common.api.model.CountryData
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogFragmentCaptcha
import com.google.common.ui.dialog.YTXDialogFragmentSingleOptionPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.until

/** The four modes of the register/login form against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * The shared server; sendCode reads the SMS code it recorded for a phone through lastSmsCode.
     */
    private val server = StandInServer.shared

    /**
     * Clears stored login data before each test, so a login left by an earlier test cannot make
     * isLoggedIn or getLoggedInData pass.
     */
    @Before
    fun loggedOut() = LocalStorageTools.saveLoggedInData(null)

    /** Pages are destroyed after each test, which stops the SMS countdown that would tick into later tests. */
    private val pages = mutableListOf<ActivityController<*>>()

    @After
    fun destroyPages() = pages.forEach { it.destroy() }


    /**
     * Tab 0 is the form the SMS-code tests use and tab 1 the password form. The wait needs the
     * fragment added and btnLogin given a click listener, because clicks on an unconfigured form
     * would do nothing.
     */
    private fun loginPage(tab: Int): Pair<FragmentActivity, YTXRegisterLoginContentFragment> {
        // The controller joins pages before setup(), so it is destroyed after the test even if
        // setup or a later wait fails.
        val activity = Robolectric.buildActivity(YTXBasePageLoginActivity::class.java).also { pages += it }.setup().get()
        val form = activity.tabFragments[tab] as YTXRegisterLoginContentFragment
        until("login config") { form.isAdded && form.mViewDataBinding.btnLogin.hasOnClickListeners() }
        return activity to form
    }

    /** pageType 3 is the register page; the others change the password. */
    private fun formPage(intent: Intent = Intent().putExtra("pageType", "3")): Pair<FragmentActivity, YTXRegisterLoginContentFragment> {
        val activity = Robolectric.buildActivity(YTXRegisterResetPwdActivity::class.java, intent).also { pages += it }.setup().get()
        lateinit var form: YTXRegisterLoginContentFragment
        // The fragment is looked up again on every check, so when the wait ends, form holds the
        // fragment that sits in fl_content with its click listener set.
        until("form config") {
            form = activity.supportFragmentManager.findFragmentById(R.id.fl_content) as YTXRegisterLoginContentFragment
            form.mViewDataBinding.btnLogin.hasOnClickListeners()
        }
        return activity to form
    }

    /** Opens the captcha, answers what the stand-in issued and confirms. */
    private fun passCaptcha(form: YTXRegisterLoginContentFragment) {
        lateinit var captcha: YTXDialogFragmentCaptcha
        // An empty tvCaptcha means there is nothing to copy yet, so the wait needs both the dialog
        // under its tag and some shown text.
        until("captcha") {
            captcha = form.childFragmentManager.findFragmentByTag("showCaptchaDialog") as YTXDialogFragmentCaptcha
            captcha.mViewDataBinding.tvCaptcha.text.isNotEmpty()
        }
        captcha.mViewDataBinding.etCaptcha.setText(captcha.mViewDataBinding.tvCaptcha.text)
        captcha.mViewDataBinding.tvConfirm.performClick()
    }

    /**
     * The phone must already be filled, and the agreement ticked where the form shows it, or the
     * tap only toasts. A disabled tvSendCode marks the code as sent and the countdown started;
     * only then is the server asked, and the !! fails the test if no code was recorded for the
     * phone.
     */
    private fun sendCode(form: YTXRegisterLoginContentFragment, phone: String): String {
        form.mViewDataBinding.tvSendCode.performClick()
        passCaptcha(form)
        until("SMS code") { !form.mViewDataBinding.tvSendCode.isEnabled }
        return server.lastSmsCode(phone)!!
    }

    private fun fill(form: YTXRegisterLoginContentFragment, phone: String, agree: Boolean) {
        form.mViewDataBinding.etPhone.setText(phone)
        // A new page starts unticked, so one click ticks the agreement; agree = false leaves it
        // unticked.
        if (agree) form.mViewDataBinding.agreementLayout.performClick()
    }

    /** ToastUtils shows its text in its own view. */
    private fun toast(): String? {
        // Idling the main looper first lets toasts posted by pending work be shown.
        shadowOf(Looper.getMainLooper()).idle()
        // A toast with its own view has its text read from the android.R.id.message TextView in
        // it; otherwise the plain toast text is used, and null comes back when no toast was shown.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()?.toString()
        return view.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun smsLoginSendsTheCodeThenLogsIn() {
        // A finishing activity marks a completed login, and the stored data must then belong to
        // the phone that logged in.
        val (activity, form) = loginPage(0)
        fill(form, "13800000001", agree = true)
        form.mViewDataBinding.etCode.setText(sendCode(form, "13800000001"))
        form.mViewDataBinding.btnLogin.performClick()
        until("login") { activity.isFinishing }
        assertEquals("13800000001", LocalStorageTools.getLoggedInData()!!.phone)
    }

    @Test
    fun passwordLoginPassesTheCaptchaThenLogsIn() {
        val (activity, form) = loginPage(1)
        fill(form, "13800000001", agree = true)
        form.mViewDataBinding.etPassword.setText("pass1234")
        // Unlike SMS login, where the captcha comes with send code, password login opens the
        // captcha only after btnLogin is tapped.
        form.mViewDataBinding.btnLogin.performClick()
        passCaptcha(form)
        until("login") { activity.isFinishing }
        assertTrue(LocalStorageTools.isLoggedIn())
    }

    @Test
    fun registerCreatesTheUserAndLogsIn() {
        val (activity, form) = formPage()
        // The register page opened with the string extra "3" reports pageType 2 on its form.
        assertEquals(2, form.pageType)
        fill(form, "13900000002", agree = true)
        form.mViewDataBinding.etCode.setText(sendCode(form, "13900000002"))
        form.mViewDataBinding.etPassword.setText("secret99")
        form.mViewDataBinding.btnLogin.performClick()
        until("register") { activity.isFinishing }
        // The toast is read after the page finishes, so it must survive the activity closing.
        assertEquals(activity.getString(com.google.i18n.R.string.toast_register_success), toast())
        assertEquals("13900000002", LocalStorageTools.getLoggedInData()!!.phone)
    }

    @Test
    fun forgotPasswordOpensThePasswordChangeWhichNeedsNoAgreement() {
        // The intent started by tvForgetPassword is taken from the shadow application and passed
        // to formPage, so the page is built with the extras the app set. That page has pageType 3
        // and hides llAgreement, so fill passes agree = false and sendCode still succeeds.
        loginPage(1).second.mViewDataBinding.tvForgetPassword.performClick()
        val (activity, form) = formPage(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(3, form.pageType)
        assertEquals(View.GONE, form.mViewDataBinding.llAgreement.visibility)
        fill(form, "13800000001", agree = false)
        form.mViewDataBinding.etCode.setText(sendCode(form, "13800000001"))
        form.mViewDataBinding.etPassword.setText("pass1234")
        form.mViewDataBinding.btnLogin.performClick()
        until("password change") { activity.isFinishing }
        assertEquals(activity.getString(com.google.i18n.R.string.toast_modify_pwd_success), toast())
    }

    @Test
    fun wrongPhoneOrUntickedAgreementStopsWithAToast() {
        val (activity, form) = loginPage(0)
        // "1380000000" has ten digits against the eleven of the valid number, so the phone check
        // fails before the agreement is looked at.
        fill(form, "1380000000", agree = false)
        form.mViewDataBinding.tvSendCode.performClick()
        assertEquals(activity.getString(com.google.i18n.R.string.toast_please_input_correct_phone_number), toast())
        // With a valid phone, the unticked agreement now stops send code, then login, and at the
        // end the register form too.
        form.mViewDataBinding.etPhone.setText("13800000001")
        form.mViewDataBinding.tvSendCode.performClick()
        assertEquals(activity.getString(com.google.i18n.R.string.toast_read_the_agreement), toast())
        form.mViewDataBinding.etCode.setText("123456")
        form.mViewDataBinding.btnLogin.performClick()
        assertEquals(activity.getString(com.google.i18n.R.string.toast_read_the_agreement), toast())
        assertFalse(LocalStorageTools.isLoggedIn())
        val (_, register) = formPage()
        fill(register, "13900000003", agree = false)
        register.mViewDataBinding.etCode.setText("123456")
        register.mViewDataBinding.etPassword.setText("secret99")
        register.mViewDataBinding.btnLogin.performClick()
        assertEquals(activity.getString(com.google.i18n.R.string.toast_read_the_agreement), toast())
    }

    @Test
    fun passwordEyeShowsThenMasks() {
        val (_, form) = loginPage(1)
        // Read before any tap, so the last assertion checks that the field starts masked.
        val before = form.mViewDataBinding.etPassword.transformationMethod
        // The first tap selects the eye and shows the password; the second masks it again.
        form.mViewDataBinding.ivPasswordEye.performClick()
        assertTrue(form.mViewDataBinding.ivPasswordEye.isSelected)
        assertTrue(form.mViewDataBinding.etPassword.transformationMethod is android.text.method.HideReturnsTransformationMethod)
        form.mViewDataBinding.ivPasswordEye.performClick()
        assertTrue(form.mViewDataBinding.etPassword.transformationMethod is android.text.method.PasswordTransformationMethod)
        assertTrue(before is android.text.method.PasswordTransformationMethod)
    }

    @Test
    fun countryPickerSetsTheCode() {
        val (_, form) = loginPage(0)
        // The picker dialog is found under its tag right after the tap; its wheel is moved to
        // position 1 directly, and the item there is read before confirming.
        form.mViewDataBinding.tvCountryCode.performClick()
        val picker = form.childFragmentManager.findFragmentByTag("showCountryPickerDialog") as YTXDialogFragmentSingleOptionPicker
        val wheel = picker.mViewDataBinding.optionPickerView.getWheelView()
        wheel.setDefaultPosition(1)
        val chosen = wheel.getCurrentItem<CountryData>()!!
        picker.mViewDataBinding.tvConfirm.performClick()
        // countryCode becomes "+" followed by the chosen item's code, for example code 44 gives
        // "+44", and tvCountryCode shows the same string.
        assertEquals("+" + chosen.code, form.countryCode)
        assertEquals(form.countryCode, (form.mViewDataBinding.tvCountryCode as TextView).text.toString())
    }
}
