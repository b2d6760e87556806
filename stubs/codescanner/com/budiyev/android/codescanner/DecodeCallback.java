/*
 * Stand-in for the camera scanner library (com.budiyev.android.codescanner), which no registry
 * serves: the members the app calls, and no camera. A run hands a decoded Result to the
 * registered callback, as the library does when the camera reads a code.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
