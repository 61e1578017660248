/*
 * After the captcha is passed, sends one of two requests through AuthorService, showing the
 * fragment's loading first. With a password it logs in and hands the result to UserInfoObserver.
 * Without one it asks for an SMS code for the fragment's pageType, keeps the returned key in
 * fragment.smsCodeKey and hands the response to UserActionObserver. Both observers get the
 * fragment's mUserViewModel.
 */
package app.ui.handlers;

import com.google.base.http.NetManager;
import com.google.base.http.RxThreadHelper;
import com.google.common.api.request.PasswordLoginRequest;
import com.google.common.api.request.SendSmsCodeRequest;
import com.google.common.ui.YTXRegisterLoginContentFragment;

import api.AuthorService;
import app.observer.UserActionObserver;
import app.observer.UserInfoObserver;

/**
 * Runs once the captcha is passed: with a password it logs in, without one it sends the SMS code
 * for the fragment's mode.
 */
public final class CaptchaCallback {
    public final YTXRegisterLoginContentFragment fragment;
    public final String phone;
    /**
     * Null selects the SMS code branch; any non-null value, even an empty string, selects login.
     */
    public final String password;

    public CaptchaCallback(YTXRegisterLoginContentFragment fragment, String phone) {
        this(fragment, phone, null);
    }

    public CaptchaCallback(YTXRegisterLoginContentFragment fragment, String phone, String password) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
    }

    public void onVerified() {
        AuthorService service = NetManager.Companion.getSInstance().getService(AuthorService.class);
        fragment.showLoading();
        if (password != null) {
            service.passwordLogin(new PasswordLoginRequest(phone, password))
                    .compose(RxThreadHelper.INSTANCE.observableToMain())
                    .subscribe(new UserInfoObserver(fragment.mUserViewModel));
            // Returning here keeps the two requests exclusive.
            return;
        }
        service.sendSmsCode(new SendSmsCodeRequest(phone, fragment.pageType))
                .compose(RxThreadHelper.INSTANCE.observableToMain())
                .doOnNext(response -> {
                    // A null data leaves the earlier key in place. doOnNext runs before the
                    // observer's onNext, so the key is stored by the time UserActionObserver sees
                    // the response.
                    if (response.getData() != null) {
                        fragment.smsCodeKey = response.getData();
                    }
                })
                .subscribe(new UserActionObserver(fragment.mUserViewModel));
    }
}
