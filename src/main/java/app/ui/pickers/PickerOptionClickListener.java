/*
 * Confirm button of the single option picker: reads the wheel's current item, closes the picker
 * and passes the item to ActionHandler.showCountryCode.
 */
package app.ui.pickers;

import android.view.View;

import com.google.common.ui.dialog.YTXDialogFragmentSingleOptionPicker;

import app.callbacks.ActionHandler;

/**
 * Confirm of the option picker: closes it and hands the chosen option to the handler.
 */
public final class PickerOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final YTXDialogFragmentSingleOptionPicker picker;
    public final ActionHandler handler;

    public PickerOptionClickListener(int kind, YTXDialogFragmentSingleOptionPicker picker, ActionHandler handler) {
        this.kind = kind;
        this.picker = picker;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The item is read before the dismiss, while the picker's views are still in place.
        Object item = picker.mViewDataBinding.optionPickerView.getWheelView().getCurrentItem();
        picker.dismissAllowingStateLoss();
        // The item goes on as a plain Object; its type is whatever the wheel holds.
        handler.showCountryCode(item);
    }
}
