package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

import com.google.zxing.Result;

/**
 * Runnable for processing scanned QR code on UI thread.
 */
class ScanResultRunnable implements Runnable {
    final QrDecodeListener decodeListener;
    final Result result;

    ScanResultRunnable(QrDecodeListener qrDecodeListener, Result result) {
        this.decodeListener = qrDecodeListener;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The decoded text is stored and the scanner view hidden before
        // handleScannedCode runs, so luckCode is already set when that method reads it.
        decodeListener.activity.luckCode = this.result.getText();
        decodeListener.activity.scannerView.setVisibility(View.GONE);
        ScannerQR_CodeLuck.handleScannedCode(decodeListener.activity);
    }
}
