/*
 * Callback that fills in a dialog's views through its BindViewHolder.
 */
package dialogs;

import com.google.base.widgets.tdialog.base.BindViewHolder;

/**
 * Binds the views of a dialog's layout when it is shown.
 */
public interface DialogViewBinder {
    void onBindView(BindViewHolder holder);
}
