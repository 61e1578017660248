/*
 * Handles two buttons of the register and login form, chosen by kind. Kind 0 toggles the password
 * eye icon and shows or masks the password to match. Any other kind checks the phone number and,
 * if it passes, opens a captcha dialog with a callback holding that number. Outside page type 3
 * the agreement also has to be ticked, and each failed check ends with a short toast instead of a
 * dialog.
 */
package app.ui.handlers;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.databinding.YtxRegisterLoginContentFragmentBinding;
import com.google.common.ui.YTXRegisterLoginContentFragment;
import com.google.common.ui.dialog.YTXDialogFragmentCaptcha;
import com.google.i18n.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;


public final class RegisterLoginButtonListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 for the password eye and any other value for the phone
     * and captcha flow.
     */
    public final int kind;
    public final YTXRegisterLoginContentFragment fragment;

    public RegisterLoginButtonListener(YTXRegisterLoginContentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YTXRegisterLoginContentFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                YtxRegisterLoginContentFragmentBinding binding = fragment.mViewDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ImageView imageView = binding.ivPasswordEye;
                // The icon is flipped first and the binding is read again, so the transformation
                // below follows the new selected state.
                imageView.setSelected(!imageView.isSelected());

                YtxRegisterLoginContentFragmentBinding binding1 = fragment.mViewDataBinding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // When the eye is selected the password is shown as plain text; when it is
                // unselected the password is masked again.
                binding1.etPassword.setTransformationMethod(binding1.ivPasswordEye.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                return;
            default:
                YTXRegisterLoginContentFragment fragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                YtxRegisterLoginContentFragmentBinding binding3 = fragment1.mViewDataBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                String phone = binding3.etPhone.getText().toString();
                boolean validPhone = true;
                // The number has to be 11 digits starting with 1. For example, 13800000000 passes,
                // while 1380000000 (10 digits) and 23800000000 fail, as do spaces or a country
                // prefix.
                if (phone == null || phone.length() <= 0 || !Pattern.matches("^[1]\\d{10}$", phone)) {
                    validPhone = false;
                }
                if (!validPhone) {
                    ToastUtils.showShort(R.string.toast_please_input_correct_phone_number);
                    return;
                } else if (fragment1.pageType == 3) {
                    FragmentManager childFragmentManager = fragment1.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    CaptchaCallback captchaCallback = new CaptchaCallback(fragment1, phone);
                    com.bumptech.glide.manager.g_2.j(childFragmentManager, "showCaptchaDialog");
                    // A new captcha dialog is given the callback before showNow, so the callback
                    // is already in place when the dialog is shown.
                    YTXDialogFragmentCaptcha ytxdialogfragmentcaptcha = new YTXDialogFragmentCaptcha();
                    ytxdialogfragmentcaptcha.callback = captchaCallback;
                    ytxdialogfragmentcaptcha.showNow(childFragmentManager, "showCaptchaDialog");
                    return;
                } else {
                    YtxRegisterLoginContentFragmentBinding binding2 = fragment1.mViewDataBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                        throw null;
                    } else if (binding2.ivAgreementStatus.isSelected()) {
                        FragmentManager childFragmentManager2 = fragment1.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                        CaptchaCallback captchaCallback2 = new CaptchaCallback(fragment1, phone);
                        com.bumptech.glide.manager.g_2.j(childFragmentManager2, "showCaptchaDialog");
                        YTXDialogFragmentCaptcha ytxdialogfragmentcaptcha2 = new YTXDialogFragmentCaptcha();
                        ytxdialogfragmentcaptcha2.callback = captchaCallback2;
                        ytxdialogfragmentcaptcha2.showNow(childFragmentManager2, "showCaptchaDialog");
                        return;
                    } else {
                        // An unticked agreement gives a toast and opens no captcha.
                        ToastUtils.showShort(R.string.toast_read_the_agreement);
                        return;
                    }
                }
        }
    }
}
