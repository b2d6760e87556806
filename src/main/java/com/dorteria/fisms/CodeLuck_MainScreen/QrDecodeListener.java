/*
 * Takes each code decoded by the scanner and uses runOnUiThread to pass it to a
 * ScanResultRunnable, so the views are handled on the UI thread.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

/**
 * Listener for QR code decoding results.
 */
class QrDecodeListener implements DecodeCallback {
    final ScannerQR_CodeLuck activity;

    QrDecodeListener(ScannerQR_CodeLuck scannerActivity) {
        this.activity = scannerActivity;
    }

    @Override // com.budiyev.android.codescanner.DecodeCallback
    public void onDecoded(Result result) {
        activity.runOnUiThread(new ScanResultRunnable(this, result));
    }
}
