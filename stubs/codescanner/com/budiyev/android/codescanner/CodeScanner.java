/*
 * Stand-in for the camera scanner library's scanner: keeps the decode callback and whether the
 * preview runs; no camera is opened.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {
    DecodeCallback decodeCallback;
    boolean previewing;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void startPreview() {
        previewing = true;
    }

    public void releaseResources() {
        previewing = false;
    }
}
