/*
 * Dismisses the dialog it was built with when its view is clicked; of its constructor arguments,
 * it keeps only the dialog.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the given dialog.
 */
class ShowCodeDialogButtonListener implements View.OnClickListener {
    final Dialog dialog;

    ShowCodeDialogButtonListener(Main_CodeLuck_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
