/*
 * Handles two controls of the register and login form, chosen by kind. Kind 0 toggles the password
 * eye and shows or masks the password. Any other kind opens a single option country picker. It
 * replaces any earlier picker, shows a new one titled with the country or area string, and parses
 * countries.json from the app assets into CountryData with Gson. The list is loaded into the
 * picker with the first entry preselected, and the confirm button is wired to the picker and an
 * action handler bound to the fragment.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.common.databinding.YtxDialogFragmentSingleOptionPickerBinding;
import com.google.common.databinding.YtxRegisterLoginContentFragmentBinding;
import com.google.common.api.model.CountryData;
import com.google.common.ui.YTXRegisterLoginContentFragment;
import com.google.common.ui.dialog.YTXDialogFragmentSingleOptionPicker;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.R;

import app.callbacks.ActionHandler;
import app.ui.pickers.PickerOptionClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class RegisterLoginClickListener implements View.OnClickListener {
    /**
     * 0 selects the password eye toggle, and any other value opens the country picker.
     */
    public final int kind;
    public final YTXRegisterLoginContentFragment fragment;

    public RegisterLoginClickListener(YTXRegisterLoginContentFragment fragment, int kind) {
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
                // The icon is flipped first and then read again, so selected shows plain text and
                // unselected masks it.
                imageView.setSelected(!imageView.isSelected());
                YtxRegisterLoginContentFragmentBinding binding1 = fragment.mViewDataBinding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                binding1.etPassword.setTransformationMethod(binding1.ivPasswordEye.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                return;
            default:
                YTXRegisterLoginContentFragment fragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                FragmentManager childFragmentManager = fragment1.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // This handler is built before the dialog is shown and is passed to the confirm
                // listener at the end.
                ActionHandler actionHandler = new ActionHandler(fragment1, 9);
                try {
                    // The old picker is removed synchronously so showNow never ends up with two
                    // dialogs under one tag. A failure here is only logged, and the new picker is
                    // still shown.
                    Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("showCountryPickerDialog");
                    if (findFragmentByTag != null) {
                        childFragmentManager.beginTransaction().remove(findFragmentByTag).commitNowAllowingStateLoss();
                    }
                } catch (Exception e) {
                    LogUtils.d("removeDialogFragment::" + "showCountryPickerDialog" + " >>> " + e.getMessage());
                }
                int titleRes = R.string.select_country_area;
                YTXDialogFragmentSingleOptionPicker ytxdialogfragmentsingleoptionpicker = new YTXDialogFragmentSingleOptionPicker();
                Bundle bundle = new Bundle();
                // The title is passed as a string resource id under the key id.
                bundle.putInt("id", titleRes);
                ytxdialogfragmentsingleoptionpicker.setArguments(bundle);
                // showNow commits at once, before the picker's binding is read below; a binding
                // that is still unset at that point throws UninitializedPropertyAccessException.
                ytxdialogfragmentsingleoptionpicker.showNow(childFragmentManager, "showCountryPickerDialog");
                // Read the bundled country list from the assets
                String countriesJson;
                try {
                    // An IOException from opening the asset leaves the JSON as an empty string.
                    InputStream inputStream = Utils.getApp().getAssets().open("countries.json");
                    byte[] bytes;
                    if (inputStream == null) {
                        bytes = null;
                    } else {
                        ByteArrayOutputStream outputStream;
                        try {
                            outputStream = new ByteArrayOutputStream();
                            // The asset is copied in chunks of up to 8192 bytes until read returns
                            // -1. For example, a 20000-byte file may arrive in reads of 8192, 8192
                            // and 3616 bytes.
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = inputStream.read(buffer, 0, 8192)) != -1) {
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            outputStream = null;
                        } finally {
                            try {
                                // The stream is closed whether or not copying succeeded, and a
                                // failure to close is only printed.
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        bytes = outputStream.toByteArray();
                    }
                    if (bytes != null) {
                        // No charset name is given, so StringUtils.isSpace(null) is true and the
                        // bytes are decoded with the platform default charset.
                        if (StringUtils.isSpace(null)) {
                            countriesJson = new String(bytes);
                        } else {
                            try {
                                countriesJson = new String(bytes, (String) null);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                countriesJson = "";
                            }
                        }
                    } else {
                        countriesJson = "";
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    countriesJson = "";
                }
                // The TypeToken keeps the element type, so Gson builds CountryData objects rather
                // than generic maps.
                Type type = new TypeToken<List<CountryData>>() {}.getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<T>() {}.type");
                // A null result from Gson fails the not-null check below with an exception before
                // it can reach the picker.
                List list = (List) GsonUtils.fromJson(countriesJson, type);
                Intrinsics.checkNotNullExpressionValue(list, "dataList");
                YtxDialogFragmentSingleOptionPickerBinding ytxdialogfragmentsingleoptionpickerbinding2 = ytxdialogfragmentsingleoptionpicker.mViewDataBinding;
                if (ytxdialogfragmentsingleoptionpickerbinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                ytxdialogfragmentsingleoptionpickerbinding2.optionPickerView.setData(list);
                YtxDialogFragmentSingleOptionPickerBinding ytxdialogfragmentsingleoptionpickerbinding3 = ytxdialogfragmentsingleoptionpicker.mViewDataBinding;
                if (ytxdialogfragmentsingleoptionpickerbinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // Position 0 preselects the first country in the order it was parsed.
                ytxdialogfragmentsingleoptionpickerbinding3.optionPickerView.setDefaultPosition(0);
                YtxDialogFragmentSingleOptionPickerBinding ytxdialogfragmentsingleoptionpickerbinding4 = ytxdialogfragmentsingleoptionpicker.mViewDataBinding;
                if (ytxdialogfragmentsingleoptionpickerbinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                    throw null;
                }
                // Kind 0 is passed to the confirm listener together with the picker and the
                // handler built above.
                ytxdialogfragmentsingleoptionpickerbinding4.tvConfirm.setOnClickListener(new PickerOptionClickListener(0, ytxdialogfragmentsingleoptionpicker, actionHandler));
                return;
        }
    }
}
