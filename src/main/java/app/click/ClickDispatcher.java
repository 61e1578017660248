/*
 * Dispatches a click to one of seventeen handlers: cases 0 to 15 plus a default. The integer type
 * chosen at construction picks the handler, and target is the object that handler acts on. onClick
 * casts target to the class its case expects, so a mismatched pair only fails with
 * ClassCastException when the view is tapped. Most cases read the target's data-binding property
 * on each use and throw if it was never set, rather than continuing with a null view. The handlers
 * cover player settings, closing overlays, sort and filter toggles, route navigation, search
 * reset, the login forms, dialogs, video play toggling, record links and sharing.
 */
package app.click;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ToastUtils;
import com.google.app.databinding.ActivityMainBinding;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.app.ui.MainActivity;
import com.google.base.R;
import com.google.base.http.NetManager;
import com.google.base.http.RxThreadHelper;
import com.google.base.widgets.DraggableFrameLayout;
import com.google.common.api.request.SmsLoginRequest;
import com.google.common.databinding.YtxBasePageMemberNftListActivityBinding;
import com.google.common.databinding.YtxBasePageNftMarketDetailListActivityBinding;
import com.google.common.databinding.YtxBasePageNftMarketFragmentBinding;
import com.google.common.databinding.YtxBasePageNftMarketFragmentV2Binding;
import com.google.common.databinding.YtxBasePageNoticeSearchActivityBinding;
import com.google.common.databinding.YtxRegisterLoginContentFragmentBinding;
import com.google.common.ui.YTXBasePageBoxOpenActivity;
import com.google.common.ui.YTXBasePageMemberNftListActivity;
import com.google.common.ui.YTXBasePageNftMarketDetailListActivity;
import com.google.common.ui.YTXBasePageNftMarketFragment;
import com.google.common.ui.YTXBasePageNftMarketFragmentV2;
import com.google.common.ui.YTXBasePageNftMarketListPageV3;
import com.google.common.ui.YTXBasePageNoticeSearchActivity;
import com.google.common.ui.YTXRegisterLoginContentFragment;
import com.google.common.ui.dialog.YTXDialogFragmentAirdrop;
import com.google.common.ui.dialog.YTXDialogFragmentCaptcha;
import com.google.common.ui.dialog.YTXDialogFragmentNftMarketFilter;
import com.google.common.ui.dialog.YTXDialogFragmentUseGuide;
import com.google.common.viewmodel.UserViewModel;
import com.google.common.widgets.customview.YTXCustomViewVideo;
import com.google.common.widgets.nftdetail.YTXNftDetailComponentShare;

import java.util.regex.Pattern;

import action.ViewPostAction;
import api.AuthorService;
import app.observer.UserInfoObserver;
import app.ui.handlers.CaptchaCallback;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared click listener; {@code type} selects which screen or widget handles the click on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 15 each have their own case, and any other value,
     * negative ones included, falls through to the share-listener default.
     */
    public final int type;
    /**
     * The object the chosen branch works on. Its runtime class must match what that type's case
     * casts it to: a String id for 15, a share listener for the default. Otherwise the click
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Both fields are final and set only here, so an instance always dispatches to the same
     * handler. A screen needing several behaviours needs one instance per listener.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target first. Most then run a not-null check on it, so a null target
        // fails at once at the top of the branch instead of deeper in the handler.
        switch (type) {
            case 0:
                com.google.android.exoplayer2.ui.f_2 holder = (com.google.android.exoplayer2.ui.f_2) this.target;
                com.google.android.exoplayer2.ui.SettingsControls styledPlayerControlView = holder.this$0;
                // The adapter position picks the action. Position 0 passes o0 to e, position 1
                // passes t0, and any other position calls dismiss on p0.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == 0) {
                    styledPlayerControlView.e(styledPlayerControlView.o0);
                } else if (adapterPosition == 1) {
                    styledPlayerControlView.e(styledPlayerControlView.t0);
                } else {
                    styledPlayerControlView.p0.dismiss();
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null binding means the property was never initialised. The call below always
                // throws, so the following throw null is never reached and only satisfies Java's
                // definite-return checks.
                ActivityMainBinding activityMainBinding = mainActivity.mViewDataBinding;
                if (activityMainBinding != null) {
                    // 8 is View.GONE, so the overlay stops taking part in layout rather than just
                    // becoming invisible.
                    activityMainBinding.overlay.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                break;
            case 2:
                DraggableFrameLayout draggableFrameLayout = (DraggableFrameLayout) this.target;
                // The click is forwarded only when a listener has been stored on the layout. With
                // none set, the tap is ignored.
                View.OnClickListener onClickListener = draggableFrameLayout.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            case 3:
                YTXBasePageBoxOpenActivity yTXBasePageBoxOpenActivity = (YTXBasePageBoxOpenActivity) this.target;
                Intrinsics.checkNotNullParameter(yTXBasePageBoxOpenActivity, "this$0");
                // All logic for this screen lives in handleClick. This case only unwraps the
                // activity and checks it is not null.
                yTXBasePageBoxOpenActivity.handleClick();
                break;
            case 4:
                YTXBasePageMemberNftListActivity yTXBasePageMemberNftListActivity = (YTXBasePageMemberNftListActivity) this.target;
                Intrinsics.checkNotNullParameter(yTXBasePageMemberNftListActivity, "this$0");
                YtxBasePageMemberNftListActivityBinding ytxBasePageMemberNftListActivityBinding = yTXBasePageMemberNftListActivity.mViewDataBinding;
                if (ytxBasePageMemberNftListActivityBinding != null) {
                    // Same as type 1 but on this activity's binding: the overlay is set to GONE,
                    // or the call throws if the binding is unset.
                    ytxBasePageMemberNftListActivityBinding.overlay.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                break;
            case 5:
                YTXBasePageNftMarketDetailListActivity yTXBasePageNftMarketDetailListActivity = (YTXBasePageNftMarketDetailListActivity) this.target;
                Intrinsics.checkNotNullParameter(yTXBasePageNftMarketDetailListActivity, "this$0");
                // The tapped view becomes selected and the second option is deselected, so the two
                // filter entries behave as a pair.
                view.setSelected(true);
                YtxBasePageNftMarketDetailListActivityBinding ytxBasePageNftMarketDetailListActivityBinding = yTXBasePageNftMarketDetailListActivity.mViewDataBinding;
                if (ytxBasePageNftMarketDetailListActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ytxBasePageNftMarketDetailListActivityBinding.layoutFilter.layoutSecondOption.setSelected(false);
                YtxBasePageNftMarketDetailListActivityBinding ytxBasePageNftMarketDetailListActivityBinding2 = yTXBasePageNftMarketDetailListActivity.mViewDataBinding;
                if (ytxBasePageNftMarketDetailListActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the second option's icon keeps its space. The first
                // option's icon is made visible (0) on the next step.
                ytxBasePageNftMarketDetailListActivityBinding2.layoutFilter.ivSecondOption.setVisibility(4);
                YtxBasePageNftMarketDetailListActivityBinding ytxBasePageNftMarketDetailListActivityBinding3 = yTXBasePageNftMarketDetailListActivity.mViewDataBinding;
                if (ytxBasePageNftMarketDetailListActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ytxBasePageNftMarketDetailListActivityBinding3.layoutFilter.ivFirstOption.setVisibility(0);
                YtxBasePageNftMarketDetailListActivityBinding ytxBasePageNftMarketDetailListActivityBinding4 = yTXBasePageNftMarketDetailListActivity.mViewDataBinding;
                if (ytxBasePageNftMarketDetailListActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ImageView imageView = ytxBasePageNftMarketDetailListActivityBinding4.layoutFilter.ivFirstOption;
                // Flipping the first icon's selected state decides viewStyle. For example, an icon
                // unselected before the tap becomes selected and gives 3, and tapping again
                // deselects it and gives 4.
                imageView.setSelected(!imageView.isSelected());
                YtxBasePageNftMarketDetailListActivityBinding ytxBasePageNftMarketDetailListActivityBinding5 = yTXBasePageNftMarketDetailListActivity.mViewDataBinding;
                if (ytxBasePageNftMarketDetailListActivityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                yTXBasePageNftMarketDetailListActivity.viewStyle = ytxBasePageNftMarketDetailListActivityBinding5.layoutFilter.ivFirstOption.isSelected() ? 3 : 4;
                // page is reset to 1 before loadList(false), so the reload starts from the first
                // page with the new style.
                yTXBasePageNftMarketDetailListActivity.page = 1;
                yTXBasePageNftMarketDetailListActivity.loadList(false);
                break;
            case 6:
                YTXBasePageNftMarketFragment yTXBasePageNftMarketFragment = (YTXBasePageNftMarketFragment) this.target;
                Intrinsics.checkNotNullParameter(yTXBasePageNftMarketFragment, "this$0");
                // mCurrentSortView must be set before any tap reaches this handler. An unset value
                // throws here before the sort logic runs.
                ImageView imageView2 = yTXBasePageNftMarketFragment.mCurrentSortView;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentSortView");
                    throw null;
                }
                YtxBasePageNftMarketFragmentBinding marketBinding = yTXBasePageNftMarketFragment.mViewDataBinding;
                if (marketBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // Only a repeat tap on the time sort flips its direction; if another sort was
                // current, the time icon keeps its last state. Example: selected and already
                // current becomes deselected, giving sortType 1. Selected while the other sort was
                // current stays selected, giving sortType 2.
                if (Intrinsics.areEqual(imageView2, marketBinding.ivTimeSort)) {
                    YtxBasePageNftMarketFragmentBinding marketBinding2 = yTXBasePageNftMarketFragment.mViewDataBinding;
                    if (marketBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                        throw null;
                    }
                    ImageView imageView22 = marketBinding2.ivTimeSort;
                    imageView22.setSelected(!imageView22.isSelected());
                    YtxBasePageNftMarketFragmentBinding marketBinding3 = yTXBasePageNftMarketFragment.mViewDataBinding;
                    if (marketBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                        throw null;
                    }
                    yTXBasePageNftMarketFragment.sortType = marketBinding3.ivTimeSort.isSelected() ? 2 : 1;
                } else {
                    YtxBasePageNftMarketFragmentBinding marketBinding2 = yTXBasePageNftMarketFragment.mViewDataBinding;
                    if (marketBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                        throw null;
                    }
                    yTXBasePageNftMarketFragment.sortType = marketBinding2.ivTimeSort.isSelected() ? 2 : 1;
                }
                YtxBasePageNftMarketFragmentBinding marketBinding4 = yTXBasePageNftMarketFragment.mViewDataBinding;
                if (marketBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ImageView imageView3 = marketBinding4.ivTimeSort;
                Intrinsics.checkNotNullExpressionValue(imageView3, "mViewDataBinding.ivTimeSort");
                // Recording the time sort as current makes the next tap on it take the toggling
                // branch above.
                yTXBasePageNftMarketFragment.mCurrentSortView = imageView3;
                YtxBasePageNftMarketFragmentBinding marketBinding5 = yTXBasePageNftMarketFragment.mViewDataBinding;
                if (marketBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                marketBinding5.ivTimeSort.setVisibility(0);
                YtxBasePageNftMarketFragmentBinding marketBinding6 = yTXBasePageNftMarketFragment.mViewDataBinding;
                if (marketBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // Shows the time sort icon (0) and hides the other sort icon (4, space kept), so
                // only the active sort displays its icon.
                marketBinding6.ivOtherSort.setVisibility(4);
                // updatePages runs last so that it sees the new sortType and mCurrentSortView.
                yTXBasePageNftMarketFragment.updatePages();
                break;
            case 7:
                YTXBasePageNftMarketFragmentV2 yTXBasePageNftMarketFragmentV2 = (YTXBasePageNftMarketFragmentV2) this.target;
                Intrinsics.checkNotNullParameter(yTXBasePageNftMarketFragmentV2, "this$0");
                YtxBasePageNftMarketFragmentV2Binding ytxBasePageNftMarketFragmentV2Binding = yTXBasePageNftMarketFragmentV2.binding;
                if (ytxBasePageNftMarketFragmentV2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // The filter view is marked selected first. Then ViewPostAction with code 5 is
                // posted to contentLayout, which queues it on the UI thread to run after this
                // click handler returns.
                ytxBasePageNftMarketFragmentV2Binding.filterView.setSelected(true);
                YtxBasePageNftMarketFragmentV2Binding ytxBasePageNftMarketFragmentV2Binding2 = yTXBasePageNftMarketFragmentV2.binding;
                if (ytxBasePageNftMarketFragmentV2Binding2 != null) {
                    ytxBasePageNftMarketFragmentV2Binding2.contentLayout.post(new ViewPostAction(yTXBasePageNftMarketFragmentV2, 5));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                break;
            case 8:
                YTXBasePageNftMarketListPageV3 yTXBasePageNftMarketListPageV3 = (YTXBasePageNftMarketListPageV3) this.target;
                Intrinsics.checkNotNullParameter(yTXBasePageNftMarketListPageV3, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so navigation only starts from an attached fragment.
                FragmentActivity requireActivity = yTXBasePageNftMarketListPageV3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Builds an ARouter postcard for the category screen's path with slide-in and
                // slide-out animations. navigation receives the activity so the transition can be
                // applied.
                Postcard withTransition = ARouter.getInstance().build("/common/activity/NftMarketCategoryActivity").withTransition(R.anim.slide_from_right, R.anim.slide_out_to_left);
                Intrinsics.checkNotNullExpressionValue(withTransition, "getInstance().build(targ…R.anim.slide_out_to_left)");
                withTransition.navigation(requireActivity);
                break;
            case 9:
                YTXBasePageNoticeSearchActivity yTXBasePageNoticeSearchActivity = (YTXBasePageNoticeSearchActivity) this.target;
                Intrinsics.checkNotNullParameter(yTXBasePageNoticeSearchActivity, "this$0");
                YtxBasePageNoticeSearchActivityBinding ytxBasePageNoticeSearchActivityBinding = yTXBasePageNoticeSearchActivity.mViewDataBinding;
                if (ytxBasePageNoticeSearchActivityBinding != null) {
                    // The reset runs in this order: clear the text, hide the clear icon, show the
                    // history layout, hide the soft keyboard, then updateEmptyState(false). Each
                    // step re-reads the binding and throws if it is unset.
                    ytxBasePageNoticeSearchActivityBinding.etSearch.setText("");
                    YtxBasePageNoticeSearchActivityBinding ytxBasePageNoticeSearchActivityBinding2 = yTXBasePageNoticeSearchActivity.mViewDataBinding;
                    if (ytxBasePageNoticeSearchActivityBinding2 != null) {
                        ytxBasePageNoticeSearchActivityBinding2.ivClear.setVisibility(8);
                        YtxBasePageNoticeSearchActivityBinding ytxBasePageNoticeSearchActivityBinding3 = yTXBasePageNoticeSearchActivity.mViewDataBinding;
                        if (ytxBasePageNoticeSearchActivityBinding3 != null) {
                            ytxBasePageNoticeSearchActivityBinding3.historyLayout.setVisibility(0);
                            YtxBasePageNoticeSearchActivityBinding ytxBasePageNoticeSearchActivityBinding4 = yTXBasePageNoticeSearchActivity.mViewDataBinding;
                            if (ytxBasePageNoticeSearchActivityBinding4 != null) {
                                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(ytxBasePageNoticeSearchActivityBinding4.etSearch);
                                yTXBasePageNoticeSearchActivity.updateEmptyState(false);
                                // return instead of break has the same effect, since nothing
                                // follows the switch.
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                throw null;
            case 10:
                YTXRegisterLoginContentFragment yTXRegisterLoginContentFragment = (YTXRegisterLoginContentFragment) this.target;
                Intrinsics.checkNotNullParameter(yTXRegisterLoginContentFragment, "this$0");
                int pageType = yTXRegisterLoginContentFragment.pageType;
                // pageType 0 runs SMS-code login and 1 runs password login. 2 submits the register
                // form and 3 the password change. Any other value makes the click do nothing.
                if (pageType != 0) {
                    if (pageType != 1) {
                        if (pageType != 2) {
                            if (pageType == 3) {
                                // The register and password-change pages hand all validation to
                                // submit with their page number. Only the two login pages validate
                                // in this listener.
                                yTXRegisterLoginContentFragment.submit(3);
                            }
                        } else {
                            yTXRegisterLoginContentFragment.submit(2);
                        }
                    } else {
                        YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding = yTXRegisterLoginContentFragment.mViewDataBinding;
                        if (ytxRegisterLoginContentFragmentBinding != null) {
                            // The phone and password fields are read as plain strings from their
                            // editable text at the moment of the tap.
                            String obj = ytxRegisterLoginContentFragmentBinding.etPhone.getText().toString();
                            YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding2 = yTXRegisterLoginContentFragment.mViewDataBinding;
                            if (ytxRegisterLoginContentFragmentBinding2 != null) {
                                String obj2 = ytxRegisterLoginContentFragmentBinding2.etPassword.getText().toString();
                                int phoneValid = 0;
                                // The phone must be exactly eleven digits starting with 1.
                                // "13800000000" passes. "1380000000" (ten digits) and
                                // "23800000000" fail and show the phone toast.
                                if (obj != null && obj.length() > 0 && Pattern.matches("^[1]\\d{10}$", obj)) {
                                    phoneValid = 1;
                                }
                                YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding3 = yTXRegisterLoginContentFragment.mViewDataBinding;
                                if (ytxRegisterLoginContentFragmentBinding3 != null) {
                                    // The invite code is stored on the fragment before any check,
                                    // so it is updated even when validation then stops the login.
                                    yTXRegisterLoginContentFragment.inviteCode = ytxRegisterLoginContentFragmentBinding3.etInviteCode.getText().toString();
                                    // Checks run in a fixed order and stop at the first failure:
                                    // phone, then password, then the agreement icon. Each failure
                                    // shows its own short toast and sends nothing.
                                    if (phoneValid == 0) {
                                        ToastUtils.showShort(com.google.i18n.R.string.toast_please_input_correct_phone_number);
                                    } else if (TextUtils.isEmpty(obj2)) {
                                        ToastUtils.showShort(com.google.i18n.R.string.toast_please_input_password);
                                    } else {
                                        YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding4 = yTXRegisterLoginContentFragment.mViewDataBinding;
                                        if (ytxRegisterLoginContentFragmentBinding4 != null) {
                                            // The agreement icon's selected state is what counts
                                            // as accepted. If it is unselected, the flow stops
                                            // here with a toast.
                                            if (!ytxRegisterLoginContentFragmentBinding4.ivAgreementStatus.isSelected()) {
                                                ToastUtils.showShort(com.google.i18n.R.string.toast_read_the_agreement);
                                                return;
                                            }
                                            FragmentManager childFragmentManager = yTXRegisterLoginContentFragment.getChildFragmentManager();
                                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                                            // No network call is made on this path. The phone and
                                            // password are handed to CaptchaCallback, which is
                                            // attached to the captcha dialog before it is shown.
                                            CaptchaCallback captchaCallback = new CaptchaCallback(yTXRegisterLoginContentFragment, obj, obj2);
                                            com.bumptech.glide.manager.g_2.j(childFragmentManager, "showCaptchaDialog");
                                            YTXDialogFragmentCaptcha yTXDialogFragmentCaptcha = new YTXDialogFragmentCaptcha();
                                            yTXDialogFragmentCaptcha.callback = captchaCallback;
                                            // showNow commits the dialog synchronously on the
                                            // child fragment manager, so the dialog is tied to
                                            // this fragment rather than to the activity.
                                            yTXDialogFragmentCaptcha.showNow(childFragmentManager, "showCaptchaDialog");
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                    }
                } else {
                    YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding5 = yTXRegisterLoginContentFragment.mViewDataBinding;
                    if (ytxRegisterLoginContentFragmentBinding5 != null) {
                        String obj3 = ytxRegisterLoginContentFragmentBinding5.etPhone.getText().toString();
                        YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding6 = yTXRegisterLoginContentFragment.mViewDataBinding;
                        if (ytxRegisterLoginContentFragmentBinding6 != null) {
                            // The SMS path reads the verification code instead of a password and
                            // skips the captcha step.
                            String obj4 = ytxRegisterLoginContentFragmentBinding6.etCode.getText().toString();
                            int phoneValid = 0;
                            // Same eleven-digit rule as the password login. An empty string fails
                            // before the regex is tried and gives the phone toast.
                            if (obj3 != null && obj3.length() > 0 && Pattern.matches("^[1]\\d{10}$", obj3)) {
                                phoneValid = 1;
                            }
                            YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding7 = yTXRegisterLoginContentFragment.mViewDataBinding;
                            if (ytxRegisterLoginContentFragmentBinding7 != null) {
                                yTXRegisterLoginContentFragment.inviteCode = ytxRegisterLoginContentFragmentBinding7.etInviteCode.getText().toString();
                                if (phoneValid == 0) {
                                    ToastUtils.showShort(com.google.i18n.R.string.toast_please_input_correct_phone_number);
                                } else if (TextUtils.isEmpty(obj4)) {
                                    // Example: a valid phone with an empty code shows the SMS-code
                                    // toast. The agreement is not checked and no loading indicator
                                    // appears.
                                    ToastUtils.showShort(com.google.i18n.R.string.toast_please_input_sms_code);
                                } else {
                                    YtxRegisterLoginContentFragmentBinding ytxRegisterLoginContentFragmentBinding8 = yTXRegisterLoginContentFragment.mViewDataBinding;
                                    if (ytxRegisterLoginContentFragmentBinding8 != null) {
                                        if (!ytxRegisterLoginContentFragmentBinding8.ivAgreementStatus.isSelected()) {
                                            ToastUtils.showShort(com.google.i18n.R.string.toast_read_the_agreement);
                                            return;
                                        }
                                        // Loading is shown only after all three checks pass, so a
                                        // failed check leaves the form usable without a spinner.
                                        yTXRegisterLoginContentFragment.showLoading();
                                        UserViewModel userViewModel = yTXRegisterLoginContentFragment.mUserViewModel;
                                        if (userViewModel != null) {
                                            // The request carries the phone, the typed code, the
                                            // smsCodeKey held on the fragment and the invite code
                                            // stored above.
                                            SmsLoginRequest smsLoginRequest = new SmsLoginRequest(obj3, obj4, yTXRegisterLoginContentFragment.smsCodeKey, yTXRegisterLoginContentFragment.inviteCode);
                                            // AuthorService is taken from the NetManager
                                            // singleton. The call is composed with
                                            // RxThreadHelper.observableToMain and subscribed with
                                            // a UserInfoObserver bound to the fragment's view
                                            // model.
                                            NetManager.Companion.getSInstance().getService(AuthorService.class).smsLogin(smsLoginRequest).compose(RxThreadHelper.INSTANCE.observableToMain()).subscribe(new UserInfoObserver(userViewModel));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mUserViewModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                        throw null;
                    }
                }
                break;
            case 11:
                YTXDialogFragmentAirdrop yTXDialogFragmentAirdrop = (YTXDialogFragmentAirdrop) this.target;
                Intrinsics.checkNotNullParameter(yTXDialogFragmentAirdrop, "this$0");
                // dismissAllowingStateLoss lets the close tap work even after the host has saved
                // its state, where a plain dismiss would throw.
                yTXDialogFragmentAirdrop.dismissAllowingStateLoss();
                break;
            case 12:
                YTXDialogFragmentNftMarketFilter yTXDialogFragmentNftMarketFilter = (YTXDialogFragmentNftMarketFilter) this.target;
                Intrinsics.checkNotNullParameter(yTXDialogFragmentNftMarketFilter, "this$0");
                // Same dismissal as the airdrop dialog. Tapping only closes the filter dialog;
                // this listener applies no filter values.
                yTXDialogFragmentNftMarketFilter.dismissAllowingStateLoss();
                break;
            case 13:
                YTXDialogFragmentUseGuide yTXDialogFragmentUseGuide = (YTXDialogFragmentUseGuide) this.target;
                Intrinsics.checkNotNullParameter(yTXDialogFragmentUseGuide, "this$0");
                YTXDialogFragmentUseGuide.Listener listener = yTXDialogFragmentUseGuide.listener;
                if (listener != null) {
                    // The listener receives true and the dialog itself. With no listener, the tap
                    // does nothing, and this listener never dismisses the dialog.
                    listener.onResult(true, yTXDialogFragmentUseGuide);
                }
                break;
            case 14:
                YTXCustomViewVideo yTXCustomViewVideo = (YTXCustomViewVideo) this.target;
                Intrinsics.checkNotNullParameter(yTXCustomViewVideo, "this$0");
                com.google.android.exoplayer2.ExoPlayer player = yTXCustomViewVideo.player;
                // Toggles playback. A playing player is paused. A player that is null or not
                // playing gets setPlaying(true), so the first tap before a player exists asks to
                // start.
                if (player != null && player.isPlaying()) {
                    yTXCustomViewVideo.setPlaying(false);
                } else {
                    yTXCustomViewVideo.setPlaying(true);
                }
                break;
            case 15:
                String str = (String) this.target;
                Intrinsics.checkNotNullParameter(str, "id");
                // target is the id string. For example, id "42" becomes
                // "/nft_market/record_list?id=42" before it is passed to g_2.e. The id is appended
                // as given, without URL encoding.
                com.bumptech.glide.manager.g_2.e("/nft_market/record_list?id=" + str);
                break;
            default:
                // Any type outside 0 to 15 lands here, so its target must be a share listener.
                // onShareClick runs without using the tapped view.
                YTXNftDetailComponentShare.OnShareClickListener shareListener = (YTXNftDetailComponentShare.OnShareClickListener) this.target;
                Intrinsics.checkNotNullParameter(shareListener, "$listener");
                shareListener.onShareClick();
                break;
        }
    }
}
