/*
 * Dismisses whatever dialog the scanner activity's dialog field holds when clicked.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

/**
 * Closes the screen's current message dialog.
 */
class ScannerCloseClickListener implements View.OnClickListener {
    final ScannerQR_CodeLuck activity;

    ScannerCloseClickListener(ScannerQR_CodeLuck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so the latest dialog is closed even if several were
        // created.
        this.activity.dialog.dismiss();
    }
}
