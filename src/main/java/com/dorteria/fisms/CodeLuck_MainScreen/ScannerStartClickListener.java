package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

/**
 * Click listener that forwards clicks to the code scanner.
 */
class ScannerStartClickListener implements View.OnClickListener {
    final ScannerQR_CodeLuck activity;

    ScannerStartClickListener(ScannerQR_CodeLuck scannerActivity) {
        this.activity = scannerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click only forwards to the activity's codeScanner; this listener keeps no state.
        activity.codeScanner.startPreview();
    }
}
